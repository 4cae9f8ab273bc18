/*
 * View data of four mutable strings that all default to empty, built on BaseJsonViewData.
 */
package com.torrerix.component.data

import unnamed.StringDecoder

data class JourneyWestQueViewData(
    var docImgUrl: String = "",
    var docColor: String = "",
    var titleImgUrl: String = "",
    var dialogImgUrl: String = ""
) : BaseJsonViewData() {
    override fun toString(): String {
        // Each field follows its decoded label in declaration order, closed by ")".
        return StringDecoder.decode("""""") + docImgUrl + StringDecoder.decode("""""") + docColor + StringDecoder.decode("""""") + titleImgUrl + StringDecoder.decode("""""") + dialogImgUrl + ")"
    }
}
