/*
 * Shows a pass screen with two date labels that are restored from MMKV storage when the view
 * initializes and rewritten when the user picks a date. onInitView adds the inflated layout and
 * loads an icon and a root background from decoded strings. It then fills each label only if its
 * stored value is non-blank. Tapping timePicker opens DatePickerDialog, and its callback saves and
 * shows two dates built from the pick. The JSON and show/hide hooks do nothing, so stored values
 * are the only input.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.databinding.TrafficViewDriverPassSub1Binding
import unnamed.ImageLoader
import unnamed.MmkvHelper
import unnamed.StringDecoder

class DriverPassSub1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = TrafficViewDriverPassSub1Binding.inflate(LayoutInflater.from(context))

    override fun onInitView() {
        addView(binding.root)
        ImageLoader.with(context).load(StringDecoder.decode("")).into(binding.icon)
        GlideUtils.loadBackground(StringDecoder.decode(""), binding.root)

        // The first stored value goes to finalTimeText after a decoded prefix, and the second goes
        // to timePicker; getString falls back to "", so a missing key leaves the layout's default
        // text.
        val token = MmkvHelper.getMmkv(context).getString(StringDecoder.decode(""), "")
        val time = MmkvHelper.getMmkv(context).getString(StringDecoder.decode(""), "")

        if (time != null && !time.isBlank()) {
            binding.timePicker.text = time
        }
        if (token != null && !token.isBlank()) {
            binding.finalTimeText.text = StringDecoder.decode("") + (token)
        }

        binding.timePicker.setOnClickListener {
            DatePickerDialog(context,
                { datePicker ->
                    val stringBuilder = StringBuilder()
                    // Builds the later date as year plus three and monthOfYear plus one, with no
                    // zero padding, so picking year 2020, monthOfYear 0, day 5 gives "2023-1-5"; a
                    // null picker makes each part append as "null".
                    val year = (datePicker?.year)?.plus(3)
                    val month = (datePicker?.monthOfYear)?.plus(1)
                    val dayOfMonth = datePicker?.dayOfMonth
                    stringBuilder.append(year)
                    stringBuilder.append("-")
                    stringBuilder.append(month)
                    stringBuilder.append("-")
                    stringBuilder.append(dayOfMonth)
                    val toStringData = stringBuilder.toString()
                    MmkvHelper.getMmkv(context).putString(StringDecoder.decode(""), toStringData)
                    binding.finalTimeText.text = StringDecoder.decode("") + (toStringData)

                    val stringBuilder1 = StringBuilder()
                    // Builds the picked date itself with the same month shift, for example
                    // "2020-1-5", which is stored and shown on the picker button.
                    val year1 = (datePicker?.year)
                    val month1 = (datePicker?.monthOfYear)?.plus(1)
                    val dayOfMonth1 = datePicker?.dayOfMonth
                    stringBuilder1.append(year1)
                    stringBuilder1.append("-")
                    stringBuilder1.append(month1)
                    stringBuilder1.append("-")
                    stringBuilder1.append(dayOfMonth1)
                    val toStringData1 = stringBuilder1.toString()
                    MmkvHelper.getMmkv(context).putString(StringDecoder.decode(""), toStringData1)
                    binding.timePicker.text = toStringData1
                }).show()
        }
    }

    override fun onViewHide() {

    }

    override fun onViewDestroy() {

    }

    override fun onViewShow() {

    }

    override fun setDataJson(dataJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }
}
