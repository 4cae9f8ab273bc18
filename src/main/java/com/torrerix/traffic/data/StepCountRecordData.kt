package com.torrerix.traffic.data

/** One day of the step records: steps, calories, kilometres and the day's start. */
data class StepCountRecordData(
    var stepCount: Float,
    var car: Int,
    var miles: Double,
    val date: Long
)
