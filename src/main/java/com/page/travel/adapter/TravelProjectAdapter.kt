/*
 * Binds each trip's picture, name, destination and dates into a row. An optional template sets the
 * name colour, and setting a template redraws every row.
 */
package com.page.travel.adapter

import android.graphics.Color
import android.widget.TextView
import com.belveren.zcjd.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate

/** The list of trips: picture, name, destination and dates; the name in the template's button colour. */
class TravelProjectAdapter : BaseQuickAdapter<TravelProjectBean, BaseViewHolder>(R.layout.travel_item_project) {
    /**
     * Stays null until setTemplate is called, so rows keep the layout's text colour.
     */
    private var template: TravelTemplate? = null

    /**
     * notifyDataSetChanged rebinds all visible rows so that they take the new colour.
     */
    fun setTemplate(template: TravelTemplate) {
        this.template = template
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TravelProjectBean) {
        holder.setImageResource(R.id.travel_item_image, item.image)
            .setText(R.id.travel_item_name, item.name)
            .setText(R.id.travel_item_destination, item.destination)
            .setText(R.id.travel_item_start, item.startDate)
            .setText(R.id.travel_item_end, item.endDate)
        // A null or blank colour keeps the layout's colour. A string that Color.parseColor cannot
        // read throws while binding.
        template?.buttonColor?.takeIf { it.isNotBlank() }?.let {
            holder.getView<TextView>(R.id.travel_item_name).setTextColor(Color.parseColor(it))
        }
    }
}
