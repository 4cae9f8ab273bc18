/*
 * Shows the end-of-game dialog for the other match mode, per the class comment. bindView sets the
 * exit image and the time text, then chooses which of two title image views to show from the
 * winner code. It also fills in the content text and the title text. The exit and again buttons
 * dismiss the dialog first and then run onExit or again.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.databinding.DialogStepFiveChessFinalPveBinding
import unnamed.ImageLoader
import unnamed.StringDecoder

/**
 * 五子棋结束弹窗
 */
class StepFiveChessFinalPveDialog(
    context: Context,
    val winner: Int,
    val message: String,
    val onExit: () -> Unit,
    val again: () -> Unit
) : BaseDialog<DialogStepFiveChessFinalPveBinding>(context) {

    override fun inflateBinding(): DialogStepFiveChessFinalPveBinding = DialogStepFiveChessFinalPveBinding.inflate(LayoutInflater.from(context))

    override fun bindView() {
        ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.fiveChessPveFinalExist)
        binding.fiveChessPveFinalTime.text = StringDecoder.decode("") + message
        // Codes 1 and 2 show fiveChessPveFinalTitle and hide fiveChessPveFinalTitle1. Any other
        // value, for example 0 or 3, reverses this and loads its image into
        // fiveChessPveFinalTitle1 instead.
        when (winner) {
            1 -> {
                binding.fiveChessPveFinalTitle.visibility = View.VISIBLE
                // GONE takes the unused title view out of the layout, so only one title image
                // takes up space.
                binding.fiveChessPveFinalTitle1.visibility = View.GONE
                binding.fiveChessPveFinalContent.text = StringDecoder.decode("")
                ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.fiveChessPveFinalTitle)
                binding.fiveChessPveFinalTitleText.text = StringDecoder.decode("")
            }
            2 -> {
                binding.fiveChessPveFinalTitle.visibility = View.VISIBLE
                binding.fiveChessPveFinalTitle1.visibility = View.GONE
                binding.fiveChessPveFinalContent.text = StringDecoder.decode("")
                ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.fiveChessPveFinalTitle)
                binding.fiveChessPveFinalTitleText.text = StringDecoder.decode("")
            }
            else -> {
                // Each branch sets both visibilities, so the result does not depend on the
                // defaults in the layout.
                binding.fiveChessPveFinalTitle.visibility = View.GONE
                binding.fiveChessPveFinalTitle1.visibility = View.VISIBLE
                binding.fiveChessPveFinalContent.text = StringDecoder.decode("")
                ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.fiveChessPveFinalTitle1)
                // The content text and the title text are set in every branch, so neither keeps
                // its text from the layout.
                binding.fiveChessPveFinalTitleText.text = StringDecoder.decode("")
            }
        }
        // The dialog is dismissed before onExit runs, as with the again button below.
        binding.fiveChessPveFinalExist.setOnClickListener {
            dismiss()
            onExit()
        }
        binding.fiveChessPveFinalAgain.setOnClickListener {
            dismiss()
            again()
        }
    }

}
