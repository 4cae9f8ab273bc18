/*
 * Parses trimmed text as an Int: "12" gives 12, while "12.0" or "3000000000" gives null.
 */
package unnamed

object NumberUtils {
    /** The whole number the text holds, or null. */
    @JvmStatic
    fun parseInt(value: String?): Int? = value?.trim()?.toIntOrNull()

    @JvmStatic
    fun toIntOrNull(value: String?): Int? = parseInt(value)
}
