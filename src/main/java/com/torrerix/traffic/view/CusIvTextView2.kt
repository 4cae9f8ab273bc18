/*
 * Same kind of row as CusIvTextView, but with a photo in place of the tip text. setImg hands a URL
 * to ImageLoader, which loads it into the photo view. hideImage removes the photo from the layout.
 * Setters find their child view by id on every call, and the number view's background colour and
 * radius are set together in setNumberBg.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R

import unnamed.ImageLoader

class CusIvTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout,
        // and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.traffic_view_cus_iv_text2, this, true)
    }

    fun setContent(str: String) {
        findViewById<TextView>(R.id.tvContent).text = str
    }

    fun setImg(imgUrl: String) {
        val ivPhoto = findViewById<RoundImageView>(R.id.ivPhoto)
        ImageLoader.with(context).load(imgUrl).into(ivPhoto)
    }

    fun setNumber(number: String) {
        findViewById<TextView>(R.id.tvNumber).text = number
    }

    fun setNumberBg(bgColor: String) {
        val tvNumber = findViewById<RoundTextView>(R.id.tvNumber)
        // Color.parseColor throws IllegalArgumentException if bgColor is not a colour string it
        // can parse.
        tvNumber.setBackgroundColor(Color.parseColor(bgColor))
        tvNumber.radius = 12f
    }

    fun hideImage() {
        // GONE also frees the photo's space in the layout, unlike INVISIBLE; setImg does not make
        // the photo visible again.
        findViewById<RoundImageView>(R.id.ivPhoto).visibility = View.GONE
    }
}
