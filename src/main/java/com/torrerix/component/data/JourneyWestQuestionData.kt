/*
 * Holds one question with its answer and option list.
 */
package com.torrerix.component.data

import unnamed.StringDecoder

/**
 * options has no default, so every caller must supply it.
 */
data class JourneyWestQuestionData(
    var question: String = "", // 问题
    var answer: String = "", // 答案
    var options: List<String>
) {
    override fun toString(): String {
        // options is printed through the List's own toString.
        return StringDecoder.decode("""""") + question + StringDecoder.decode("""""") + answer + StringDecoder.decode("""""") + options + ")"
    }
}
