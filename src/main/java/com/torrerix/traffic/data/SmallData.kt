package com.torrerix.traffic.data

/** One sign (or question) of a bundled or served list: its image and its text. */
data class SmallData(
    val url: String = "",
    val text: String = ""
)
