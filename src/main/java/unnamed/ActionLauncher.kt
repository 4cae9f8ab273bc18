/*
 * Opens the phone's dialer with no number filled in.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

/** The customer-service action: opens the phone's dialer so the person can call. */
object ActionLauncher {
    @JvmStatic
    fun launch(context: Context) {
        val intent = Intent(Intent.ACTION_DIAL)
        // Starting an activity from a context that isn't an Activity needs the new-task flag.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Does nothing when no app handles the dial action, instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
