/*
 * Nullable display settings for a challenge; the color defaults come from StringDecoder.decrypt,
 * and only themeColor and code can be reassigned.
 */
package com.torrerix.traffic.data

import unnamed.StringDecoder

data class EverydayChallengeData(
    val bgImgUrl: String? = "",
    val bgColorStart: String? = StringDecoder.decrypt(""),
    val bgColorEnd: String? = StringDecoder.decrypt(""),
    var themeColor: String? = StringDecoder.decrypt(""),
    var code: String? = ""
)
