/*
 * Each row hands its itemType up as the MultiItemEntity type that a multi-type adapter switches
 * on. The caller picks the type per row, and RuleTitle and RuleContent carry nothing beyond it.
 */
package com.torrerix.traffic.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Rows of the rule screen: a section title (item type 1) or a numbered item (item type 2). */
sealed class DriverTypRuleRvData(override val itemType: Int) : MultiItemEntity {
    class Title(val title: String, itemType: Int) : DriverTypRuleRvData(itemType)
    class Content(val id: String, val content: String, itemType: Int) : DriverTypRuleRvData(itemType)
    class RuleTitle(itemType: Int) : DriverTypRuleRvData(itemType)
    class RuleContent(itemType: Int) : DriverTypRuleRvData(itemType)
}
