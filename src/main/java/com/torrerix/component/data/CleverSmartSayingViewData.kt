package com.torrerix.component.data

/**
 * The idiom reader: its colours, decoration images and the content-server code of its idioms.
 */
data class CleverSmartSayingViewData(
    var docColor: String = "",
    var docImgUrl: String = "",
    var titleImgUrl: String = "",
    var dataCode: String = ""
): BaseJsonViewData()
