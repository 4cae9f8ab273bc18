/*
 * Emptiness checks that accept null: "  " is not empty but is blank, and null is both.
 */
package unnamed

object StringUtils {
    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun isBlank(value: CharSequence?): Boolean = value.isNullOrBlank()
}
