/*
 * Builds an Intent for a link and starts it only when something can handle it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torrerix.component.activity.SimpleWebActivity

/**
 * Opens a configured link: a web page (http, https or file) in the app's [SimpleWebActivity],
 * any other link by the app that handles it. A blank link opens nothing.
 */
object JumpRouter {
    @JvmStatic
    fun jump(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        val uri = Uri.parse(url.trim())
        val intent = when (uri.scheme?.lowercase()) {
            "http", "https", "file" -> Intent(context, SimpleWebActivity::class.java)
                .putExtra(StringDecoder.decode(""), url.trim())
            else -> Intent(Intent.ACTION_VIEW, uri)
        }
        // Starting an activity from a context that is not an Activity needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The web-page intent names its activity, so it starts directly. A view intent starts only
        // if an installed app resolves it; otherwise nothing happens.
        if (intent.component != null || intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
