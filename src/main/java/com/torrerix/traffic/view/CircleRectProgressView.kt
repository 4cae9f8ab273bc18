/*
 * Draws a vertical progress bar that fills from the bottom up inside a rounded rectangle. Style
 * values are read from XML attributes once, in initAttributes, and copied into three Paints and a
 * shared corner-radius array. Setting progress or calling setPgColor stores the value and calls
 * invalidate. onDraw then paints the background, the progress fill and the stroked border in that
 * order, so the border ends up on top.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torrerix.traffic.R
import unnamed.DensityUtils
import unnamed.MathUtils
import unnamed.StringDecoder

class CircleRectProgressView : View {
    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initAttributes(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {}

    private var bgColor = Color.LTGRAY
    private var progressColor = Color.GRAY
    /**
     * These defaults are in place before initAttributes runs, because property initializers run
     * ahead of the secondary constructor bodies; any attribute set in XML then overwrites them.
     */
    private var progressWidth = DensityUtils.dp2px(context, 20)
    private var topRadius = DensityUtils.dp2px(context, 0)
    private var bottomRadius = DensityUtils.dp2px(context, 0)

    private var bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var borderColor = Color.GRAY
    private var borderWidth = DensityUtils.dp2px(context, 1)

    /**
     * 进度条距离四周的距离
     */
    private var space = DensityUtils.dp2px(context, 0)

    /**
     * 0~1
     */
    var progress : Float = 0f
    set(value) {
        field = value
        invalidate()
    }

    /**
     * Path.addRoundRect reads x/y radius pairs for top-left, top-right, bottom-right and
     * bottom-left, so the first four values round the top corners and the last four round the
     * bottom ones.
     */
    private var radii = floatArrayOf(topRadius, topRadius,
            topRadius, topRadius,
            bottomRadius, bottomRadius,
            bottomRadius, bottomRadius)

    private fun initAttributes(context: Context, attributeSet: AttributeSet?) {

        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.CircleRectProgressView)
        val n: Int = typeArray.getIndexCount()
        if (n > 0) {
            for (i in 0 until n) {
                val attr: Int = typeArray.getIndex(i)
                if (attr == R.styleable.CircleRectProgressView_bg_color) {
                    bgColor = typeArray.getColor(attr, bgColor)
                } else if (attr == R.styleable.CircleRectProgressView_progress_color) {
                    progressColor = typeArray.getColor(attr, progressColor)
                } else if (attr == R.styleable.CircleRectProgressView_progress_width) {
                    progressWidth = typeArray.getDimension(attr, DensityUtils.dp2px(context, 20))
                } else if (attr == R.styleable.CircleRectProgressView_top_radius) {
                    topRadius = typeArray.getDimension(attr, DensityUtils.dp2px(context, 0))
                } else if (attr == R.styleable.CircleRectProgressView_bo_radius) {
                    bottomRadius = typeArray.getDimension(attr, DensityUtils.dp2px(context, 0))
                } else if (attr == R.styleable.CircleRectProgressView_border_color) {
                    borderColor = typeArray.getColor(attr, borderColor)
                } else if (attr == R.styleable.CircleRectProgressView_border_width) {
                    borderWidth = typeArray.getDimension(attr, DensityUtils.dp2px(context, 1))
                } else if (attr == R.styleable.CircleRectProgressView_progress) {
                    // Values outside 0 to 1 are clamped, so an XML value of 1.5 becomes 1.
                    // Assigning through the setter also calls invalidate.
                    progress = MathUtils.clamp(typeArray.getFloat(attr, 0f), 0f, 1f)
                } else if (attr == R.styleable.CircleRectProgressView_space) {
                    space = typeArray.getDimension(attr, DensityUtils.dp2px(context, 0))
                }
            }
        }
        // Recycled only after every attribute has been read, because the TypedArray cannot be used
        // after this call.
        typeArray.recycle()

        bgPaint.color = bgColor

        progressPaint.color = progressColor
        progressPaint.strokeWidth = progressWidth
        progressPaint.style = Paint.Style.FILL

        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
        borderPaint.style = Paint.Style.STROKE

        // Rebuilt here because the initializer above built the array from the default zero radii,
        // before any attribute values were read.
        radii = floatArrayOf(topRadius, topRadius,
                topRadius, topRadius,
                bottomRadius, bottomRadius,
                bottomRadius, bottomRadius)
    }

    private fun drawBackground(canvas: Canvas) {
        val path = Path()
        // This local array has the same values as the radii field and hides it inside this method.
        var radii = floatArrayOf(topRadius, topRadius,
                topRadius, topRadius,
                bottomRadius, bottomRadius,
                bottomRadius, bottomRadius)

        // The top edge is inset by space plus one pixel. The bottom edge keeps the full height
        // with no inset.
        val rectF = RectF(space, space+1f, width.toFloat() - space, height.toFloat())
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        canvas.drawPath(path, bgPaint)
    }

    private fun drawProgress(canvas: Canvas) {
        // The current progressColor is copied into the paint on every draw, which is how a color
        // set through setPgColor reaches the screen.
        progressPaint.color = progressColor
        val path = Path()

        // The top edge is height * (1 - progress) + 1 + space. For example, with height 200,
        // progress 0.25 and space 0, the top is 151, so the fill covers rows 151 to 200. With
        // progress 1 the top is 1 + space, which matches the background's top.
        val rectF = RectF(space, height * (1 - progress) +1f + space
                , width.toFloat()- space, height.toFloat())
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        canvas.drawPath(path, progressPaint)
    }

    private fun drawBorder(canvas: Canvas) {
        val path = Path()

        // The border ignores space and follows the full view bounds, starting at y = 1. The stroke
        // is centered on this outline.
        val rectF = RectF(0f, 1f, width.toFloat(), height.toFloat())
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        canvas.drawPath(path, borderPaint)
    }

    /**
     * The drawing order sets the layering: the fill covers the background, and the border is drawn
     * over both.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawProgress(canvas)
        drawBorder(canvas)
    }

    /**
     * Only the stored color changes here; drawProgress applies it to the paint on the next draw.
     */
    public fun setPgColor(color: Int) {
        progressColor = color
        invalidate()
    }
}
