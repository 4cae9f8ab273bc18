/*
 * A single identity function on String, with the same result as StringDecoder.decrypt.
 */
package unnamed

/** Twin of [StringDecoder]: returns its argument as it is; nothing is decrypted. */
object StringDecryptor {
    @JvmStatic
    fun decrypt(value: String): String = value
}
