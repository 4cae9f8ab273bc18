package com.torrerix.component.database.driverQuestion

/** The same question in the ordered-practice table, so that ordered progress is kept apart. */
data class DriverOrderQuestion(
    val id: Int = 0,
    val question: String = "",
    val optionList: List<String> = emptyList(),
    val answer: Int = 0,
    val myAnswer: Int = 0,
    val firstResult: Int = 0,
    val type: Int = 1,
)
