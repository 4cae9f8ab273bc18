/*
 * Binds the travel card's baggage rows. Each row's item is a stored id string, which is turned
 * back into an item name through BaggageStorage. An optional template tints the check mark.
 */
package com.page.travel.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.belveren.zcjd.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.travel.data.TravelTemplate
import unnamed.BaggageStorage

/** The packed baggage on the travel card ([owner]): one row per checked item id, showing the item's name with a check mark. */
class BaggageAdapter(private val owner: View) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.travel_item_baggage) {
    /**
     * Stays null until setTemplateData is called; until then the layout's own tint is used.
     */
    private var template: TravelTemplate? = null

    fun setTemplateData(template: TravelTemplate) {
        this.template = template
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val items = BaggageStorage.getItems(owner.context)
        // The id is used as an index into the stored items. With items [passport, charger], "1"
        // shows charger, while "5" or "abc" find no item and show the id text itself.
        holder.setText(R.id.travel_baggage_name, items.getOrNull(item.toIntOrNull() ?: -1) ?: item)
        template?.buttonColor?.takeIf { it.isNotBlank() }?.let {
            holder.getView<ImageView>(R.id.travel_baggage_check).setColorFilter(Color.parseColor(it))
        }
    }
}
