package com.dorvoro.common.data

import com.google.gson.JsonElement

/** The app's component list: the JSON views of the home page, in order. */
data class ComponentConfigData(
    val components: List<Component> = emptyList()
) {
    /** One JSON view: its class and the view, data and data-list JSON it is given. */
    data class Component(
        val className: String = "",
        val viewJson: JsonElement? = null,
        val dataJson: JsonElement? = null,
        val dataListJson: JsonElement? = null
    )
}
