/*
 * Holds one practice-bank question and converts it. fromJson parses a whole bank file, a JSON
 * array, into a list and falls back to an empty list when Gson yields null. toDriverOrderQuestion
 * copies every field into the ordered-practice record, so both tables start from the same data.
 */
package com.torrerix.component.database.driverQuestion

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One question of the local bank (practice table): [answer] is the 1-based right option,
 * [firstResult] 0 = not answered, 1 = answered right, 2 = answered wrong; [type] 1 = subject 1, 2 = subject 4.
 */
data class DriverQuestion(
    val id: Int = 0,
    val question: String = "",
    val optionList: List<String> = emptyList(),
    val answer: Int = 0,
    val myAnswer: Int = 0,
    val firstResult: Int = 0,
    val type: Int = 1,
) {
    companion object {
        /** The questions of a bank file: a JSON array of question objects. */
        fun fromJson(json: String): List<DriverQuestion> =
            Gson().fromJson<List<DriverQuestion>>(json, object : TypeToken<List<DriverQuestion>>() {}.type)
                ?: emptyList()

        /**
         * The fields are copied by position, so the argument order here must follow
         * DriverOrderQuestion's constructor, and a new field has to be added on both sides.
         */
        fun toDriverOrderQuestion(question: DriverQuestion): DriverOrderQuestion = DriverOrderQuestion(
            question.id, question.question, question.optionList, question.answer,
            question.myAnswer, question.firstResult, question.type
        )
    }
}
