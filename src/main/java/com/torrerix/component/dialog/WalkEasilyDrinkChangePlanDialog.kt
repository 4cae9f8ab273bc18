/*
 * Shows an editable plan of cups and millilitres, starting from the constructor values, and
 * returns the final pair through callback. The plus and minus buttons change the mutable cups and
 * ml fields in place and copy each new value into its label. The confirm button passes both values
 * to callback and then dismisses. Tapping the changePlanExist image dismisses without reporting
 * anything.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.WalkEasilyDrinkChangePlanDialogBinding
import unnamed.ImageLoader
import unnamed.StringDecoder

class WalkEasilyDrinkChangePlanDialog(
    context: Context,
    var cups: Int,
    var ml: Int,
    val callback: (Int, Int) -> Unit
) : BaseDialog<WalkEasilyDrinkChangePlanDialogBinding>(context) {

    override fun inflateBinding(): WalkEasilyDrinkChangePlanDialogBinding {
        return WalkEasilyDrinkChangePlanDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupViews() {
        binding.changePlanCupNumber.text = cups.toString()
        binding.changePlanMlNumber.text = ml.toString()

        ImageLoader.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.changePlanExist)
        // Decrements only from 2 to 10, so cups stops at 1. A starting value outside 1..10 leaves
        // both cup buttons with no effect.
        binding.changePlanCupMin.setOnClickListener {
            if (cups in 2..10) {
                cups -= 1
                binding.changePlanCupNumber.text = cups.toString()
            }
        }

        binding.changePlanCupPlus.setOnClickListener {
            if (cups in 1..9) {
                cups += 1
                binding.changePlanCupNumber.text = cups.toString()
            }
        }

        binding.changePlanMlMin.setOnClickListener {
            // Steps ml down by 50 only while it is above 50: 100 becomes 50 and then stops. Plus
            // steps up from 950 to a top of 1000.
            if (ml in 51..1000) {
                ml -= 50
                binding.changePlanMlNumber.text = ml.toString()
            }
        }

        binding.changePlanMlPlus.setOnClickListener {
            if (ml in 50..999) {
                ml += 50
                binding.changePlanMlNumber.text = ml.toString()
            }
        }

        binding.changePlanExist.setOnClickListener {
            dismiss()
        }

        binding.changePlanBt.setOnClickListener {
            callback.invoke(cups, ml)
            dismiss()
        }
    }
}
