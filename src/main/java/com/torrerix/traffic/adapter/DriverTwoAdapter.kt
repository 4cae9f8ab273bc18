/*
 * Binds each DriverTwoDataItem into a component_item_driver_two row by loading its icon into the
 * ivIcon view through ImageLoader and writing its title into tvTitle.
 */
package com.torrerix.traffic.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.traffic.data.DriverTwoDataItem
import unnamed.ImageLoader

class DriverTwoAdapter : BaseQuickAdapter<DriverTwoDataItem, BaseViewHolder>(R.layout.component_item_driver_two){
    override fun convert(holder: BaseViewHolder, item: DriverTwoDataItem) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        ImageLoader.vertical(ivIcon).load(item.icon).into(ivIcon)
        holder.setText(R.id.tvTitle, item.title)
    }

}
