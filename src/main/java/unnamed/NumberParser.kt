/*
 * Parses trimmed text as a Double: " 3.5 " gives 3.5, and "abc" or null gives null.
 */
package unnamed

object NumberParser {
    /** The number the text holds, or null when it holds none. */
    @JvmStatic
    fun parseDoubleOrNull(text: String?): Double? = text?.trim()?.toDoubleOrNull()
}
