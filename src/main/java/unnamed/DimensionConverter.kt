/*
 * Converts dp to pixels with the display metrics of a context stored by init, or of the system
 * resources until one is stored. dp2px rounds to the nearest pixel: 10.3 dp at density 3 is 30.9,
 * plus 0.5 is 31.4, giving 31.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/** dp 与像素的换算，按应用的屏幕密度（初始化前按系统的）。 */
object DimensionConverter {

    /**
     * Holds the application context when the given context has one, so no activity is kept alive
     * here.
     */
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context?) {
        // A null context is ignored and any context stored earlier stays. A later call with a
        // context replaces it.
        if (context != null) {
            appContext = context.applicationContext ?: context
        }
    }

    /**
     * Same as init.
     */
    @JvmStatic
    fun initialize(context: Context?) = init(context)

    @JvmStatic
    fun attach(context: Context?) = init(context)

    /**
     * Resources.getSystem gives the device's metrics, not any configuration of this app.
     */
    private fun metrics(): DisplayMetrics =
        appContext?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics

    /** dp -> 像素（浮点，用于圆角等）。 */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * metrics().density

    /** dp -> 像素（四舍五入的整数，用于边距）。 */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dpToPx(dp) + 0.5f).toInt()
}
