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
    val player: Int,
    val timer: String,
    val exi: () -> Unit,
    val again: () -> Unit
) : BaseDialog<DialogStepFiveChessFinalBinding>(context) {

    override fun inflateBinding(): DialogStepFiveChessFinalBinding = DialogStepFiveChessFinalBinding.inflate(LayoutInflater.from(context))

    override fun bindView() {
        ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.fiveChessPvpFinalExist)
        when (player) {
            1 -> binding.fiveChessPvpFinalWinner.text = StringDecoder.decode("")
            2 -> binding.fiveChessPvpFinalWinner.text = StringDecoder.decode("")
            else -> binding.fiveChessPvpFinalWinner.text = StringDecoder.decode("")
        }
        binding.fiveChessPvpFinalTime.text = StringDecoder.decode("") + timer
        binding.fiveChessPvpFinalExist.setOnClickListener {
            dismiss()
            exi()
        }
        binding.fiveChessPvpFinalAgain.setOnClickListener {
            dismiss()
            again()
        }
    }

}
