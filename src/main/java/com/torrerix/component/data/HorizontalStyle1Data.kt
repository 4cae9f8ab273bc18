package com.torrerix.component.data

/**
 * The horizontal image strip: its title and the link of "more".
 */
data class HorizontalStyle1Data(
    var title: String? = "",
    var jumpUrl: String? = ""
): BaseJsonViewData()
