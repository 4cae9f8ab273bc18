/*
 * Calendar grid adapter built on BaseQuickAdapter, where each CalenderData.Date cell shows its day
 * number and is greyed when isGrey is set. A cell whose layout position equals selectedPosition
 * gets a theme-colored circle and white text, and a dot is shown when dateMarks holds a nonzero
 * value for the cell's date. convert applies these in a fixed order: base colors first, then
 * selection, then the mark, each later step overriding the earlier ones. setDateMarks and
 * setSelectedPosition store their state and redraw every cell.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.component.databinding.WalkHistoryItemBinding
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import unnamed.StringDecoder

class WalkEasilyHistoryAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<CalenderData.Date,WalkEasilyHistoryAdapter.ViewHolder>(R.layout.walk_history_item) {

    /**
     * Keyed by the Date's date value; a nonzero count shows the dot and zero or a missing key
     * hides it.
     */
    private var dateMarks: Map<Long, Int> = mutableMapOf()
    /**
     * -1 matches no bound cell, so nothing is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition = -1
    private val viewModel = WalkEasilyDrinkViewModel()

    fun setDateMarks(marks: Map<Long, Int>) {
        dateMarks = marks
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        val themeColor = viewData.themeColor
        holder.binding.walkHisDate.text = item.day.toString()
        // Every branch hides the dot and clears the circle, so a recycled holder does not carry
        // over the previous day's selection or mark.
        if (item.isGrey) {
            holder.binding.walkHisDate.setTextColor(Color.GRAY)
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
            holder.binding.walkHisCir.setBackgroundColor(Color.TRANSPARENT)
        } else {
            holder.binding.walkHisDate.setTextColor(Color.BLACK)
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
            holder.binding.walkHisCir.setBackgroundColor(Color.TRANSPARENT)
        }

        // Selection paints the dot's background too, but whether the dot is visible is still
        // decided by the mark check below; for example, a selected date with mark 0 shows a themed
        // circle and no dot.
        if (holder.layoutPosition == selectedPosition) {
            // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable
            // color string.
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(themeColor))
            holder.binding.walkHisDate.setTextColor(Color.WHITE)
            holder.binding.walkHisPoi.setBackgroundColor(Color.parseColor(themeColor))
        } else {
            if (!item.isGrey) {
                holder.binding.walkHisDate.setTextColor(Color.BLACK)
                holder.binding.walkHisPoi.visibility = View.INVISIBLE
                holder.binding.walkHisCir.setBackgroundColor(Color.TRANSPARENT)
            } else {
                holder.binding.walkHisDate.setTextColor(Color.GRAY)
                holder.binding.walkHisPoi.visibility = View.INVISIBLE
                holder.binding.walkHisCir.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        if (dateMarks.containsKey(item.date)) {
            val mark = dateMarks[item.date]
            // Example: marks {date to 2} show the dot in the theme color, while {date to 0} hides
            // it.
            if(mark != 0){
                holder.binding.walkHisPoi.setBackgroundColor(Color.parseColor(themeColor))
                holder.binding.walkHisPoi.visibility = View.VISIBLE
            }else{
                holder.binding.walkHisPoi.visibility = View.INVISIBLE
            }
        }else{
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    class ViewHolder(view:View) : BaseViewHolder(view) {
        val binding = WalkHistoryItemBinding.bind(view)
    }
}
