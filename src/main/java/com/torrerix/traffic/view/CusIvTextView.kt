/*
 * Composite row that inflates its own layout into this ConstraintLayout and exposes setters for
 * its content, number and tip text views. Each setter looks up its child by id on every call.
 * setNumberBg also gives the number view a parsed background colour and a fixed corner radius.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R

class CusIvTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.traffic_view_cus_iv_text, this, true)
    }

    fun setContent(str: String) {
        findViewById<TextView>(R.id.tvContent).text = str
    }

    fun setNumber(number: String) {
        findViewById<TextView>(R.id.tvNumber).text = number
    }

    fun setNumberBg(bgColor: String) {
        val tvNumber = findViewById<RoundTextView>(R.id.tvNumber)
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // colour name it does not know.
        tvNumber.setBackgroundColor(Color.parseColor(bgColor))
        tvNumber.radius = 12f
    }

    fun setTipContent(tipStr: String) {
        findViewById<TextView>(R.id.tvTip).text = tipStr
    }

}
