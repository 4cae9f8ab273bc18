/*
 * Shows a board-size picker that closes itself and opens StepFiveChessActivity with the chosen
 * size, the play type and the optional view data as intent extras. setupViews wires one cancel
 * button and four size buttons. Each size button calls its own start method, and those four
 * methods differ only in the size value: 9, 13, 15 or 19. Every click reports the tapped view to
 * SensorsDataAutoTrackHelper after its action has run.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.torrerix.component.activity.StepFiveChessActivity
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.StepFiveChessSizeDialogBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ImageLoader
import unnamed.StringDecoder

/**
 * chessViewData is forwarded unchanged into every launch intent, including when it is null.
 */
class StepFiveChessSizeDialog(
    context: Context,
    val playType: Int,
    val chessViewData: StepFiveChessViewData?
): BaseDialog<StepFiveChessSizeDialogBinding>(context) {

    override fun inflateBinding(): StepFiveChessSizeDialogBinding {
        return StepFiveChessSizeDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupViews() {
        ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.chessSizeCancel)
        // Cancel only dismisses the dialog; no activity is started.
        binding.chessSizeCancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.chessSize9.setOnClickListener {
            startWithSize9()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.chessSize13.setOnClickListener {
            startWithSize13()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.chessSize15.setOnClickListener {
            startWithSize15()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.chessSize19.setOnClickListener {
            startWithSize19()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The size, play type and view data are stored under keys returned by StringDecoder.decode, so
     * StepFiveChessActivity must read them with the same keys. The intent is fully built before
     * dismiss runs.
     */
    private fun startWithSize9() {
        val intent = Intent(context, StepFiveChessActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), 9)
        intent.putExtra(StringDecoder.decode(""), playType)
        intent.putExtra(StringDecoder.decode(""), chessViewData)
        dismiss()
        context.startActivity(intent)
    }

    /**
     * Same steps as startWithSize9, with 13 as the size extra.
     */
    private fun startWithSize13() {
        val intent = Intent(context, StepFiveChessActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), 13)
        intent.putExtra(StringDecoder.decode(""), playType)
        intent.putExtra(StringDecoder.decode(""), chessViewData)
        dismiss()
        context.startActivity(intent)
    }

    private fun startWithSize15() {
        val intent = Intent(context, StepFiveChessActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), 15)
        intent.putExtra(StringDecoder.decode(""), playType)
        intent.putExtra(StringDecoder.decode(""), chessViewData)
        dismiss()
        context.startActivity(intent)
    }

    private fun startWithSize19() {
        val intent = Intent(context, StepFiveChessActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), 19)
        intent.putExtra(StringDecoder.decode(""), playType)
        intent.putExtra(StringDecoder.decode(""), chessViewData)
        dismiss()
        context.startActivity(intent)
    }
}
