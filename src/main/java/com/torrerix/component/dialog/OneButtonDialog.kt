/*
 * Shows a dialog with one action button whose title, content, button text, button colour and side
 * margins all come from a OneButtonData value. inflateBinding creates the view binding from
 * dialogContext. bindView converts the margin from dp to pixels, applies it to both sides of the
 * container and copies the texts in. A tap on the button runs the callback first and then
 * dismisses the dialog.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrerix.component.databinding.ComponentDialogOneButtonBinding
import com.torrerix.component.dialog.BaseDialog
import unnamed.OneButtonData

class OneButtonDialog(val dialogContext: Context, val data: OneButtonData, val callBack: () -> Unit) :
    BaseDialog<ComponentDialogOneButtonBinding>(dialogContext) {

    override fun inflateBinding(): ComponentDialogOneButtonBinding =
        ComponentDialogOneButtonBinding.inflate(LayoutInflater.from(dialogContext))

    override fun bindView() {
        // The cast requires the container's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException.
        val params = binding.container.layoutParams as ConstraintLayout.LayoutParams
        val margin = dpToPx(data.margin, dialogContext)
        params.marginEnd = margin
        params.marginStart = margin
        // The params are assigned back so the view picks up the new margins.
        binding.container.layoutParams = params
        binding.titleText.text = data.title
        binding.contentText.text = data.content
        binding.actionButton.text = data.buttonText
        // parseColor throws IllegalArgumentException if buttonColor is not a colour string it
        // recognises, such as "#RRGGBB".
        binding.actionButton.setBackgroundColor(Color.parseColor(data.buttonColor))
        binding.actionButton.setOnClickListener {
            callBack()
            dismiss()
        }
    }

    /**
     * 将dp转换成px
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // toInt truncates: 3 dp at density 1.75 is 5.25, so it returns 5 px.
        return (dp * density).toInt()
    }

}
