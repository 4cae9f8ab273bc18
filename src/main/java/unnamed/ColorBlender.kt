/*
 * Derives lighter or translucent colour ints from a colour string parsed by Color.parseColor,
 * which throws IllegalArgumentException for text it cannot read.
 */
package unnamed

import android.graphics.Color

/** 由主题色（"#RRGGBB" / "#AARRGGBB"）得到浅色或半透明的颜色。 */
object ColorBlender {

    /** 颜色按 [ratio] 与白色混合（ratio 为颜色所占比例），得到不透明的浅色。 */
    @JvmStatic
    fun blend(color: String, ratio: Float): Int {
        // Any alpha in the string is dropped. Only the red, green and blue channels are used.
        val c = Color.parseColor(color)
        val r = ratio.coerceIn(0f, 1f)
        // A weighted mix with white, rounded to the nearest value. At ratio 0.2, channel 0 becomes
        // 0 + 204 + 0.5 = 204.5, giving 204, and channel 255 stays 255.
        fun mix(channel: Int) = (channel * r + 255 * (1 - r) + 0.5f).toInt()
        return Color.rgb(mix(Color.red(c)), mix(Color.green(c)), mix(Color.blue(c)))
    }

    /** 同一颜色，透明度为 [alpha]（0..1）。 */
    @JvmStatic
    fun applyAlpha(color: String, alpha: Float): Int {
        val c = Color.parseColor(color)
        // Rounded to the nearest value, so alpha 0.5 gives 128.
        val a = (alpha.coerceIn(0f, 1f) * 255 + 0.5f).toInt()
        return Color.argb(a, Color.red(c), Color.green(c), Color.blue(c))
    }
}
