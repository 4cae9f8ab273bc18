/*
 * Holds a selected and an unselected image URL for each of the four seasons. All eight are empty
 * until set.
 */
package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The almanac card's JSON data: each season's image, plain and highlighted. */
class LuckyRemoveCalendarViewData : BaseJsonViewData() {
    var selectSpringUrl: String = ""
    var unselectSpringUrl: String = ""
    var selectSummerUrl: String = ""
    var unselectSummerUrl: String = ""
    var selectAutumnUrl: String = ""
    var unselectAutumnUrl: String = ""
    var selectWinterUrl: String = ""
    var unselectWinterUrl: String = ""
}
