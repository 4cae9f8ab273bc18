package com.torrerix.traffic.data

/** One walk: distance text, seconds, calorie text, state text, start minute of the day, steps. */
data class WalkTimeData(
    val mile: String,
    val time: Int,
    val calorie: String,
    val sports: String,
    var startMinute: Int,
    val step: Int
)
