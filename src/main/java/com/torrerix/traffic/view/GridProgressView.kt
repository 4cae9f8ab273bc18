/*
 * Draws evenly spaced horizontal dashed lines across the view, starting at the bottom edge and
 * moving up. XML attributes set the count, color, dash length and gap, while the setters change
 * the count, color and stroke thickness and then redraw. One shared Paint keeps the color and
 * thickness, and the dash pattern is rebuilt from dashWidth and dashSpace on every draw.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.torrerix.traffic.R

import unnamed.StringDecoder

class GridProgressView : View {
    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        readAttributes(context, attributeSet)
    }


    //虚线数量
    private var lineCount = 10
    //线宽
    private var strokeWidth = 2f
    //虚线间隔
    private var dashSpace = 5f
    //虚线宽
    private var dashWidth = 10f
    //虚线颜色
    private var dashColor = Color.GRAY

    /**
     * Property initializers run before the secondary constructor bodies, so this Paint starts with
     * the defaults and readAttributes must copy a parsed color into it.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dashColor
        strokeWidth = this@GridProgressView.strokeWidth
        style = Paint.Style.STROKE
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GridProgressView)
        // Only attributes present in the XML are visited, so every other field keeps its default.
        typedArray.indexCount.also { count ->
            var index = 0
            while (index < count) {
                typedArray.getIndex(index).also {
                    when (it) {
                        R.styleable.GridProgressView_line_count -> lineCount = typedArray.getInt(it, 10)
                        R.styleable.GridProgressView_dash_color -> {
                            dashColor = typedArray.getColor(it, dashColor)
                            paint.color = dashColor
                        }
                        R.styleable.GridProgressView_dash_width -> dashWidth = typedArray.getDimension(it, 10f)
                        R.styleable.GridProgressView_dash_space -> dashSpace = typedArray.getDimension(it, 5f)
                    }
                }
                index++
            }
        }
        typedArray.recycle()
    }

    fun setDashColor(color: Int) {
        this.dashColor = color
        paint.color = color
        invalidate()
    }

    fun setDashCount(count: Int) {
        this.lineCount = count
        invalidate()
    }

    /**
     * Sets the line thickness, not dashWidth, which only the dash_width attribute changes.
     */
    fun setDashWidth(width: Float) {
        this.strokeWidth = width
        paint.strokeWidth = width
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGrid(canvas)
    }

    private fun drawGrid(canvas: Canvas) {
        // Built here on every draw so the current dash length and gap are used.
        paint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashSpace), 0f);
        // With height 100 and 10 lines, the lines fall at y 100, 90 and so on down to 10, so the
        // top edge gets none. A count of zero or less draws nothing.
        val height = this.height.toFloat() / lineCount
        for (index in 0 until lineCount) {
            val y = this.height - index * height
            canvas.drawLine(
                    0f, y, this.width.toFloat(), y, paint
            )
        }
    }

}
