package unnamed

/** Builds the mutable maps the view models keep their targets in. */
object MapFactory {
    fun <K, V> mutableMapOf(vararg pairs: Pair<K, V>): MutableMap<K, V> = kotlin.collections.mutableMapOf(*pairs)
}
