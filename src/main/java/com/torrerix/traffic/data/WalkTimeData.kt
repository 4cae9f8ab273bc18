package com.torrerix.traffic.data

/**
 * 一次走路记录：里程（文本）、时长（秒）、卡路里（文本）、状态说明、开始的分钟（当天第几分钟）、步数。
 */
data class WalkTimeData(
    var mile: String,
    var time: Int,
    var calorie: String,
    var sports: String,
    var startMinute: Int,
    var step: Int
)
