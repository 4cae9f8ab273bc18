package com.torrerix.component.data

/**
 * One page of the image carousel: its two images and the link a tap opens.
 */
data class BannerTurnViewData(
    val topImgUrl: String? = "",
    val middleUrl: String? = "",
    val jumpUrl: String? = ""
): BaseJsonViewData()
