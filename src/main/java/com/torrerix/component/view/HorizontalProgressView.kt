package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A rounded horizontal bar filled to a share of 0..1 in the foreground colour. */
class HorizontalProgressView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    View(context, attributeSet) {
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val fgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val rect = RectF()
    private var share = 0f

    fun setProgress(progress: Float) {
        share = progress.coerceIn(0f, 1f)
        invalidate()
    }

    fun setFgColor(color: Int) {
        fgPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, bgPaint)
        if (share > 0f) {
            rect.right = width * share
            canvas.drawRoundRect(rect, radius, radius, fgPaint)
        }
    }
}
