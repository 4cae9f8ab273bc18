/*
 * Shows one step item, made of an icon, a number, a title and a progress bar. It is configured
 * through chained calls that each return the same view.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.traffic.databinding.TrafficViewStepCountProgressBinding
import unnamed.ColorBlender
import unnamed.ImageLoader
import unnamed.StringDecoder

class StepCountItemProgressView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    val binding = TrafficViewStepCountProgressBinding.inflate(LayoutInflater.from(context))

    /**
     * setProgress reads this at call time, so withColor must come before setProgress for the new
     * color to apply.
     */
    var color = StringDecoder.decode("")

    init {

        addView(binding.root)

    }

    fun withColor(color: String): StepCountItemProgressView {
        this.color = color
        return this
    }


    fun setValue(number: Int): StepCountItemProgressView {
        binding.number.text = number.toString()
        return this
    }

    fun setIcon(icon: String): StepCountItemProgressView {
        // The image is loaded with the application context rather than the view's own context.
        ImageLoader.with(context.applicationContext).load(icon)
            .into(binding.icon)
        return this
    }

    fun setProgress(progress: Float): StepCountItemProgressView {
        // At 1 or above, the bar uses the full color; below that, it uses the same color at 0.3
        // alpha. Color.parseColor throws on a string it cannot parse.
        if (progress >= 1f) {
            binding.progress.setFgColor(Color.parseColor(color))
        } else {
            binding.progress.setFgColor(ColorBlender.applyAlpha(color, 0.3f))
        }
        binding.progress.setProgress(progress)
        return this
    }

    fun setTitle(title: String): StepCountItemProgressView {
        binding.unit.text = title
        return this
    }

}
