/*
 * Shows a toast, then cancels it after a delay through a main-thread handler.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** 显示一条 Toast，约 [duration] 毫秒后收起。 */
object ToastUtils2 {

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(context: Context, text: CharSequence?, duration: Long) {
        // Uses the application context when there is one, and shows null text as an empty toast.
        // Durations over 2000 ms pick the long length; others pick the short one.
        val toast = Toast.makeText(
            context.applicationContext ?: context,
            text ?: "",
            if (duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        )
        toast.show()
        // The cancel can only shorten the toast. A 1000 ms duration gives a short toast closed
        // after one second, and a duration longer than the chosen length has no effect.
        handler.postDelayed({ toast.cancel() }, duration)
    }

    @JvmStatic
    fun showToast(context: Context, text: CharSequence?, duration: Long) = show(context, text, duration)
}
