/*
 * Binds one cell of a month calendar for each WalkDataLast, where item.item is the day number and
 * 0 marks a blank cell. Numbered cells whose year-month-day key appears in WalkCalendar.allDays
 * are greyed and made clickable. A click passes that item's data to the callback given to the
 * constructor.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R
import com.torrerix.traffic.data.EveryDayTraget
import com.torrerix.traffic.data.WalkDataLast
import com.torrerix.traffic.databinding.TrafficWalkEverydayItemBinding
import unnamed.StringDecoder
import unnamed.WalkCalendar

class WalkEveryDayAdapter(val callback: (EveryDayTraget) -> Unit) :
    BaseQuickAdapter<WalkDataLast, WalkEveryDayAdapter.ViewHolder>(R.layout.traffic_walk_everyday_item) {

    val viewModel = WalkCalendar


    private fun onDayClick(last: WalkDataLast, view: View) {
        callback(last.data)
    }


    override fun convert(holder: ViewHolder, item: WalkDataLast) {
        // INVISIBLE hides the label of a blank cell while keeping the cell's size.
        if (item.item == 0) {
            holder.binding.label.visibility = View.INVISIBLE
        } else {
            // Views are recycled, so the colour and listener left by a previously bound day are
            // reset before matching.
            holder.binding.label.visibility = View.VISIBLE
            holder.binding.label.text = "${item.item}"
            holder.binding.label.setTextColor(Color.BLACK)
            holder.binding.label.setBackgroundColor(Color.TRANSPARENT)
            holder.binding.label.setOnClickListener(null)
            // The key is built from WalkCalendar's current year and month with no separators, so
            // day1.date must use this same form to match.
            val day =
                viewModel.yearData.value.toString() + "" + viewModel.monthData.value.toString() + "" + item.item + ""

            for (day1 in viewModel.allDays) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + day1.date + " " + day)
                if (day1.date == day) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + day1)
                    // item.data keeps its old value when the matching day has no everyDayTraget.
                    day1.everyDayTraget?.let {
                        item.data = it
                    }
                    holder.binding.label.bindTargetView(item)
                }
            }
        }
    }

    fun RoundTextView.bindTargetView(item: WalkDataLast) {
        //设置背景色
        this.setBackgroundColor(
            Color.GRAY
        )
        //设置文字颜色
        this.setTextColor(Color.WHITE)
        this.setOnClickListener {
            onDayClick(item, it)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficWalkEverydayItemBinding.bind(view)
    }

}
