/*
 * Shows one numbered grid cell per DriverOneAndFourData item and colors each cell by the item's
 * result code.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverOneAndFourData
import unnamed.StringDecoder

class DriverPracticeGridAdapter : BaseQuickAdapter<DriverOneAndFourData, BaseViewHolder>(R.layout.traffic_item_driver_practice_grid, null) {

    override fun convert(holder: BaseViewHolder, item: DriverOneAndFourData) {
        // Cell labels count from 1, so the item at layout position 0 reads "1".
        holder.setText(R.id.tvTitle, (holder.layoutPosition + 1).toString())
        // Result 0 gives a green cell and 1 a red one, both with white text; -1 gives a white cell
        // with gray text, and any other value sets no colors here.
        when (item.result) {
            0 -> {
                holder.setBackgroundColor(R.id.gridRoot, Color.GREEN)
                holder.setTextColor(R.id.tvTitle, Color.WHITE)
            }
            1 -> {
                holder.setBackgroundColor(R.id.gridRoot, Color.RED)
                holder.setTextColor(R.id.tvTitle, Color.WHITE)
            }
            -1 -> {
                holder.setBackgroundColor(R.id.gridRoot, Color.WHITE)
                holder.setTextColor(R.id.tvTitle, Color.GRAY)
            }
        }
    }
}
