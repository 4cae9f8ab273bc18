/*
 * Shows one labelled progress row: a consumed count, a "/max" text and a bar filled to consume
 * divided by max, capped at 1. setMax and setConsume each store their value and recompute the fill
 * from both fields, so either can be called first.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthProgressBinding

class EnjoyHealthProgressView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): FrameLayout(context, attributeSet) {
    val binding = TrafficViewEnjoyHealthProgressBinding.inflate(LayoutInflater.from(context))
    private var max = 0
    private var consume = 0

    init {
        addView(binding.root)
    }

    fun setTitle(title: String) {
        binding.title.setText(title)
    }

    fun setProgress(progress: Float) {
        binding.progress.setProgress(if (progress <= 1) progress else 1f)
    }

    fun setMax(max: Int) {
        this.max = max
        binding.consumeTotal.text = "/$max"
        val progress = consume / this.max.toFloat()
        binding.progress.setProgress(if (progress <= 1) progress else 1f)
    }

    fun setConsume(consume: Int) {
        this.consume = consume
        binding.consumeTv.text = consume.toString()
        // Until a positive max is set only the number changes; for example max 70 and consume 35
        // give a fill of 0.5.
        if (max > 0) {
            val progress = consume / max.toFloat()
            binding.progress.setProgress(if (progress <= 1) progress else 1f)
        }
    }

    fun setProgressColor(color: Int) {
        binding.progress.setFgColor(color)
    }
}
