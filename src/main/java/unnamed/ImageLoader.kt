/*
 * Turns a source held by a Request into a Drawable and sets it on a view. with, bind and vertical
 * each start a new Request from a context. load and placeholder only record values, and nothing is
 * read until into runs, synchronously on the calling thread. decode is shared with BitmapRequest,
 * so both paths read assets and files the same way.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat

/**
 * Shows an image in a view: a path of the app's assets (optionally `file:///android_asset/…`),
 * a file path or a Bitmap. An empty or unknown source leaves the view as its layout drew it
 * (or shows the placeholder that was asked for). Nothing is fetched from the network.
 */
object ImageLoader {
    @JvmStatic
    fun with(context: Context): Request = Request(context)

    @JvmStatic
    fun bind(view: View): Request = Request(view.context)

    @JvmStatic
    fun vertical(view: View): Request = Request(view.context)

    /**
     * Only the last value given to load is kept, so a later load replaces an earlier bitmap or
     * string.
     */
    class Request(private val context: Context) {
        private var source: Any? = null
        // Zero means no placeholder.
        private var placeholderRes = 0

        fun load(url: String?): Request = apply { source = url }

        fun load(bitmap: Bitmap?): Request = apply { source = bitmap }

        fun placeholder(resId: Int): Request = apply { placeholderRes = resId }

        // The returned BitmapRequest starts with no source and default options. The source and
        // placeholder recorded here are not carried over.
        fun asBitmap(): BitmapRequest = BitmapRequest(context)

        fun into(view: View) {
            // The placeholder is used only when the source gives no image. With neither, into
            // returns and the view keeps what it already showed.
            val drawable = decode(context, source)
                ?: (if (placeholderRes != 0) ContextCompat.getDrawable(context, placeholderRes) else null)
                ?: return
            // An ImageView gets the drawable as its image. Any other view gets it as its
            // background.
            if (view is ImageView) view.setImageDrawable(drawable) else view.background = drawable
        }

        fun intoImageView(view: ImageView) = into(view)
    }

    @JvmStatic
    fun decode(context: Context, source: Any?): Drawable? {
        // Any source other than a Bitmap or a String, including null, gives null.
        val bitmap = when (source) {
            is Bitmap -> source
            is String -> decodePath(context, source)
            else -> null
        } ?: return null
        return BitmapDrawable(context.resources, bitmap)
    }

    private fun decodePath(context: Context, path: String): Bitmap? {
        if (path.isBlank()) return null
        val assetPath = path.removePrefix("file:///android_asset/")
        return try {
            // If the asset opens but cannot be decoded, decodeStream gives null and no file is
            // tried.
            context.assets.open(assetPath).use { BitmapFactory.decodeStream(it) }
        } catch (e: java.io.IOException) {
            // This runs only when the asset cannot be opened. The path as given, prefix included,
            // is then read as a file, and a missing or unreadable file gives null.
            BitmapFactory.decodeFile(path)
        }
    }
}
