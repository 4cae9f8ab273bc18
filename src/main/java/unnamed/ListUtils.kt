package unnamed

object ListUtils {
    /** A copy of the list in random order, so each round of the sign game takes other signs. */
    @JvmStatic
    fun <T> copyList(list: List<T>): List<T> = list.shuffled()
}
