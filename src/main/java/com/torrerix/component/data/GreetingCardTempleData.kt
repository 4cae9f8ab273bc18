package com.torrerix.component.data

import java.io.Serializable

/**
 * The templates of a greeting-card category.
 */
data class GreetingCardTempleData(
    var templeList: List<TempleData> = emptyList()
) : Serializable {
    /** One template: its background image. */
    data class TempleData(
        var templeBgImg: String = ""
    ) : Serializable
}
