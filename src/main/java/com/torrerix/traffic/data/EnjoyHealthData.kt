package com.torrerix.traffic.data

import java.io.Serializable

/** One food of the diet diary: its meal (0 breakfast, 1 lunch, 2 dinner), amount and nutrients. */
data class EnjoyHealthData(
    val type: Int = 0,
    val foodName: String = "",
    val number: Int = 0,
    val unit: String = "",
    var car: Int = 0,
    var protein: Int = 0,
    var fat: Int = 0,
    var c: Int = 0
) : Serializable
