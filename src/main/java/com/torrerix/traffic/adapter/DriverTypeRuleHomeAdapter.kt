/*
 * Renders the list of fetched rules, filling each row with its title and content plus a sequence
 * number taken from the row's layout position rather than from the item's data.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import unnamed.StringDecoder

class DriverTypeRuleHomeAdapter: BaseQuickAdapter<DriverTypeRuleFetchData, BaseViewHolder>(R.layout.traffic_item_home_rule){
    override fun convert(holder: BaseViewHolder, item: DriverTypeRuleFetchData) {
        holder.setText(R.id.tvTitle, item.ruleTitle)
        holder.setText(R.id.tvContent, item.ruleContent)
        val id = R.id.tvOrder
        // layoutPosition is zero-based, so the first row shows "1" and the twelfth shows "12"; the
        // number follows the row's current position, not any id in the item.
        holder.setText(id, (holder.layoutPosition + 1).toString())
        // Each of positions 0 to 11 paints the order label gray; rows at position 12 or later
        // match no branch, so their label background is not set here.
        when(holder.layoutPosition){
            0->{
                holder.setBackgroundColor(id, Color.GRAY)
            }
            1->{
                holder.setBackgroundColor(id, Color.GRAY)
            }
            2->{
                holder.setBackgroundColor(id, Color.GRAY)
            }
            3->{
                holder.setBackgroundColor(id, Color.GRAY)
            }
            4->{
                holder.setBackgroundColor(id, Color.GRAY)
            }
            5->{
                holder.setBackgroundColor(id, Color.GRAY)
            }
            6->{
                holder.setBackgroundColor(id, Color.GRAY)
            }
            7->{
                holder.setBackgroundColor(id, Color.GRAY)
            }
            8->{
                holder.setBackgroundColor(id, Color.GRAY)
            }
            9->{
                holder.setBackgroundColor(id, Color.GRAY)
            }
            10->{
                holder.setBackgroundColor(id, Color.GRAY)
            }
            11->{
                holder.setBackgroundColor(id, Color.GRAY)
            }
        }
    }


}
