/*
 * Base for the view data parsed from JSON. An instance made by its constructor starts with these
 * default colours and background.
 */
package com.torrerix.component.data

import java.io.Serializable

/** The data JSON that every JSON view reads: its colours and background. */
open class BaseJsonViewData : Serializable {
    var themeColor: String = "#FF2E7D32"
    var bgImgUrl: String = ""
    var bgColorStart: String = ""
    var bgColorEnd: String = ""
}
