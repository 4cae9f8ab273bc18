/*
 * Draws text as an outlined shape. onDraw turns the text into a glyph Path, strokes it with the
 * configured colour and width, then fills the same path with the current text colour. Stroke
 * settings come from XML attributes and can be changed later through setters that redraw the view.
 * Because onDraw does not call the superclass, TextView's own text rendering is replaced by this
 * centred drawing, which does not use gravity or padding.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torrerix.component.R

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    
    /**
     * Reused across draws and reset each time, so no Path is allocated per frame.
     */
    private val path = Path()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    
    /**
     * Opaque black unless XML or code sets another colour.
     */
    var strokeColor: Int = 0xFF000000.toInt()
        set(value) {
            field = value
            invalidate()
        }
    
    var strokeWidth: Float = 3f
        set(value) {
            field = value
            invalidate()
        }
    
    init {
        context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView).apply {
            // A missing attribute keeps the current value, and the assignment goes through the
            // setter.
            strokeColor = getColor(R.styleable.StrokeTextView_strokeColor, strokeColor)
            strokeWidth = getDimension(R.styleable.StrokeTextView_strokeWidth, strokeWidth)
            recycle()
        }
        
        updatePaints()
    }
    
    private fun updatePaints() {
        strokePaint.apply {
            color = strokeColor
            // The label points this at the view's property, because the Paint has its own
            // strokeWidth.
            strokeWidth = this@StrokeTextView.strokeWidth
        }
        
        textPaint.apply {
            color = currentTextColor
            textSize = this@StrokeTextView.textSize
            typeface = this@StrokeTextView.typeface
        }
    }
    
    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        if (text.isEmpty()) return
        
        // Paint state is refreshed on every draw, so changes to the text colour, size or typeface
        // made after init take effect.
        updatePaints()
        
        val fm = textPaint.fontMetrics
        // Centre the text: baseline from the half height, x from the measured width
        val baseline = height / 2 - (fm.ascent + fm.descent) / 2f
        // For example, with width 200 and a measured text width of 120, the text starts at x = 40.
        val startX = (width - textPaint.measureText(text)) / 2f
    
        path.reset()
        
        textPaint.getTextPath(text, 0, text.length, startX, baseline, path)
        
        // The stroke is drawn first so the fill covers its inner half, leaving only the outer edge
        // visible.
        canvas.drawPath(path, strokePaint)
        canvas.drawPath(path, textPaint)
    }
}
