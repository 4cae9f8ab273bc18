/*
 * Adds to the shared JSON view data the data codes, the practice and exam links, the tile images
 * and the player icon that the exam screens read.
 */
package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** Input of DriverTypeExamView / CoolDriverView (component list), handed on to the exam and practice screens. */
class DriverTypeExamViewData : BaseJsonViewData() {
    var dataCode: String = ""
    var ruleDataCode: String = ""
    var simulateExamUrl: String? = null
    var orderPracticeUrl: String? = null
    var randomPracticeUrl: String? = null
    /**
     * Starts from themeColor's value when the object is built. Unlike the nullable links, it is
     * never null.
     */
    var progressColor: String = themeColor
    var newOrderOneImg: String? = null
    var newRandomOneImg: String? = null
    var newOrderFourImg: String? = null
    var newRandomFourImg: String? = null
    var lightBroadCastImg: String? = null
    var voiceSimulateImg: String? = null
    var playerIcon: String = ""
}
