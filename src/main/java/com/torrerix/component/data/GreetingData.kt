/*
 * Looks up a greeting category's title and statement by its type.
 */
package com.torrerix.component.data

/**
 * The title and statement of each greeting-card category, by category type. The tree holds no
 * category texts, so the map is empty and the editor opens with blank texts.
 */
object GreetingData {
    data class Classification(val title: String, val statement: String)

    /**
     * The key type is Int?, so a null type can be looked up too. An empty map returns null for
     * every key.
     */
    val dataMap: Map<Int?, Classification> = emptyMap()
}
