/*
 * Shows a card for one subject's pass record with a chosen date and an entered score, and saves
 * both to MMKV under keys that end with the subject number. Style data must be passed to
 * setStyleData before onInit runs, because initViewContent reads the subject and theme colour once
 * to fill in labels and restore saved values. The click and text listeners read styleData again
 * each time they fire. Each score change goes through applyScoreColor, which highlights either the
 * pass or the fail control.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverPassSubsViewData
import com.torrerix.traffic.databinding.TrafficViewDriverPassSubsBinding

import unnamed.ImageLoader
import unnamed.MmkvHelper
import unnamed.StringDecoder

class DriverPassSubsView : JsonBaseView {

    /**
     * Read once during onInit and again by each listener. If it is null, no subject label is set
     * and the storage keys end in "null".
     */
    private var styleData: DriverPassSubsViewData? = null
    /**
     * Inflated without a parent; it joins this view only when initViewContent calls addView.
     */
    private val binding: TrafficViewDriverPassSubsBinding = TrafficViewDriverPassSubsBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun reset() {

    }

    override fun refresh() {

    }

    override fun release() {

    }

    override fun setDataJson(dataJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    fun setStyleData(data: DriverPassSubsViewData?) {
        styleData = data
    }

    override fun onInit() {
        initViewContent()
    }

    private fun initViewContent() {
        addView(binding.root)
        val imgBg  = StringDecoder.decode("")
        ImageLoader.with(context).load(imgBg).into(binding.icon)
        val bg  = StringDecoder.decode("")
        GlideUtils.loadBackground(bg, binding.root)
        // Only subjects 2, 3 and 4 set a label; any other subject keeps the layout's own text.
        if (styleData?.subject == 2 && styleData != null) {
            binding.subsText.text  = StringDecoder.decode("")
        } else if (styleData?.subject == 3 && styleData != null) {
            binding.subsText.text  = StringDecoder.decode("")
        } else if (styleData?.subject == 4 && styleData != null) {
            binding.subsText.text  = StringDecoder.decode("")
        }
        // A blank or missing stored value leaves the picker's default text and colour in place.
        val time = MmkvHelper.getMMKV(context).getString(StringDecoder.decode("") + styleData?.subject, "")
        if (time != null && !time.isBlank()) {
            binding.timePicker.text = time
            // themeColor must be a string that Color.parseColor accepts, or the call throws
            // IllegalArgumentException.
            binding.timePicker.setTextColor(Color.parseColor(styleData?.themeColor ?: StringDecoder.decode("")))
        }
        binding.timePicker.setOnClickListener {
            // The month field is shifted by one before it is shown and stored, and the new text
            // overwrites any earlier value under the same key.
            val datePickerDialog = DatePickerDialog(context) { dateInfo ->
                val dateText =
                    dateInfo.year.toString() + "" + (dateInfo.monthOfYear + 1) + "" + dateInfo.dayOfMonth + ""
                MmkvHelper.getMMKV(context).putString(StringDecoder.decode("") + styleData?.subject, dateText)
                binding.timePicker.text = dateText
                binding.timePicker.setTextColor(Color.parseColor(styleData?.themeColor ?: StringDecoder.decode("")))
            }
            datePickerDialog.show()
        }
        // Missing or non-numeric stored text becomes -1: " 85 " gives 85, while "abc" gives -1. A
        // value of -1 skips restoring the input.
        val score = MmkvHelper.getMMKV(context).getString(StringDecoder.decode("") + styleData?.subject, "")?.let {
            it.trim().toIntOrNull() ?: -1
        } ?: -1
        if (score != -1) {
            binding.scoreInput.setText(score.toString())
            applyScoreColor(score)
        }
        binding.scoreInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val scoreText = s.toString().trim()
                // Clearing the field stores "-1", which later reads back as no score and greys out
                // both controls.
                val scoreValue = scoreText.toIntOrNull() ?: -1
                MmkvHelper.getMMKV(context)
                    .putString(StringDecoder.decode("") + styleData?.subject, scoreValue.toString())
                applyScoreColor(scoreValue)
            }
        })
    }

    // Subject 2 passes from 80 points, every other subject from 90; a negative score means none entered.
    private fun applyScoreColor(scoreValue: Int) {
        // For subject 2, a score of 85 takes the pass branch; for subject 3 the same 85 falls
        // through to the red fail branch.
        if (scoreValue >= 90 || (styleData?.subject == 2 && scoreValue >= 80)) {
            binding.passButton.setBackgroundColor(Color.parseColor(styleData?.themeColor ?: StringDecoder.decode("")))
            binding.passText.setTextColor(Color.parseColor(styleData?.themeColor ?: StringDecoder.decode("")))
            binding.nopassButton.setBackgroundColor(Color.LTGRAY)
            binding.nopassText.setTextColor(Color.GRAY)
        } else if (scoreValue >= 0) {
            binding.nopassButton.setBackgroundColor(Color.RED)
            binding.nopassText.setTextColor(Color.RED)
            binding.passButton.setBackgroundColor(Color.LTGRAY)
            binding.passText.setTextColor(Color.GRAY)
        } else {
            binding.nopassButton.setBackgroundColor(Color.LTGRAY)
            binding.nopassText.setTextColor(Color.GRAY)
            binding.passButton.setBackgroundColor(Color.LTGRAY)
            binding.passText.setTextColor(Color.GRAY)
        }
    }

}
