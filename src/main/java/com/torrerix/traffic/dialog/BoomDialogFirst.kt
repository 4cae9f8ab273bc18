/*
 * Shows a result dialog whose picture, button label and title depend on the success flag, and
 * reports the user's choice through callback as an integer code. Views are filled in bindViews
 * from the binding made in createBinding, and both button handlers report a code before they
 * dismiss the dialog.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficSignBoomDialogFirstBinding
import unnamed.StringDecoder

class BoomDialogFirst(
    context: Context,
    val success: Boolean,
    val color: Int = Color.GRAY,
    val callback: (Int) -> Unit
) : BaseDialog<TrafficSignBoomDialogFirstBinding>(context) {
    override fun createBinding(): TrafficSignBoomDialogFirstBinding {
        return TrafficSignBoomDialogFirstBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindViews() {
        // A color of 0 leaves the layout's own button background. Any other value, including the
        // default gray, replaces it.
        if (color != 0) {
            binding.buttonYes.setBackgroundColor(color)
        }

        if (success) {
            binding.image.setImageResource(R.mipmap.traffic_boom_happy)
            binding.buttonYes.text = StringDecoder.decode("")
            binding.theme.text = StringDecoder.decode("")
        } else {
            binding.image.setImageResource(R.mipmap.traffic_boom_cry)
            binding.buttonYes.text = StringDecoder.decode("")
            binding.theme.text = StringDecoder.decode("")
        }

        // The confirm button reports 2 after a success and 3 otherwise, so the caller can tell the
        // two outcomes apart.
        binding.buttonYes.setOnClickListener {
            if (success) {
                callback(2)
            } else {
                callback(3)
            }
            dismiss()
        }

        // Going back reports 1 whether or not the round succeeded.
        binding.back.setOnClickListener {
            if (success) {
                callback(1)
            } else {
                callback(1)
            }
            dismiss()
        }
    }
}
