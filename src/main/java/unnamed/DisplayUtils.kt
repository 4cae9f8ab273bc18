/*
 * Converts whole dp to whole pixels with the system density, rounded to the nearest value: 16 dp
 * at 2.625 is 42.0, plus 0.5 is 42.5, giving 42.
 */
package unnamed

import android.content.res.Resources

object DisplayUtils {
    /** dp in pixels of the screen. */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
