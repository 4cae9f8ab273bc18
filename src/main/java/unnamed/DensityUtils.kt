/*
 * Converts whole dp to pixels with the density of the given context's resources, without rounding.
 */
package unnamed

import android.content.Context

/** dp to pixels for the screen of the given context. */
object DensityUtils {
    /**
     * For example, 10 dp at density 2.75 gives 27.5.
     */
    fun dp2px(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

    fun dpToPx(context: Context, dp: Int): Float = dp2px(context, dp)
}
