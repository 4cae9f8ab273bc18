/*
 * Wraps two values in a Kotlin Pair, keeping their order as first and second.
 */
package unnamed

/** Builds the (row, column) pairs the board code works with. */
object PairFactory {
    @JvmStatic
    fun <A, B> pairOf(first: A, second: B): Pair<A, B> = Pair(first, second)
}
