/*
 * Shows a customer service dialog styled from CustomerServiceViewData by overriding BaseDialog's
 * createBinding and initViews hooks. initViews colours the action button with the theme colour,
 * loads the close icon, and fills the content text. It then wires two click paths. Both dismiss
 * the dialog, and the action button first launches ActionLauncher with the dialog context.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.data.CustomerServiceViewData
import com.torrerix.component.databinding.ComponentDialogCustomerServiceBinding

import unnamed.ActionLauncher
import unnamed.ImageLoader
import unnamed.StringDecoder

class CustomerServiceDialog(val dialogContext: Context,val viewData:CustomerServiceViewData):
    BaseDialog<ComponentDialogCustomerServiceBinding>(dialogContext) {

    /**
     * Inflates the layout from the dialog context that was passed to the constructor.
     */
    override fun createBinding(): ComponentDialogCustomerServiceBinding {
        return  ComponentDialogCustomerServiceBinding.inflate(LayoutInflater.from(dialogContext))
    }

    /**
     * themeColor must be a colour string that Color.parseColor accepts, such as #FF0000, or this
     * method throws before the text and close button are set.
     */
    override fun initViews() {
        binding.actionButton.setOnClickListener {
            // The launch happens before dismiss, so the dialog is still showing when
            // ActionLauncher receives the context.
            ActionLauncher.launch(dialogContext)
            dismiss()
        }
        //设置主题色
        binding.actionButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        //设置关闭按钮
        ImageLoader.with(dialogContext.applicationContext)
            .load( StringDecoder.decode(""))
            .into(binding.deleteImage)
        //设置内容文本
        binding.contentText.text = viewData.dialogText
        //设置关闭点击事件
        binding.deleteImage.setOnClickListener { dismiss() }
    }

}
