/*
 * Adds three background URLs and a graph colour to the shared view data. All four are null when
 * unset.
 */
package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** Data JSON of the walk route recorder. */
class RouteRecordData : BaseJsonViewData() {
    var walkingBgUrl: String? = null
    var graphBgUrl: String? = null
    var secondBgUrl: String? = null
    var graphColor: String? = null
}
