package com.torrerix.component.data

/**
 * A greeting-card category: its type (the key of [GreetingData.dataMap]) and its colours.
 */
data class GreetingCardTempleViewData(
    var type: Int = 0
) : BaseJsonViewData()
