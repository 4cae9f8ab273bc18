/*
 * Draws a track arc in the background colour and then the same arc in the foreground colour over
 * progress times its sweep. Each property setter stores its value and invalidates, and onDraw
 * reads them all, so the properties may be set in any order.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** An arc track (bgColor) from startAngle over sweepAngle, filled to progress (0-1) in fgColor. */
class WalkRoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // The default width of 8 dp is turned into pixels once, when the view is built.
        strokeWidth = 8 * resources.displayMetrics.density
    }
    private val oval = RectF()
    private var fg = Color.GRAY
    private var bg = Color.LTGRAY

    var startAngle = 0f
        set(value) { field = value; invalidate() }
    var sweepAngle = 360f
        set(value) { field = value; invalidate() }
    var progress = 0f
        set(value) { field = value.coerceIn(0f, 1f); invalidate() }
    var fgColor: String = ""
        set(value) { field = value; fg = Color.parseColor(value); invalidate() }
    var bgColor: String = ""
        set(value) { field = value; bg = Color.parseColor(value); invalidate() }

    /**
     * Unlike the 8 dp default, this width is taken in pixels, unscaled.
     */
    fun setmStrokeWidth(width: Float) {
        paint.strokeWidth = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = paint.strokeWidth / 2
        // Insetting by half the stroke keeps the stroke and its round caps inside the view bounds.
        oval.set(half, half, width - half, height - half)
        paint.color = bg
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint)
        paint.color = fg
        // The track is drawn first so the fill covers it. With a sweep of 270 and a progress of
        // 0.4, the fill covers 108 degrees.
        canvas.drawArc(oval, startAngle, sweepAngle * progress, false, paint)
    }
}
