package com.torrerix.traffic.data

/** One day of walking: seconds, kilocalories, metres (the steps picked) and floors. */
data class EveryDayTraget(
    val playTime: Int,
    val tragetKa: Int,
    val targetMiles: Int,
    val floors: Int
)
