package com.torrerix.traffic.data

import java.io.Serializable

/** One exam rule as the content server serves it: title, summary and its numbered sections. */
data class DriverTypeRuleFetchData(
    val ruleTitle: String,
    val ruleContent: String,
    val data: List<ExamSection>
) : Serializable
