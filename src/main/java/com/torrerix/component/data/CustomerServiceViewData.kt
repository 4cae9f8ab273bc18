package com.torrerix.component.data

/**
 * 客服
 */
data class CustomerServiceViewData(
    var imgUrl: String = "",
    var dialogText: String = ""
): BaseJsonViewData()
