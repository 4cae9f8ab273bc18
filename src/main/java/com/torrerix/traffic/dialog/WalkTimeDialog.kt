/*
 * Shows live walk stats and toggles walking on and off with one button, driven by
 * WalkTimeViewModel. On setup, isStart picks the first state, and showing a state also calls
 * startWalking or stopWalking, so opening the dialog itself changes walking state. The toggle
 * button passes its current label to stopCallback, then compares that label to choose the next
 * state. Stats arrive through walkLiveData observed on lifecycleOwner, and saving runs
 * confirmCallback before dismissing.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.lifecycle.LifecycleOwner

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficDialogWalkTimeBinding
import com.torrerix.traffic.viewmodel.WalkTimeViewModel

import unnamed.CalendarTitleHelper
import unnamed.ImageLoader
import unnamed.StringDecoder

class WalkTimeDialog(
    context: Context,
    private val confirmCallback: () -> Unit,
    private val viewModel: WalkTimeViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val stopCallback: (String) -> Unit,
    private val isStart: Boolean,
    private val url: String?,
) : BaseDialog<TrafficDialogWalkTimeBinding>(context) {

    override fun createBinding(): TrafficDialogWalkTimeBinding {
        return TrafficDialogWalkTimeBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        if (isStart) {
            showPausedState()
        } else {
            showStartState()
        }
        // A null or blank url skips loading, so dialogWalkIv keeps whatever the layout gives it.
        url?.takeIf { !it.isNullOrBlank() }?.let {
            ImageLoader.with(context.applicationContext).load(it).into(binding.dialogWalkIv)
        }
        binding.dialogWalkClose.setOnClickListener {
            dismiss()
        }
        binding.dialogWalkStop.setOnClickListener {
            // The callback gets the label from before the switch, because the state change below
            // rewrites the text.
            stopCallback.invoke(binding.dialogWalkStop.text.toString())
            // The button label tells which state to switch to
            if (binding.dialogWalkStop.text == StringDecoder.decode("")) {
                showStartState()
            } else if (binding.dialogWalkStop.text == StringDecoder.decode("")) {
                showPausedState()
            }
        }
        binding.dialogWalkSave.setOnClickListener {
            confirmCallback.invoke()
            dismiss()
        }



        // The observer is tied to lifecycleOwner rather than the dialog, so updates keep arriving
        // until that owner is destroyed.
        viewModel.walkLiveData.observe(lifecycleOwner) {
            showStats(it.mile, it.time, it.calorie, it.sports)
        }
    }

    private fun showStats(mile: String, time: Int, calorie: String, height: String) {
        // Time comes in as an Int and is formatted by CalendarTitleHelper, while calorie and
        // height are shown as given.
        binding.itemWalkTime.text = CalendarTitleHelper.toTime(time)
        binding.itemWalkCalorie.text = calorie
        binding.itemWalkTotalHeight.text = height
    }

    private fun showStartState() {
        viewModel.stopWalking()
        binding.dialogWalkStop.setBackgroundResource(R.drawable.round14_2196ff_207dfc)
        binding.dialogWalkStop.text = StringDecoder.decode("")
    }

    private fun showPausedState() {
        viewModel.startWalking()
        binding.dialogWalkStop.setBackgroundResource(R.drawable.round14_75c5c)
        binding.dialogWalkStop.text = StringDecoder.decode("")
    }


}
