/*
 * Tells the user that driver practice is finished, with a confirm button in the exam's theme
 * color. Both the confirm button and the close icon just dismiss the dialog, and nothing is
 * reported back to the caller.
 */
package com.torrerix.traffic.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverPracticeCompleteTipBinding

class DriverPracticeCompleteTipDialog(
    context: Context,
    private val viewData: DriverTypeExamViewData,
) : BaseDialog<TrafficDialogDriverPracticeCompleteTipBinding>(context) {

    override fun createBinding(): TrafficDialogDriverPracticeCompleteTipBinding {
        return TrafficDialogDriverPracticeCompleteTipBinding.inflate(layoutInflater)
    }

    override fun bindViews() {
        setupDialogViews()
    }

    @SuppressLint("")
    private fun setupDialogViews() {
        // Color.parseColor throws IllegalArgumentException on an unparseable themeColor, so the
        // value must be a valid color string before the dialog is shown.
        binding.sure.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.sure.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
