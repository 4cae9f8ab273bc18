package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a web link of a JSON view with the app that shows web pages. */
object UrlJumper {
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
