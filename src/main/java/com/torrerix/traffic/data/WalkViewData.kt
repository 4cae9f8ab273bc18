/*
 * Adds the card's main colour and second background to the shared view data. Both are null when
 * unset.
 */
package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** Data JSON of the walk-every-day card, handed on to its screens. */
class WalkViewData : BaseJsonViewData() {
    var mainColor: String? = null
    var secondBackground: String? = null
}
