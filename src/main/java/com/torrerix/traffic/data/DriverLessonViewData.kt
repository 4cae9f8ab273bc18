/*
 * Adds the lesson home's four tile image URLs to the shared style data. Each one is empty until
 * set.
 */
package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** Style of the lesson screens: colours and background, plus the four tile images of the lesson home. */
class DriverLessonViewData : BaseJsonViewData() {
    var orderImgUrl: String = ""
    var wrongImgUrl: String = ""
    var choose100ImgUrl: String = ""
    var skillImgUrl: String = ""
}
