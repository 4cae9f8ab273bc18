/*
 * Pairs an id with its text content, and is Serializable so ExamSection can hold it.
 */
package com.torrerix.traffic.data

import java.io.Serializable

data class ExamContent(
    val id: String,
    val content: String
): Serializable
