package com.torrerix.component.data

/**
 * 每日工作力
 */
data class EveryWorkViewData(
    val videoUrl: String? = "",
    val signInUrl: String? = "",
    val titleUrl: String? = "",
    val type: Int? = 0,
    val tabUrl: String? = "",
    val tab2Url: String? = ""
): BaseJsonViewData()
