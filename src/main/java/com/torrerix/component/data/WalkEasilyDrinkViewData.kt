package com.torrerix.component.data

/**
 * The water tracker: its colour and the background of its history page.
 */
data class WalkEasilyDrinkViewData(
    var historyBgUrl: String? = ""
): BaseJsonViewData()
