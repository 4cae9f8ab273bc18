/*
 * Image view that places its drawable with a hand-built matrix rather than a stock scale type,
 * recomputing that matrix from the view and drawable sizes after each layout pass.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // The view applies imageMatrix only under the MATRIX scale type.
        scaleType = ImageView.ScaleType.MATRIX
    }

    private fun updateImageMatrix() {
        val drawable = drawable ?: return

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()

        val matrix = Matrix()

        // 只显示图片的上半部分
        val scaleX = viewWidth / drawableWidth
        // Halving the drawable height doubles the vertical scale: a 400px-tall drawable in a
        // 400px-tall view gets scaleY 2, which pushes its lower half below the view.
        val scaleY = viewHeight / (drawableHeight/2)

        matrix.setScale(scaleX, scaleY)

        imageMatrix = matrix
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateImageMatrix()
    }
}
