/*
 * Shows a mixed list of rule titles and numbered rule contents, picking the layout per item type
 * registered in init and filling it in convert; content rows tint their order label with the theme
 * color from the shared exam view data.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverTypRuleRvData
import com.torrerix.traffic.data.DriverTypeExamViewData

class DriverTypeRule2Adapter(data: MutableList<DriverTypRuleRvData>, private val examViewData: DriverTypeExamViewData):
    BaseMultiItemQuickAdapter<DriverTypRuleRvData, BaseViewHolder>(data){
    init {
        // item type 1: title row, item type 2: content row
        addItemType(1, R.layout.component_item_rule_title)
        addItemType(2, R.layout.traffic_item_rule_content)
    }
    override fun convert(holder: BaseViewHolder, item: DriverTypRuleRvData) {
        when (item) {
            is DriverTypRuleRvData.Title -> {
                holder.setText(R.id.titleTextView, item.title)
            }
            is DriverTypRuleRvData.Content -> {
                holder.setText(R.id.tvOrder, item.id)
                holder.setText(R.id.tvContent, item.content)
                val id = R.id.tvOrder
                // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException otherwise, so themeColor must hold a valid color
                // string.
                holder.setBackgroundColor(id, Color.parseColor(examViewData.themeColor))

            }
            is DriverTypRuleRvData.RuleContent -> {

            }
            is DriverTypRuleRvData.RuleTitle -> {

            }

        }
    }

}
