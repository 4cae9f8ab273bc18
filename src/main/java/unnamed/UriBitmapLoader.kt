/*
 * Opens the uri through the content resolver and decodes the stream, which use closes afterwards;
 * a null stream or any thrown exception yields null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/** Reads the image behind a content or file uri; null when it cannot be read. */
object UriBitmapLoader {
    @JvmStatic
    fun loadBitmap(context: Context, uri: String): Bitmap? = try {
        context.contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}
