/*
 * Shows the end-of-game dialog for the two-player match, per the class comment. bindView sets the
 * image on the exit view, picks the winner label from the winner code and puts message after a
 * prefix in the time text. Each of the two buttons dismisses the dialog before it runs its
 * callback.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.DialogStepFiveChessFinalBinding
import unnamed.ImageLoader
import unnamed.StringDecoder

/**
 * 五子棋结束弹窗
 */
class StepFiveChessFinalPVPDialog(
    context: Context,
    val winner: Int,
    val message: String,
    val onExit: () -> Unit,
    val again: () -> Unit
) : BaseDialog<DialogStepFiveChessFinalBinding>(context) {

    override fun inflateBinding(): DialogStepFiveChessFinalBinding = DialogStepFiveChessFinalBinding.inflate(LayoutInflater.from(context))

    override fun bindView() {
        ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.fiveChessPvpFinalExist)
        // Codes 1 and 2 each get their own label, and any other value (for example 0) gets the
        // else label.
        when (winner) {
            1 -> binding.fiveChessPvpFinalWinner.text = StringDecoder.decode("")
            2 -> binding.fiveChessPvpFinalWinner.text = StringDecoder.decode("")
            else -> binding.fiveChessPvpFinalWinner.text = StringDecoder.decode("")
        }
        binding.fiveChessPvpFinalTime.text = StringDecoder.decode("") + message
        // Dismiss runs before onExit, unlike OneButtonDialog, which calls back first.
        binding.fiveChessPvpFinalExist.setOnClickListener {
            dismiss()
            onExit()
        }
        binding.fiveChessPvpFinalAgain.setOnClickListener {
            dismiss()
            again()
        }
    }

}
