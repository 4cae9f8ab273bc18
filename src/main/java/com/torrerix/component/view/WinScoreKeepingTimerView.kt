/*
 * Implements a stopwatch panel configured by JSON. setDataJson parses the config into data, and
 * renderContent reads data, so it must run afterwards; it attaches the layout, loads the
 * background and button images, applies the theme color and wires the start/stop, reset and back
 * buttons. Start launches a CountDownTimer that ticks each second and shows the running total as
 * hours, minutes and seconds. Stop cancels the timer but keeps the count, reset cancels it and
 * zeroes the count, and onRelease cancels any pending timer.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.data.WinScoreTimerViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingTimerViewBinding
import com.torrerix.component.util.GlideUtils

import unnamed.ImageLoader
import unnamed.StringDecoder

class WinScoreKeepingTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {


    private val binding = ComponentWinScoreKeepingTimerViewBinding.inflate(
        LayoutInflater.from(context)
    )

    private var timer: CountDownTimer? = null
    private var running: Boolean = false
    /**
     * Survives stop and start, so restarting resumes from the shown time; only the reset button
     * sets it back to zero.
     */
    private var elapsedSeconds = 0

    private fun startTimer() {
        // Used as a stopwatch: every tick adds one second, the countdown never ends.
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                // Example: at 3725 seconds, h = 1, m = (3725 % 3600) / 60 = 125 / 60 = 2 and s =
                // 5.
                elapsedSeconds++
                val h = elapsedSeconds / 3600
                val m = (elapsedSeconds % 3600) / 60
                val s = elapsedSeconds % 60
                binding.timer.text = StringDecoder.decode("").format(h, m, s)
            }
        }.start()

    }

    private var data: WinScoreTimerViewData? = null


    override fun renderContent() {
        addView(binding.root)
        data?.bgImgUrl?.let {
            GlideUtils.renderBgImg(it, binding.root)
        }

        ImageLoader.with(context).load(
            data?.freshBtnImgUrl
        ).into(binding.fresh)

        ImageLoader.with(context).load(
            data?.startBtnImgUrl
        ).into(binding.start)

        // themeColor must be a string Color.parseColor accepts, otherwise this call throws.
        binding.timer.setTextColor(Color.parseColor(data?.themeColor))
        ImageLoader.with(context).load(
            StringDecoder.decode("")
        ).into(binding.back)

        binding.start.setOnClickListener {
            // Each start builds a fresh timer, and the button image swaps to show the action the
            // next tap will take.
            if (running.not()) {
                startTimer()
                running = true
                ImageLoader.with(context).load(
                    data?.stopBtnImgUrl
                ).into(binding.start)
            } else {
                timer?.cancel()
                running = false
                ImageLoader.with(context).load(
                    data?.startBtnImgUrl
                ).into(binding.start)
            }
        }

        // Reset works whether the timer is running or stopped, and returns the start button to its
        // start image.
        binding.fresh.setOnClickListener {
            running = false
            ImageLoader.with(context).load(
                data?.startBtnImgUrl
            ).into(binding.start)

            timer?.cancel()
            binding.timer.text = StringDecoder.decode("")
            elapsedSeconds = 0
        }
        binding.back.setOnClickListener {
            getActivity().finish()
        }

    }

    /**
     * Stops the ticks so the timer no longer updates the view after release.
     */
    override fun onRelease() {
        timer?.cancel()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(
            dataJson,
            WinScoreTimerViewData::class.java
        )
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onLayoutReady() {
    }

    override fun onRecycle() {

    }
}
