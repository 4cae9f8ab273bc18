/*
 * Asks the user to confirm. The Yes button runs confirmCallback, and the No button dismisses the
 * dialog.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.DialogWinScoreKeepingExistBinding

class WinScoreKeepingExistDialog(
    context: Context,
    val confirmCallback: () -> Unit
) : BaseDialog<DialogWinScoreKeepingExistBinding>(context) {

    override fun inflateBinding(): DialogWinScoreKeepingExistBinding {
        return DialogWinScoreKeepingExistBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupViews() {
        // This handler does not call dismiss, so the dialog stays open unless confirmCallback
        // closes it.
        binding.winScoreKeepingExistDialogYes.setOnClickListener {
            confirmCallback.invoke()
        }

        binding.winScoreKeepingExistDialogNo.setOnClickListener {
            dismiss()
        }
    }
}
