package com.torrerix.component.data

/** One mock exam in the exam history: questions not done, wrong answers, score and date. */
data class DriverExam(
    val like: String = "",
    val dislike: String = "",
    val score: String = "",
    val createdDate: String = "",
)
