/*
 * Holds one card's content, with its game state kept apart.
 */
package com.torrerix.traffic.data

/** A card of the sign game: sort 1 shows the sign's image, sort 0 its text. */
data class SignBoomStateData(
    val url: String,
    val text: String,
    val sort: Int = 0
) {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    var state: ItemState = ItemState.NORMAL
}
