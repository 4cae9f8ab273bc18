/*
 * A confirmation dialog that can show an image from a URL. The start button runs the caller's
 * callback and then closes the dialog, while the close button only closes it.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.databinding.TrafficDialogStartWalkBinding
import unnamed.ImageLoader
import unnamed.StringUtils

class StartWalkDialog(
        context: Context,
        private val callback: () -> Unit,//确认点击事件
        private val url :String?
) : BaseDialog<TrafficDialogStartWalkBinding>(context) {
    override fun createBinding(): TrafficDialogStartWalkBinding {
        return TrafficDialogStartWalkBinding
            .inflate(LayoutInflater.from(context))
    }
    override fun initViews() {
        // The null test also lets url go to load as a non-null String. With no usable url, the
        // image view is left untouched.
        if(url != null && !StringUtils.isEmpty(url)) {
            ImageLoader
                    .with(context.applicationContext)
                    .load(url)
                    .into(binding.dialogStartIv)
        }
        // The callback runs before dismiss, so it runs while the dialog is still showing.
        binding.dialogStartStart.setOnClickListener {
            callback()
            dismiss()
        }
        binding.dialogStartClose.setOnClickListener { dismiss() }
    }
}
