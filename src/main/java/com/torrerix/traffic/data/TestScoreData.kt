package com.torrerix.traffic.data

/** One subject's row of the score card: subject, exam date, score, pass level, and who sat it in which car type. */
data class TestScoreData(
    val theme: String,
    val date: String,
    val score: String,
    val isGood: String,
    val name: String = "",
    val carType: String = ""
)
