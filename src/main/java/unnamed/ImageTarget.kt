/*
 * Declares the parts of a bitmap load that reports to a callback instead of a view. BitmapRequest
 * records a source and an ImageOptions. Its into then decodes synchronously through
 * ImageLoader.decode and calls exactly one of onResourceReady or onLoadFailed on the target.
 * Transition and CacheStrategy only carry types: no transition object is ever passed and no
 * strategy is stored.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** How a loaded image was shown (no animation is played here). */
interface Transition<T>

/** Where a bitmap load reports: the image, or that there is none. */
abstract class ImageTarget<T> {
    /**
     * BitmapRequest calls this with the decoded bitmap and a null transition.
     */
    abstract fun onResourceReady(resource: T, transition: Transition<in T>?)
    /**
     * Empty by default. It receives the placeholder drawable, or null when none was set.
     */
    open fun onLoadFailed(errorDrawable: Drawable?) {}
    /**
     * BitmapRequest never calls this.
     */
    open fun onLoadCleared(drawable: Drawable?) {}
}

enum class CacheStrategy { DEFAULT, NONE }

/** Options of a load: the placeholder shown when there is no image. */
class ImageOptions {
    /**
     * Only placeholder changes this value. Zero means none.
     */
    var placeholderRes = 0
        private set

    /**
     * Nothing is stored. The same options object is returned so calls can be chained.
     */
    fun diskCacheStrategy(strategy: CacheStrategy): ImageOptions = this

    /**
     * Accepted and ignored in the same way.
     */
    fun setAnimated(animated: Boolean): ImageOptions = this

    fun placeholder(resId: Int): ImageOptions = apply { placeholderRes = resId }
}

/** A load of an image as a Bitmap (see [ImageLoader.Request.asBitmap]). */
class BitmapRequest(private val context: Context) {
    private var source: String? = null
    /**
     * A later apply replaces the whole options object.
     */
    private var options = ImageOptions()

    fun load(url: String?): BitmapRequest = apply { source = url }

    fun apply(options: ImageOptions): BitmapRequest = apply { this.options = options }

    fun into(target: ImageTarget<Bitmap>) {
        // decode returns only a BitmapDrawable or null, so the cast gives null only when there is
        // no image.
        val image = ImageLoader.decode(context, source) as? BitmapDrawable
        if (image != null) {
            target.onResourceReady(image.bitmap, null)
        } else {
            val placeholder = if (options.placeholderRes != 0) ContextCompat.getDrawable(context, options.placeholderRes) else null
            target.onLoadFailed(placeholder)
        }
    }
}
