package com.torrerix.component.data

/**
 * One idiom of the idiom reader, as the content server serves it.
 */
data class CleverSmartSayingShowData(
    val idiom: String = "",
    val origin: String = "",
    val explanation: String = "",
    val introduction: String = ""
)
