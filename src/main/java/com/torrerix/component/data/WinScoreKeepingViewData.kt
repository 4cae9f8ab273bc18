package com.torrerix.component.data

/** Scoreboard input: 1 plain score, 2 with fouls and a 24-minute countdown, 3 with fouls and points. */
data class WinScoreKeepingViewData(
    var keepingType: Int = 1
) : BaseJsonViewData()
