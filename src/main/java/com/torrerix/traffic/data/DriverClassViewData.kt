/*
 * Extends the shared JSON view data with the lesson hub's tile images, the wrong-book switch and
 * web links.
 */
package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** Data JSON of the lesson hub: tile images, whether the wrong-question book shows, and the two web links. */
class DriverClassViewData : BaseJsonViewData() {
    var wrongSetEnable: Boolean = true
    var orderImgUrl: String = ""
    var wrongImgUrl: String = ""
    var choose100ImgUrl: String = ""
    var skillImgUrl: String = ""
    var simulationUrl: String = ""
    var mustUrl: String = ""
    /**
     * Nullable, unlike the URLs above, so null means not set rather than empty.
     */
    var simulateJumpUrl: String? = null
    var mustJumpUrl: String? = null
}
