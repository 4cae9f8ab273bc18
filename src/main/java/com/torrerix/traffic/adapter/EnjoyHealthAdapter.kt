/*
 * Fills a calendar month grid for the diet diary, one cell per CalenderData.Date. setMonthDays
 * swaps in a month and clears the selection. setSelectedPosition and setDateEventMap redraw every
 * cell. convert paints each cell from three pieces of state: the selected position, the
 * date-to-foods map and the view model's limit check.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.R
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficItemEnjoyHealthBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel

/** Month grid of the diet calendar: days with records get a dot, red over the calorie limit, green within it. */
class EnjoyHealthAdapter :
    BaseQuickAdapter<CalenderData.Date, EnjoyHealthAdapter.ViewHolder>(R.layout.traffic_item_enjoy_health) {

    /**
     * Foods per day, keyed by the same Long as CalenderData.Date.date. It starts empty, so no cell
     * shows a dot before setDateEventMap.
     */
    private var dateEventMap: Map<Long, MutableList<EnjoyHealthData>> = mutableMapOf()
    /**
     * -1 matches no layout position, so no cell is highlighted.
     */
    private var selectedPosition = -1
    private val viewModel = EnjoyHealthViewModel()

    /** Shows the days of another month; the selection starts over. */
    fun setMonthDays(list: List<CalenderData.Date>) {
        selectedPosition = -1
        setList(list)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Redraws the whole grid, so the old and the new selected cells both repaint.
        notifyDataSetChanged()
    }

    fun setDateEventMap(map: Map<Long, MutableList<EnjoyHealthData>>) {
        dateEventMap = map
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        holder.binding.itemTextView.text = item.day.toString()
        // Compares positions, not dates, so after setList with another month a stale selection
        // would mark whatever cell sits there. setMonthDays resets it for that reason.
        if (holder.layoutPosition == selectedPosition) {
            holder.binding.itemTextView.setBackgroundColor(Color.DKGRAY)
            holder.binding.itemTextView.setTextColor(Color.WHITE)
        } else {
            holder.binding.itemTextView.setBackgroundColor(Color.TRANSPARENT)
            holder.binding.itemTextView.setTextColor(if (item.isGrey) Color.LTGRAY else Color.BLACK)
        }
        // A missing key and an empty list both hide the dot. INVISIBLE rather than GONE keeps the
        // cell's size.
        if (dateEventMap[item.date].isNullOrEmpty()) {
            holder.binding.itemCircleView.visibility = View.INVISIBLE
        } else {
            // Only days that have foods ask the view model, and its answer picks the over or
            // within colour.
            val over = viewModel.isOverLimit(context, item.date)
            holder.binding.itemCircleView.setBackgroundColor(ContextCompat.getColor(context, if (over) R.color.enjoy_health_over else R.color.enjoy_health_within))
            holder.binding.itemCircleView.visibility = View.VISIBLE
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficItemEnjoyHealthBinding.bind(view)
    }
}
