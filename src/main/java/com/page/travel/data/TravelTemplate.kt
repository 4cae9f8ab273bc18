/*
 * A Serializable holder that is passed between screens in intents. Its nullable colour strings go
 * to Color.parseColor only when they are not blank.
 */
package com.page.travel.data

import java.io.Serializable

/** The travel card's JSON data: which list it shows (type), its title and its colours. */
class TravelTemplate : Serializable {
    var type: String? = null
    var title: String? = null
    var bgImgUrl: String? = null
    var bgColorStart: String? = null
    var bgColorEnd: String? = null
    var buttonColor: String? = null
}
