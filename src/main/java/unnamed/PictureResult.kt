/*
 * Wraps the Uri the picker returned. succeeded is true exactly when a Uri was given, and pickedUri
 * returns it unchanged.
 */
package unnamed

import android.net.Uri

/** What the picture picker gave back: the picked image, or nothing when the person backed out. */
class PictureResult(private val uri: Uri?) {
    fun succeeded(): Boolean = uri != null

    fun pickedUri(): Uri? = uri
}
