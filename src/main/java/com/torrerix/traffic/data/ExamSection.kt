/*
 * Groups ExamContent entries under one title; serializing a section also serializes every entry.
 */
package com.torrerix.traffic.data

import java.io.Serializable

data class ExamSection(
    val title: String,
    val contents: List<ExamContent>
): Serializable
