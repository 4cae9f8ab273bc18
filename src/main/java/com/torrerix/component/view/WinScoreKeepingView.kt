/*
 * Shows a two-side score keeper whose layout, colours and clock follow a WinScoreKeepingViewData
 * parsed from JSON. setDataJson fills viewData; initView then adds the inflated layout, applies
 * theme and keeping type, and wires the click handlers, and all of these read viewData. The start
 * button checks both side names, locks them and starts one timer: a 24-minute countdown for
 * keeping type 2, otherwise a count-up, both advancing the shared elapsedSeconds. Score, penalty
 * and point buttons change their counters only while started is true, and cancelTimers stops both
 * timers.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import com.blankj.utilcode.util.SnackbarUtils
import com.google.gson.Gson
import com.torrerix.component.data.WinScoreKeepingViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingViewBinding
import com.torrerix.component.dialog.WinScoreKeepingExistDialog
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.ViewDataBinder

class WinScoreKeepingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated with no parent, so nothing is on screen until initView adds binding.root to this
     * view.
     */
    private val binding: ComponentWinScoreKeepingViewBinding =
        ComponentWinScoreKeepingViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Stays null until setDataJson runs; while null, theme and keeping-type setup are skipped and
     * the start button uses the count-up clock.
     */
    private var viewData: WinScoreKeepingViewData? = null

    /**
     * Shared by both timers; only one timer is ever started, because the start handler sets
     * started before starting it.
     */
    private var elapsedSeconds = 0
    private var started = false
    /**
     * Set only when the countdown finishes; from then on the start button only offers the exit
     * dialog.
     */
    private var ended = false

    private var leftScore = 0
    private var rightScore = 0
    private var leftPenalty = 0
    private var rightPenalty = 0
    private var leftCount = 0
    private var rightCount = 0

    private var countUpTimer: CountDownTimer? = null
    private var countDownTimer: CountDownTimer? = null

    // Runs a 24-minute match clock; when it finishes the match is ended and the counters reset.
    private fun startCountDown() {
        // The 1000 ms interval gives one tick per second, and each tick derives the remaining time
        // as 1440 minus elapsedSeconds. For example, after 75 ticks 1365 seconds remain, which is
        // shown as 22 and 45.
        countDownTimer = object : CountDownTimer((24 * 60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++
                binding.timerText.text = String.format(
                    StringDecoder.decode(""), (24 * 60 - elapsedSeconds) / 60,
                    (24 * 60 - elapsedSeconds) % 60
                )
            }

            override fun onFinish() {
                Toast.makeText(this@WinScoreKeepingView.context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
                // Clearing started blocks every score, penalty and point handler, since each
                // returns early when started is false.
                started = false
                ended = true
                binding.timerText.text = StringDecoder.decode("")
                elapsedSeconds = 0
                leftScore = 0
                rightScore = 0
                leftPenalty = 0
                rightPenalty = 0
            }
        }.apply { start() }
    }

    private fun startCountUp() {
        // Long.MAX_VALUE as the total makes this timer run in practice until cancelTimers cancels
        // it, so its onFinish has nothing to do.
        countUpTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The tick splits elapsed seconds into hours, minutes and seconds; for example,
                // 3725 gives 1, 2 and 5.
                elapsedSeconds++
                binding.timerText.text = String.format(
                    StringDecoder.decode(""), elapsedSeconds / 3600, elapsedSeconds / 60 % 60, elapsedSeconds % 60
                )
            }

            override fun onFinish() {}
        }.apply { start() }
    }

    private fun applyTheme() {
        ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.timer)
        ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.score)
        // Both this check and the let below bind viewData to the layout when it is present.
        if(null != viewData)
            ViewDataBinder.bindData(viewData!!, binding.root)
        viewData?.let {
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, so a bad themeColor fails initView.
            val themeColor = Color.parseColor(it.themeColor)
            ViewDataBinder.bindData(viewData!!, binding.root)
            binding.group1.setBackgroundColor(themeColor)
            binding.group2.setBackgroundColor(themeColor)
            binding.group1Minus.setBackgroundColor(themeColor)
            binding.group2Minus.setBackgroundColor(themeColor)
            binding.group1Plus.setBackgroundColor(themeColor)
            binding.group2Plus.setBackgroundColor(themeColor)
            binding.start.setBackgroundColor(themeColor)
            binding.vs.setTextColor(themeColor)
        }
    }

    /**
     * Either timer may still be null if it was never started, and the safe calls skip it.
     */
    override fun cancelTimers() {
        countUpTimer?.cancel()
        countDownTimer?.cancel()
    }

    /**
     * Theme and keeping type are applied before the listeners are attached, and both read
     * viewData. setDataJson must therefore run first for them to take effect.
     */
    override fun initView() {
        addView(binding.root)
        applyTheme()
        applyKeepingType()
        initClickListeners()
    }

    private fun applyKeepingType() {
        // Type 1 hides both the penalty and point controls, type 2 shows only the penalty
        // controls, and type 3 shows both. Any other value, or a null viewData, leaves the layout
        // as inflated.
        when (viewData?.keepingType) {
            1 -> {
                binding.title.text = StringDecoder.decode("")
                binding.timerText.text = StringDecoder.decode("")
                binding.group1FootballPoint.visibility = GONE
                binding.group2FootballPoint.visibility = GONE
                binding.group1Mistakes.visibility = GONE
                binding.group2Mistakes.visibility = GONE
                binding.group1FootballPointText.visibility = GONE
                binding.group2FootballPointText.visibility = GONE
                binding.group1MistakesText.visibility = GONE
                binding.group2MistakesText.visibility = GONE
            }

            2 -> {
                binding.title.text = StringDecoder.decode("")
                binding.timerText.text = StringDecoder.decode("")
                ImageLoader.with(context).load(StringDecoder.decode(""))
                    .into(binding.group1Mistakes)
                ImageLoader.with(context).load(StringDecoder.decode(""))
                    .into(binding.group2Mistakes)
                binding.group1FootballPoint.visibility = GONE
                binding.group2FootballPoint.visibility = GONE
                binding.group1FootballPointText.visibility = GONE
                binding.group2FootballPointText.visibility = GONE
                binding.group1Mistakes.visibility = VISIBLE
                binding.group2Mistakes.visibility = VISIBLE
                binding.group1MistakesText.visibility = VISIBLE
                binding.group2MistakesText.visibility = VISIBLE
            }

            3 -> {
                binding.title.text = StringDecoder.decode("")
                binding.timerText.text = StringDecoder.decode("")
                ImageLoader.with(context).load(StringDecoder.decode(""))
                    .into(binding.group1Mistakes)
                ImageLoader.with(context).load(StringDecoder.decode(""))
                    .into(binding.group2Mistakes)
                ImageLoader.with(context).load(StringDecoder.decode(""))
                    .into(binding.group1FootballPoint)
                ImageLoader.with(context).load(StringDecoder.decode(""))
                    .into(binding.group2FootballPoint)
                binding.group1FootballPoint.visibility = VISIBLE
                binding.group2FootballPoint.visibility = VISIBLE
                binding.group1Mistakes.visibility = VISIBLE
                binding.group2Mistakes.visibility = VISIBLE
                binding.group1MistakesText.visibility = VISIBLE
                binding.group2MistakesText.visibility = VISIBLE
                binding.group1FootballPointText.visibility = VISIBLE
                binding.group2FootballPointText.visibility = VISIBLE
            }
        }
    }

    private fun initClickListeners() {
        binding.start.setOnClickListener {
            // Checked before the name validation, so after the countdown finishes a press goes
            // straight to the exit dialog. The dialog gets a callback that dismisses any snackbar
            // and finishes hostActivity.
            if (ended) {
                WinScoreKeepingExistDialog(context) {
                    SnackbarUtils.dismiss()
                    hostActivity.finish()
                }.show()
                return@setOnClickListener
            }
            val group1Name = binding.group1.text
            val group2Name = binding.group2.text
            // Each name must be non-blank and at most 5 characters long. For example, a
            // 6-character name shows the toast and nothing starts.
            if (group1Name.isBlank() || group2Name.isBlank()
                || group1Name.length > 5 || group2Name.length > 5
            ) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // The first valid press locks both name fields and starts a timer. Any later press
            // opens the exit dialog instead.
            if (!started) {
                started = true
                binding.start.text = StringDecoder.decode("")
                binding.group1.isEnabled = false
                binding.group1.isFocusable = false
                binding.group1.isClickable = false
                binding.group2.isEnabled = false
                binding.group2.isFocusable = false
                binding.group2.isClickable = false
                // Only keeping type 2 uses the 24-minute countdown; every other value, including a
                // null viewData, uses the count-up.
                if (viewData?.keepingType == 2) {
                    startCountDown()
                } else {
                    startCountUp()
                }
            } else {
                WinScoreKeepingExistDialog(context) {
                    SnackbarUtils.dismiss()
                    hostActivity.finish()
                }.show()
            }
        }

        // The group1 buttons change rightScore and the group2 buttons change leftScore.
        binding.group1Plus.setOnClickListener {
            if (!started) return@setOnClickListener
            if (ended) return@setOnClickListener
            // The score is capped at 99 because it is shown as two single digits. For example, 37
            // shows tens 3 and ones 7.
            if (rightScore < 99) {
                rightScore++
                binding.group1OneScoreText.text = (rightScore % 10).toString()
                binding.group1TenScoreText.text = (rightScore / 10).toString()
            }
        }

        binding.group2Plus.setOnClickListener {
            if (!started) return@setOnClickListener
            if (ended) return@setOnClickListener
            if (leftScore < 99) {
                leftScore++
                binding.group2OneScoreText.text = (leftScore % 10).toString()
                binding.group2TenScoreText.text = (leftScore / 10).toString()
            }
        }

        binding.group1Minus.setOnClickListener {
            if (!started) return@setOnClickListener
            if (ended) return@setOnClickListener
            // The lower bound keeps the score at 0 or above, so a press at 0 changes neither the
            // counter nor the display.
            if (rightScore > 0) {
                rightScore--
                binding.group1OneScoreText.text = (rightScore % 10).toString()
                binding.group1TenScoreText.text = (rightScore / 10).toString()
            }
        }

        binding.group2Minus.setOnClickListener {
            if (!started) return@setOnClickListener
            if (ended) return@setOnClickListener
            if (leftScore > 0) {
                leftScore--
                binding.group2OneScoreText.text = (leftScore % 10).toString()
                binding.group2TenScoreText.text = (leftScore / 10).toString()
            }
        }

        binding.group1Mistakes.setOnClickListener {
            if (!started) return@setOnClickListener
            if (ended) return@setOnClickListener
            // Penalties have no upper bound, and each press appends the new total to the decoded
            // prefix.
            rightPenalty++
            binding.group1MistakesText.text = StringDecoder.decode("") + rightPenalty
        }

        binding.group2Mistakes.setOnClickListener {
            if (!started) return@setOnClickListener
            if (ended) return@setOnClickListener
            leftPenalty++
            binding.group2MistakesText.text = StringDecoder.decode("") + leftPenalty
        }

        // Unlike the score and penalty handlers, this one checks only started. It still stops
        // after the countdown ends, because onFinish clears started.
        binding.group1FootballPoint.setOnClickListener {
            if (!started) return@setOnClickListener
            rightCount++
            binding.group1FootballPointText.text = StringDecoder.decode("") + rightCount
        }

        binding.group2FootballPoint.setOnClickListener {
            if (!started) return@setOnClickListener
            leftCount++
            binding.group2FootballPointText.text = StringDecoder.decode("") + leftCount
        }
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    /**
     * Gson throws JsonSyntaxException for malformed JSON. This method only stores the result, so
     * it must run before initView for the data to be used.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, WinScoreKeepingViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

}
