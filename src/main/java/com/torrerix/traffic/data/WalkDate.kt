package com.torrerix.traffic.data

/** The day a walk belongs to; its JSON is the key of the walk map. */
data class WalkDate(val year: Int, val monthAndDay: String, val week: String)
