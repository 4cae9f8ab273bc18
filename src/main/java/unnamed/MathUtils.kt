/*
 * Bounds Int and Float values to a minimum, a maximum or both.
 */
package unnamed

/** 取值范围的小工具。 */
object MathUtils {

    /** 不小于 [min]。 */
    @JvmStatic
    fun atLeast(value: Int, min: Int): Int = if (value < min) min else value

    /** 不大于 [max]。 */
    @JvmStatic
    fun atMost(value: Int, max: Int): Int = if (value > max) max else value

    /**
     * min is checked first: clamp(5, 0, 10) gives 5 and clamp(-3, 0, 10) gives 0. If min exceeds
     * max, clamp(5, 10, 0) gives 10.
     */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value

    /**
     * Uses the same order as the Int clamp. A NaN value fails both comparisons and comes back as
     * NaN.
     */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = if (value < min) min else if (value > max) max else value
}
