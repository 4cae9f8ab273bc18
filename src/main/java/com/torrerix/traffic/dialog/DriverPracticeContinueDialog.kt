/*
 * Asks whether to resume saved practice. Both buttons and the cancel border take the view data's
 * theme colour. Continue and cancel each dismiss the dialog first and then call the listener,
 * while the close icon only dismisses.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverPracticeContinueBinding

/**
 * Saved practice progress exists: continue where it stopped (onConfirm) or start over (onCancel).
 */
class DriverPracticeContinueDialog(
    context: Context,
    isRandom: Boolean,
    isSubjectOne: Boolean,
    private val viewData: DriverTypeExamViewData,
    callback: Callback
) : BaseDialog<TrafficDialogDriverPracticeContinueBinding>(context) {

    /**
     * Sets the callback before bindViews can attach any listener calls.
     */
    init {
        setCallback(callback)
    }

    override fun createBinding(): TrafficDialogDriverPracticeContinueBinding =
        TrafficDialogDriverPracticeContinueBinding.inflate(layoutInflater)

    override fun bindViews() {
        // Color.parseColor throws IllegalArgumentException if themeColor isn't a colour string it
        // accepts.
        val color = Color.parseColor(viewData.themeColor)
        binding.continueAnswer.setBackgroundColor(color)
        binding.civCancel.setStrokeColor(color)
        binding.cancel.setTextColor(color)
        binding.continueAnswer.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        binding.cancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        // Closing calls neither onConfirm nor onCancel.
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
