package com.torrerix.traffic.data

import java.io.Serializable

/** A day's limits: calories, protein, fat and carbohydrate. */
data class EnjoyHealthLimitData(
    val car: Int = 1300,
    val protein: Int = 70,
    val fat: Int = 45,
    val c: Int = 170
) : Serializable
