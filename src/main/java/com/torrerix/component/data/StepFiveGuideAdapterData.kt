package com.torrerix.component.data

/**
 * 五子棋教程列表项
 */
data class StepFiveGuideAdapterData(
    val title: String,
    val content: String = "",
)
