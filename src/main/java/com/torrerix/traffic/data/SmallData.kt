package com.torrerix.traffic.data

/** A sign: its image and the word it stands for. */
data class SmallData(val url: String, val text: String)
