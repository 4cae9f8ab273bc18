/*
 * Asks the user whether to leave a driver exam, showing the remaining count inside a tip message
 * and coloring the controls with the exam's theme color. The layout is built in createBinding.
 * bindViews wires the tip text, the colors and the click handlers. Confirming is passed to the
 * inherited listener, and continuing or closing simply dismisses the dialog.
 */
package com.torrerix.traffic.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverExamQuitTipBinding
import unnamed.StringDecoder

class DriverExamQuitTipDialog(
    context: Context,
    private val remainCount: String,
    private val viewData: DriverTypeExamViewData
) : BaseDialog<TrafficDialogDriverExamQuitTipBinding>(context) {

    override fun createBinding(): TrafficDialogDriverExamQuitTipBinding {
        return TrafficDialogDriverExamQuitTipBinding.inflate(layoutInflater)
    }

    override fun bindViews() {
        setupDialogViews()
    }

    @SuppressLint("")
    private fun setupDialogViews() {
        highlightRemainCount()
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // can parse, so a bad theme value stops the dialog from being set up.
        binding.civSure.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.sure.setTextColor(Color.parseColor(viewData.themeColor))
        binding.continueAnswer.setBackgroundColor(Color.parseColor(viewData.themeColor))

        // Confirming does not dismiss the dialog here. If no listener is set, the tap does
        // nothing.
        binding.sure.setOnClickListener {
            listener?.onConfirm()
        }
        binding.continueAnswer.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun highlightRemainCount() {
        val tipContent = StringDecoder.decode("") + remainCount + StringDecoder.decode("")
        val spannable = SpannableString(tipContent)
        // indexOf finds the first match of remainCount, so any earlier text equal to the count
        // would receive that span instead.
        val start = tipContent.indexOf(remainCount)
        // If the count is not found, the tip is shown as plain text with no spans.
        if (start != -1) {
            val end = start + remainCount.length
            // The three spans cover the count, the text before it and the text after it. For a
            // 10-character tip with the count at index 4 and 2 characters long, they cover [4,6),
            // [0,4) and [6,10). All three use the theme color.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(viewData.themeColor)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(viewData.themeColor)),
                0,
                start,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(viewData.themeColor)),
                end,
                tipContent.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tip.text = spannable
    }
}
