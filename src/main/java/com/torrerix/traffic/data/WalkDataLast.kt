/*
 * Holds one grid cell with an empty walk by default.
 */
package com.torrerix.traffic.data

/** A cell of the walk month grid: day of month (0 = blank) and the day's walk, if kept. */
data class WalkDataLast(var item: Int) {
    /**
     * All zeros until the day's kept walk is copied in.
     */
    var data: EveryDayTraget = EveryDayTraget(0, 0, 0, 0)
}
