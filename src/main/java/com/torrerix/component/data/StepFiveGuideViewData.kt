package com.torrerix.component.data

/**
 * 五子棋教程数据类
 */
class StepFiveGuideViewData(
    //教程类型 1-4
    var chessType: Int? = null,
) : BaseJsonViewData()
