package com.torrerix.traffic.data

/** Today's pedometer state: steps, daily target, seconds counted, the day it belongs to, running. */
data class StepCountData(
    var stepCount: Int,
    var targetStep: String,
    var minuteTime: Int,
    var day: Int,
    var start: Boolean
)
