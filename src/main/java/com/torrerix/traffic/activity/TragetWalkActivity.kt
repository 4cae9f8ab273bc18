/*
 * Lets the user adjust four walking targets with plus and minus buttons over a background image
 * passed in by the launching intent. initViews loads that image and then wires the listeners; each
 * handler changes one field and writes it straight into its own text view. A switch shows or hides
 * three extra setting rows, which start hidden. The back and save buttons both leave the screen
 * without storing the values.
 */
package com.torrerix.traffic.activity

import android.view.View
import android.widget.CompoundButton

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.WalkViewData
import com.torrerix.traffic.databinding.TrafficWalkTargetBinding

import unnamed.DrinkStrings
import unnamed.StringDecoder

class TragetWalkActivity : BaseActivity<TrafficWalkTargetBinding>() {

    override fun initViews() {

        // A missing extra yields null, and the elvis below then supplies the decoded default
        // image.
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as WalkViewData?
        val image = data?.secondBackground ?: StringDecoder.decode("")
        GlideUtils.loadBackground(this, binding.background, image)
        initListener()
    }

    /**
     * Tracks whether the three rows are shown; it starts false to match the GONE state set in
     * initListener.
     */
    var isExpanded = false

    /**
     * Time target in seconds, changed in steps of 10 and displayed through
     * DrinkStrings.formatSeconds.
     */
    var seconds = 3600


    var count = 10
    var secondCount = 10
    var goal = 1000

    override fun inflateBinding(): TrafficWalkTargetBinding {
        return TrafficWalkTargetBinding.inflate(layoutInflater)
    }

    private fun initListener() {
        // Setting the switch off before its listener is attached keeps the rows hidden and
        // isExpanded false; this assignment cannot trigger the listener, which is registered
        // later.
        binding.itemTimeSwitch.isChecked = false

        binding.qk.visibility = View.GONE
        binding.lt.visibility = View.GONE
        binding.gl.visibility = View.GONE

        binding.image.setOnClickListener {
            onBackClick()
        }

        binding.save.setOnClickListener {
            onCloseClick()
        }
        binding.itemTimeSwitch.setOnCheckedChangeListener { v, checked ->
            onExpandToggled(v, checked)
        }

        binding.timeadd.setOnClickListener {
            onTimePlusClick()
        }
        binding.timecut.setOnClickListener {
            onTimeMinusClick()
        }

        binding.hotadd.setOnClickListener {
            onGoalPlusClick()
        }

        binding.hotcut.setOnClickListener {
            onGoalMinusClick()
        }

        binding.mileadd.setOnClickListener {
            onCountPlusClick()
        }
        binding.milecut.setOnClickListener {
            onCountMinusClick()
        }

        binding.tiadd.setOnClickListener {
            onSecondCountPlusClick()
        }

        binding.ticut.setOnClickListener {
            onSecondCountMinusClick()
        }
    }

    private fun onBackClick() {
        onBackPressed()
    }
    private fun onCloseClick() {
        finish()
    }
    // Shows or hides the three optional setting rows
    private fun onExpandToggled(view: CompoundButton?, isChecked: Boolean) {
        // Each change event flips the flag; the isChecked argument is not read.
        isExpanded = !isExpanded
        if (isExpanded) {
            binding.qk.visibility = View.VISIBLE
            binding.lt.visibility = View.VISIBLE
            binding.gl.visibility = View.VISIBLE
        } else {
            binding.qk.visibility = View.GONE
            binding.lt.visibility = View.GONE
            binding.gl.visibility = View.GONE
        }
    }

    private fun onTimePlusClick() {
        seconds += 10
        binding.textView51.text = DrinkStrings.formatSeconds(seconds)
    }
    private fun onTimeMinusClick() {
        // The guard keeps the time at 10 or more: from 20 one press gives 10, and a further press
        // leaves 10 but still refreshes the label.
        if (seconds > 10) {
            seconds-= 10
        }
        binding.textView51.text = DrinkStrings.formatSeconds(seconds)
    }
    private fun onGoalPlusClick() {
        goal+= 10
        binding.textView521.text = goal.toString()
    }
    private fun onGoalMinusClick() {
        // The goal has the same floor of 10 and moves in steps of 10 from its start of 1000.
        if (goal > 10) {
            goal-= 10
        }
        binding.textView521.text = goal.toString()
    }
    private fun onCountPlusClick() {
        count++
        binding.textView511.text = count.toString()
    }
    private fun onCountMinusClick() {
        // count never drops below 0; from 0 a press only redraws the text.
        if (count > 0) {
            count--
        }
        binding.textView511.text = count.toString()
    }

    private fun onSecondCountPlusClick() {
        secondCount++
        binding.textView59.text = secondCount.toString()
    }

    private fun onSecondCountMinusClick() {
        // secondCount has the same floor of 0 as count.
        if (secondCount > 0) {
            secondCount--
        }
        binding.textView59.text = secondCount.toString()
    }
}
