/*
 * Draws the ScrollView's single child at full size into a bitmap and hands it to AlbumUtils.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ScrollView
import com.torrerix.component.util.AlbumUtils

/** Draws the whole content of a ScrollView (not only its visible part) and saves it to the gallery. */
object ScrollCapture {
    @JvmStatic
    fun capture(activity: Activity, scrollView: ScrollView): Boolean {
        // The child, not the ScrollView, has the full content size. No child gives false.
        val content = scrollView.getChildAt(0) ?: return false
        // A child that is not yet laid out has zero size, and createBitmap would throw, so this
        // returns false instead.
        if (content.width <= 0 || content.height <= 0) return false
        // Four bytes per pixel, so 1080 by 5000 pixels takes about 21.6 MB.
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        content.draw(Canvas(bitmap))
        // The result is whatever saveBitmapToGallery returns.
        return AlbumUtils.saveBitmapToGallery(activity, bitmap)
    }
}
