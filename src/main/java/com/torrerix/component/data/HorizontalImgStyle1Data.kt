package com.torrerix.component.data

/**
 * One image of the horizontal strip and the link it opens.
 */
data class HorizontalImgStyle1Data(
    var url: String? = "",
    var jumpUrl: String? = ""
): BaseJsonViewData()
