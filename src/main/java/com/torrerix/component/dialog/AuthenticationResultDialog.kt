/*
 * Shows the outcome of an authentication. BaseDialog's onCreate builds the binding through
 * inflateBinding, then calls bindView, which loads the image, sets the title and text, and colours
 * and wires the OK button.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.databinding.DialogAuthenticationResultBinding
import unnamed.ImageLoader

/**
 * 实名认证结果弹窗: 显示结果图片、标题和内容, 点击确定后关闭弹窗
 */
class AuthenticationResultDialog(
    context: Context,
    val title: String,
    val content: String,
    val imgUrl: String,
    val themeColor: String,
    val onOk: () -> Unit
) : BaseDialog<DialogAuthenticationResultBinding>(context) {

    override fun inflateBinding(): DialogAuthenticationResultBinding =
        DialogAuthenticationResultBinding.inflate(LayoutInflater.from(context))

    override fun bindView() {
        ImageLoader.with(context).load(imgUrl).into(binding.authenticationResultImg)
        binding.authenticationResultTitle.text = title
        binding.authenticationResultContent.text = content
        // themeColor must be a string Color.parseColor accepts, such as "#FF5722"; anything else
        // throws IllegalArgumentException while the dialog is being created.
        binding.authenticationResultOk.setBackgroundColor(Color.parseColor(themeColor))
        binding.authenticationResultOk.setOnClickListener {
            // The dialog closes before onOk runs.
            dismiss()
            onOk()
        }
    }
}
