/*
 * Asks the person to begin authentication. BaseDialog builds the binding through inflateBinding
 * and calls bindView. bindView loads the background image, colours the start button with
 * themeColor, which must parse as a colour, and wires its click.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.databinding.DialogStartAuthenticationBinding
import unnamed.ImageLoader

/**
 * 实名认证引导弹窗: 点击开始认证后关闭弹窗并开始认证
 */
class StartAuthenticationDialog(
    context: Context,
    val themeColor: String,
    val bgImgUrl: String,
    val onStart: () -> Unit
) : BaseDialog<DialogStartAuthenticationBinding>(context) {

    override fun inflateBinding(): DialogStartAuthenticationBinding =
        DialogStartAuthenticationBinding.inflate(LayoutInflater.from(context))

    override fun bindView() {
        ImageLoader.with(context).load(bgImgUrl).into(binding.authenticationBg)
        binding.authenticationStart.setBackgroundColor(Color.parseColor(themeColor))
        binding.authenticationStart.setOnClickListener {
            // Dismisses first and only then runs onStart, so the dialog is gone before
            // authentication begins.
            dismiss()
            onStart.invoke()
        }
    }
}
