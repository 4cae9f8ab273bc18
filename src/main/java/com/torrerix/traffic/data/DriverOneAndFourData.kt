/*
 * Holds one question with four option strings, its answer text, explanation and image; only result
 * and selectAnswer are var, so they change after construction.
 */
package com.torrerix.traffic.data

import unnamed.StringDecoder

data class DriverOneAndFourData(
    val id: Int,
    val an1: String,
    val an2: String,
    val an3: String,
    val an4: String,
    val answerTrue: String,
    val explain: String,
    val imageUrl: String,
    val question: String,
    val type: String,
    var result: Int,
    var selectAnswer: String = StringDecoder.decode("")
)
