package com.torrerix.component.data

/**
 * 红包
 */
data class CrashRedPacketData(
    val conUrl: String? = "",
    val chestUrl: String? = "",
    val bgUrl: String? = "",
): BaseJsonViewData()
