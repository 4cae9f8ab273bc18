/*
 * Lists the four states in the order a card moves through them.
 */
package com.torrerix.traffic.data

/** What a card of the sign game shows: face down, turned up, a wrong pair or a found pair. */
enum class ItemState {
    NORMAL,
    SELECTED,
    ERROR,
    CORRECT
}
