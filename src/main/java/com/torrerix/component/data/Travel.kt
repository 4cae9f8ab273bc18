package com.torrerix.component.data

/** A tourist spot with the user's rating, evaluation, diary and plan mark (kept as JSON). */
data class Travel(
    val photos: String = "",
    val name: String = "",
    val bar: String = "",
    val rank: String = "",
    var envalate: String = "",
    var record: String = "",
    var rating: Float = 0f,
    var isPlan: Boolean = false
)
