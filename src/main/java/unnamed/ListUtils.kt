package unnamed

/** List copies the screens hand on, so that reordering or trimming leaves the source alone. */
object ListUtils {
    /** A copy of [list] in random order, so each round of the sign game takes other signs. */
    @JvmStatic
    fun <T> copyList(list: List<T>): MutableList<T> = list.shuffled().toMutableList()

    /** The questions of [list] in a new random order (random practice, simulated exam). */
    @JvmStatic
    fun <T> toList(list: List<T>): MutableList<T> = copyList(list)

    /** The order of a random practice: the questions shuffled. */
    @JvmStatic
    fun <T> orderForReview(list: List<T>): List<T> = toList(list)
}
