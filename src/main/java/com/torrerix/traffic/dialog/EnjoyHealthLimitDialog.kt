/*
 * Shows four numeric limits from limitData in editable fields and, on confirm, returns them as a
 * new EnjoyHealthLimitData through onConfirm. initView runs bindListeners and then fillValues, so
 * the fields are prefilled and the confirm button tinted with color before the user acts. Confirm
 * checks the four fields in order and stops at the first blank one with a toast. Otherwise it
 * builds the result, shows a toast and dismisses.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.EnjoyHealthLimitData
import com.torrerix.traffic.databinding.TrafficDialogEnjoyHealthLimitBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.NumberUtils
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.ToastUtils2

class EnjoyHealthLimitDialog(
    context: Context,
    private val color: String,
    private val limitData: EnjoyHealthLimitData,
    private val onConfirm: (EnjoyHealthLimitData) -> Unit
) : BaseDialog<TrafficDialogEnjoyHealthLimitBinding>(context) {

    override fun inflateBinding(): TrafficDialogEnjoyHealthLimitBinding {
        return TrafficDialogEnjoyHealthLimitBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        binding.bindListeners()

        binding.fillValues()
    }

    private fun TrafficDialogEnjoyHealthLimitBinding.bindListeners() {
        close.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Each local reads the field that fillValues filled from the same property: carbEt feeds
        // car and calorieEt feeds c, so every value round-trips to the field it came from.
        certain.setOnClickListener { view ->

            val calories = carbEt.text.toString().trim()
            val carbs = calorieEt.text.toString().trim()
            val protein = proteinEt.text.toString().trim()
            val fat = fatEt.text.toString().trim()

            // Fields are checked in the order calories, carbs, protein, fat; only the first blank
            // one produces a toast, and trackViewOnClick still runs before each early return.
            if (StringUtils.isBlank(calories)) {
                ToastUtils2.showToast(context, StringDecoder.decode(""), 1000L)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }

            if (StringUtils.isBlank(carbs)) {
                ToastUtils2.showToast(context, StringDecoder.decode(""), 1000L)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }

            if (StringUtils.isBlank(protein)) {
                ToastUtils2.showToast(context, StringDecoder.decode(""), 1000L)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }

            if (StringUtils.isBlank(fat)) {
                ToastUtils2.showToast(context, StringDecoder.decode(""), 1000L)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }

            // Text for which NumberUtils.toIntOrNull returns null is stored as 0 rather than
            // stopping the confirm.
            onConfirm(
                EnjoyHealthLimitData(
                    car = NumberUtils.toIntOrNull(calories) ?: 0,
                    c = NumberUtils.toIntOrNull(carbs) ?: 0,
                    protein = NumberUtils.toIntOrNull(protein) ?: 0,
                    fat = NumberUtils.toIntOrNull(fat) ?: 0
                )
            )

            // This toast appears only after onConfirm has returned, and dismiss follows it.
            ToastUtils2.showToast(context, StringDecoder.decode(""), 1000L)

            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * The Int properties are written with toString, so a limit of 0 shows as "0" rather than as an
     * empty field.
     */
    private fun TrafficDialogEnjoyHealthLimitBinding.fillValues() {
        carbEt.setText(limitData.car.toString())
        calorieEt.setText(limitData.c.toString())
        proteinEt.setText(limitData.protein.toString())
        fatEt.setText(limitData.fat.toString())
        // Color.parseColor throws IllegalArgumentException when color is not in a format it
        // accepts, such as #RRGGBB or #AARRGGBB, and this runs during initView.
        certain.setBackgroundColor(Color.parseColor(color))
    }
}
