/*
 * Draws a scratch card: a bottom bitmap covered by an off-screen mask bitmap that touch strokes
 * erase with a CLEAR-mode paint. The mask is rebuilt from the top image, or plain gray, whenever
 * the size or either image changes, and isMaskReady gates drawing and progress counting until the
 * first build. Each move draws the path into the mask, counts transparent pixels to get the
 * scratched ratio and reports it through onScratchListener. Once the ratio reaches clearThreshold,
 * the whole mask is wiped. The top image loads asynchronously and falls back to a placeholder
 * resource.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.CacheStrategy
import unnamed.ImageLoader
import unnamed.ImageOptions
import unnamed.ImageTarget
import unnamed.MathUtils
import unnamed.Transition

class ScratchCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private lateinit var maskBitmap: Bitmap // 上层遮罩图（可刮开）
    private lateinit var maskCanvas: Canvas

    private var bottomImage: Bitmap? = null // 底图
    private var topImage: Bitmap? = null
    var onScratchListener: ((Float) -> Unit)? = null // 刮开区域进度回调

    fun setScratchWidth(value: Float) {
        // Only later strokes use the new width; pixels already cleared stay cleared.
        paint.strokeWidth = value
    }


    private var clearThreshold: Float = 0.7f // 完全刮开的阈值（70%）

    fun setClearThreshold(value: Float) {
        // The value is compared against a pixel ratio, so 1.5 becomes 1, meaning every pixel must
        // be clear.
        clearThreshold = MathUtils.clamp(value, 0f, 1f)
    }

    private val paint = Paint().apply {
        alpha = 0
        // CLEAR writes transparent pixels whatever the colour, so strokes punch holes in the mask
        // instead of painting on it.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) // 用 CLEAR 模式“擦除”遮罩
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 60f
    }

    private var scratchedRatio = 0f
    private val scratchPath = Path()
    private var isMaskReady = false

    // 设置底图
    fun setBottomImage(bitmap: Bitmap) {
        bottomImage = bitmap
        // Before layout the size is zero, so onSizeChanged builds the mask instead; a rebuild also
        // discards any scratching so far.
        if (width > 0 && height > 0) createMask()
    }

    // 设置顶图
    fun setTopImage(url: String, placeholderResId: Int? = null): Unit {
        loadImage(url, placeholderResId) { bitmap ->
            topImage = bitmap
            if (width > 0 && height > 0) createMask()
        }
    }

    /**
     * Requires a laid-out view, since it draws into maskCanvas to cover the card again.
     */
    fun resetScratch() {
        scratchPath.reset()
        scratchedRatio = 0f
        drawBottomImage()
        invalidate()
    }

    private fun loadImage(url: String, placeholderResId: Int? = null, callback: (Bitmap) -> Unit) {
        try {
            val options = ImageOptions().diskCacheStrategy(CacheStrategy.DEFAULT)
                .setAnimated(false)
            placeholderResId?.let {
                options.placeholder(it);
            }

            ImageLoader.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(object : ImageTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        callback(resource)
                        invalidate()
                    }

                    // On failure the placeholder, if one is given, is decoded and used; without
                    // one the callback never runs and the previous image stays.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        placeholderResId?.let {
                            val bitmap = BitmapFactory.decodeResource(resources, it)
                            callback(bitmap)
                        }
                    }

                    override fun onLoadCleared(drawable: Drawable?) {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            placeholderResId?.let {
                val bitmap = BitmapFactory.decodeResource(resources, it)
                callback(bitmap)
            }
        }
    }

    // 刮开完成时提供回调
    private fun completeScratch() {
        // Clears every remaining mask pixel so the whole bottom image shows, then reports exactly
        // 1.
        maskCanvas.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR)
        scratchedRatio = 1f
        onScratchListener?.invoke(scratchedRatio)
        invalidate()
    }

    private fun createMask() {
        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        maskCanvas = Canvas(maskBitmap)
        drawBottomImage()
        isMaskReady = true
    }

    private fun drawBottomImage() {
        // Clearing first removes earlier strokes before the cover is redrawn.
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR) // 清空遮罩
        val image = topImage
        if (image != null) {
            val destRect = Rect(0, 0, width, height)
            // A null source rect takes the whole top image, stretched to fill the view.
            maskCanvas.drawBitmap(image, null, destRect, null)
        } else {
            maskCanvas.drawColor(Color.GRAY) // 默认颜色遮罩
        }
    }

    private fun updateScratchedRatio() {
        if (!isMaskReady) return
        // Every call reads all pixels; a 500x400 view reads 200,000 pixels per move event.
        val pixels = IntArray(width * height)
        maskBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        var scratchedPixels = 0
        for (pixel in pixels) {
            if (Color.alpha(pixel) == 0) scratchedPixels++
        }

        // Transparent pixels in the top image also count as scratched. For example, 140,000 of
        // 200,000 gives 0.7, which meets the default threshold.
        scratchedRatio = scratchedPixels.toFloat() / (width * height)
        onScratchListener?.invoke(scratchedRatio)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 1. Draw bottom image
        bottomImage?.let { bitmap ->
            canvas.drawBitmap(bitmap, null, Rect(0, 0, width, height), null)
        }

        // 2. Draw mask bitmap (with CLEAR modes)
        if (isMaskReady) {
            canvas.drawBitmap(maskBitmap, 0f, 0f, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A resize rebuilds the mask at the new size and discards earlier strokes.
        if (w > 0 && h > 0) createMask()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Earlier gestures already persist in the mask bitmap, so each gesture starts a
                // fresh path.
                scratchPath.reset()
                scratchPath.moveTo(event.x, event.y)
                true
            }
            MotionEvent.ACTION_MOVE -> {
                scratchPath.lineTo(event.x, event.y)
                // The whole path so far is redrawn on each move; clearing pixels that are already
                // clear changes nothing.
                maskCanvas.drawPath(scratchPath, paint)
                updateScratchedRatio()
                invalidate()

                if (scratchedRatio >= clearThreshold) {
                    // After completion, each further move counts 1 again and reports it once more.
                    completeScratch()
                }
                true
            }
            MotionEvent.ACTION_UP -> {
                // Lifting the finger reports the ratio again without checking the threshold.
                updateScratchedRatio()
                true
            }
            else -> super.onTouchEvent(event)
        }
    }
}
