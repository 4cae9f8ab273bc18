/*
 * Holds nullable view settings: an icon, a record number, start and end colours, showSetting and
 * redPackUrl, built on BaseJsonViewData.
 */
package com.torrerix.component.data

import unnamed.StringDecoder

/**
 * showSetting defaults to 1 and the strings to empty, but callers may still pass null.
 */
data class MineViewData(
    val icon: String? = "",
    val recordNumber: String? = "",
    val startColour: String? = "",
    val endColour: String? = "",
    val showSetting: Int? = 1,
    val redPackUrl: String? = ""
) : BaseJsonViewData() {
    override fun toString(): String {
        // A null field appears as "null", since Kotlin string concatenation prints null that way.
        return StringDecoder.decode("""""") + icon + StringDecoder.decode("""""") + recordNumber + StringDecoder.decode("""""") + startColour + StringDecoder.decode("""""") + endColour + StringDecoder.decode("""""") + showSetting + StringDecoder.decode("""""") + redPackUrl + ")"
    }
}
