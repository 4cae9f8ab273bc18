/*
 * Drives a three-stage score-entry screen built on one shared "next" button. The intro view with
 * images shows first. The form view has four tabs, a date field, a score field, a third text field
 * and a spinner. A confirmation view follows, and its submit sends a TestScoreData to
 * WithOutLauncher. Each stage swaps which of midView, midComponent and nullMiddle is visible and
 * replaces the button's click listener, so the button's meaning depends on how many times it has
 * been pressed. The selectedIndex property links tab clicks to the level and label computed at
 * submit.
 */
package com.torrerix.traffic.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.TestScoreData
import com.torrerix.traffic.databinding.TrafficMineSlideKnowlegeLayoutBinding

import unnamed.StringDecoder

class ScoreFillActivity : BaseActivity<TrafficMineSlideKnowlegeLayoutBinding>() {
    /**
     * Index into tabIds of the active tab; selectedLabel, getScoreLevel and the textView65 caption
     * all read it.
     */
    var selectedIndex = 0
    /**
     * Tab order here defines the indices 0 to 3 used by every when on selectedIndex.
     */
    val tabIds = listOf(R.id.tx1, R.id.tx2, R.id.tx3, R.id.tx4)

    /**
     * Maps selectedIndex to the label stored in TestScoreData; any index above 2 falls to the else
     * branch.
     */
    private fun selectedLabel(): String = when (selectedIndex) {
        0 -> StringDecoder.decode("")
        1 -> StringDecoder.decode("")
        2 -> StringDecoder.decode("")
        else -> StringDecoder.decode("")
    }

    /**
     * Empties the date and score fields so values typed under one tab are not carried into
     * another.
     */
    private fun clearInputs() {
        with(binding.midComponent) {
            editText.setText("")
            eeditText.setText("")
        }
    }

    /**
     * A score of 90 or more picks the first level string, anything lower the second. A score of 80
     * or more then overrides this with a third string when the active tab's label matches one
     * specific string. For example, 85 keeps the second value unless that label matches. The score
     * text must parse as an Int.
     */
    private fun getScoreLevel(): String {
        var level = if (binding.midComponent.eeditText.text.toString().toInt() >= 90) StringDecoder.decode("") else StringDecoder.decode("")
        if (selectedLabel() == StringDecoder.decode("") &&
            binding.midComponent.eeditText.text.toString().toInt() >= 80)
            level = StringDecoder.decode("")
        return level
    }

    /**
     * Set from an intent extra in initView.
     */
    var textColor = ""

    /**
     * Loads the background from an intent extra, shows the intro stage, then wires the tabs.
     */
    override fun initView() {
        with(binding) {
            image.setOnClickListener { onBackPressed() }
            val scoreColor = intent.getStringExtra(StringDecoder.decode(""))?:StringDecoder.decode("")
            val backGround = intent.getStringExtra(StringDecoder.decode(""))?:""
            GlideUtils.load(this@ScoreFillActivity,root, backGround)
            textColor = scoreColor
            // The button stays dark gray through all three stages because nothing later recolours
            // it.
            next.setBackgroundColor(Color.DKGRAY)
            setupImages()
            setupTabs()
        }
    }

    override fun createBinding() = TrafficMineSlideKnowlegeLayoutBinding.inflate(LayoutInflater.from(this))

    fun setupTabs() {
        tabIds.forEachIndexed { index, tabId ->
            binding.midComponent.root.findViewById<TextView>(tabId)
                .setOnClickListener { onTabClick(index, it) }
        }
        // The synthetic click on tab 0 applies its styling and caption at startup; with
        // selectedIndex already 0, it does not clear inputs.
        binding.midComponent.root.findViewById<TextView>(tabIds[0]).performClick()
    }

    /**
     * Only a switch to a different tab clears the inputs; re-clicking the active tab keeps them.
     */
    private fun onTabClick(index: Int, view: View?) {
        if (index != selectedIndex) {
            clearInputs()
        }

        selectedIndex = index
        (view as TextView).apply {
            setTextColor(Color.BLACK)
            textSize = 16f
        }

        with(binding.midComponent.textView65) {
            text = when (selectedIndex) {
                0 -> StringDecoder.decode("")
                1 -> StringDecoder.decode("")
                2 -> StringDecoder.decode("")
                else -> StringDecoder.decode("")
            }
        }
        // The clicked tab gets black 16sp text; every other tab is reset to gray 12sp.
        tabIds.forEachIndexed { i, id ->
            if (i != selectedIndex) {
                binding.midComponent.root.findViewById<TextView>(id).apply {
                    setTextColor(Color.GRAY)
                    textSize = 12f
                }
            }
        }
    }

    /**
     * The first stage shows only midView with its three images, and arms the button to open the
     * form.
     */
    fun setupImages() {
        with(binding) {
            GlideUtils.load(this@ScoreFillActivity,
                binding.center,
                StringDecoder.decode(""))
            midComponent.root.visibility = View.GONE
            midView.root.visibility = View.VISIBLE
            nullMiddle.root.visibility = View.GONE
            GlideUtils.load(this@ScoreFillActivity,
                midView.img1,
                StringDecoder.decode("")
            )
            GlideUtils.load(this@ScoreFillActivity,
                midView.image2,
                StringDecoder.decode("")
            )
            GlideUtils.load(this@ScoreFillActivity,
                midView.image3,
                StringDecoder.decode("")
            )
            next.setOnClickListener { showScoreForm() }
        }
    }


    /**
     * Shows the form and replaces the button's listener with the validation step.
     */
    @SuppressLint(value = [""])
    fun showScoreForm() {
        with(binding) {
            GlideUtils.load(this@ScoreFillActivity,
                binding.center,
                StringDecoder.decode("")
            )
            midComponent.root.visibility = View.VISIBLE
            midView.root.visibility = View.GONE
            nullMiddle.root.visibility = View.GONE

           // Two options for the spinner; the one chosen is read only at final submit.
           val datas = listOf(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )

            val adapter = ArrayAdapter(this@ScoreFillActivity, R.layout.the_simple_spinner_item, datas)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            midComponent.editTextw.adapter = adapter
            midComponent.editText.setOnClickListener {
                val datePickerDialog = DatePickerDialog(this@ScoreFillActivity) {
                    // Adds one to monthOfYear, so a callback value of 0 is written as month 1.
                    midComponent.editText.setText("${it.year}年${(it.monthOfYear + 1)}月${it.dayOfMonth}日")
                }
                datePickerDialog.show()
            }
            midComponent.editTextw.selectedItem.toString()
            next.setOnClickListener {
                // All three text fields must be non-blank before moving on; otherwise a toast is
                // shown and the stage does not change.
                if (midComponent.editText.text.toString().isBlank() || midComponent.eeditText.text.toString().isBlank() || midComponent.eeditText3.text.toString().isBlank()) {
                    Toast.makeText(this@ScoreFillActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // The score must parse to an Int from 0 to 100 inclusive; 101 or -1 shows a toast
                // and stops here.
                if (midComponent.eeditText.text.toString().toInt() > 100
                    || midComponent.eeditText.text.toString().toInt() < 0
                ) {
                    Toast.makeText(this@ScoreFillActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }


                GlideUtils.load(this@ScoreFillActivity,
                binding.center,StringDecoder.decode("")
                )
                GlideUtils.load(this@ScoreFillActivity,
                    binding.nullMiddle.jTea,StringDecoder.decode("")
                )
                // Switches to the confirmation view; the form fields keep their values for the
                // submit step.
                midComponent.root.visibility = View.GONE
                midView.root.visibility = View.GONE
                nullMiddle.root.visibility = View.VISIBLE
                next.text = StringDecoder.decode("")

                // The same button now submits the entered score
                next.setOnClickListener {
                    val selectedOption = midComponent.editTextw.selectedItem.toString()
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + selectedOption)
                    // The record combines the tab label, date, score, computed level, third field
                    // and spinner option.
                    WithOutLauncher.updateScore(
                        TestScoreData(
                            selectedLabel(),
                            midComponent.editText.text.toString(),
                            midComponent.eeditText.text.toString(),
                            getScoreLevel(),
                            midComponent.eeditText3.text.toString(),
                            selectedOption
                        )
                    )
                    // The screen closes right after the update call.
                    onBackPressed()
                }
            }
        }
    }
}
