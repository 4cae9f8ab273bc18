/*
 * Holds the two choices as nullable ints, so null means not chosen.
 */
package com.torrerix.traffic.data

/** Which practice the embedded exercises open: [sub] 1 = subject 1, 2 = subject 4; [type] 1 = ordered, 2 = "choose 100". */
class DriverExeViewData {
    var sub: Int? = null
    var type: Int? = null
}
