package com.torrerix.component.data

/**
 * 悬浮红包
 */
data class FloatingRedPacketData(
    val redPacketUrl: String? = "",
    val titleUrl: String? = "",
    val conUrl: String? = "",
): BaseJsonViewData()
