package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverPracticeContinueBinding

/**
 * Saved practice progress exists: continue where it stopped (onConfirm) or start over (onCancel).
 */
class DriverPracticeContinueDialog(
    context: Context,
    private val isRandom: Boolean,
    private val isSubjectOne: Boolean,
    private val viewData: DriverTypeExamViewData,
    callback: Callback
) : BaseDialog<TrafficDialogDriverPracticeContinueBinding>(context) {

    init {
        setCallback(callback)
    }

    override fun createBinding(): TrafficDialogDriverPracticeContinueBinding =
        TrafficDialogDriverPracticeContinueBinding.inflate(layoutInflater)

    override fun bindViews() {
        val color = Color.parseColor(viewData.themeColor)
        binding.title.text = context.getString(
            R.string.i6_practice_title,
            context.getString(if (isSubjectOne) R.string.i6_subject_one else R.string.i6_subject_four),
            context.getString(if (isRandom) R.string.i6_practice_random else R.string.i6_practice_order)
        )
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
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
