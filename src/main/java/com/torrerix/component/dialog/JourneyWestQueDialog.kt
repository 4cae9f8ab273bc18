/*
 * Shows a dialog that displays a decoded label followed by trueNumber, with colours and an image
 * taken from JourneyWestQueViewData. It overrides BaseDialog's createBinding and initViews. The
 * single button runs the caller's callBack and then closes the dialog.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.databinding.DialogJourneyWestQueBinding

import unnamed.ImageLoader
import unnamed.StringDecoder

/**
 * trueNumber is used only as displayed text, and callBack runs once for each press of the again
 * button.
 */
class JourneyWestQueDialog(context: Context,val data: JourneyWestQueViewData,val trueNumber:Int,val callBack: () -> Unit):
    BaseDialog<DialogJourneyWestQueBinding>(context) {

    override fun createBinding(): DialogJourneyWestQueBinding {
        return DialogJourneyWestQueBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * docColor and themeColor both go through Color.parseColor, which throws on a string it cannot
     * parse. themeColor sets both the button text colour and the label colour.
     */
    override fun initViews() {
        // The number is appended after the decoded label, so a trueNumber of 3 adds the digit 3 at
        // the end.
        binding.journeyWestDialogText.text = StringDecoder.decode("")+trueNumber+""
        //设置按钮背景色
        binding.journeyWestDialogAgain.setBackgroundColor(Color.parseColor(data.docColor))
        //设置按钮文字颜色
        binding.journeyWestDialogAgain.setTextColor(Color.parseColor(data.themeColor))
        //设置文字的颜色
        binding.journeyWestDialogText.setTextColor(Color.parseColor(data.themeColor))
        //设置Img
        ImageLoader.with(context).load(data.dialogImgUrl).into(binding.journeyWestDialogImg)
        //设置按钮点击事件
        binding.journeyWestDialogAgain.setOnClickListener {
            // callBack runs before dismiss, so the caller acts while the dialog is still shown.
            callBack()
            dismiss()
        }
    }


}
