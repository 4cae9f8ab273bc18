/*
 * Two identity functions on String; JumpRouter calls decode.
 */
package unnamed

/** The hidden strings of the first commit: every call returns its argument as it is; nothing is decoded. */
object StringDecoder {
    @JvmStatic
    fun decode(value: String): String = value

    @JvmStatic
    fun decrypt(value: String): String = value
}
