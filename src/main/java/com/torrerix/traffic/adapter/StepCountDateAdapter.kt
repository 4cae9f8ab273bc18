/*
 * Draws the step-records month grid. Callers set the target map, record map and selected colour
 * first. Only selectedPosition redraws by itself, so a change made with the other setters shows
 * only after the caller refreshes the adapter.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.R
import com.torrerix.traffic.data.StepCountRecordData
import com.torrerix.traffic.databinding.TrafficItemStepCountBinding
import unnamed.CalendarTitleHelper

/**
 * The month calendar of the step records: each day of the month shows its number and a ring filled
 * with its steps against the day's share of the step target; the selected day is in the theme colour.
 */
class StepCountDateAdapter :
    BaseQuickAdapter<CalenderData.Date, StepCountDateAdapter.ViewHolder>(R.layout.traffic_item_step_count) {

    /**
     * Read only under key 2. Any other entries are ignored here.
     */
    private var targetMap: Map<Int, Int> = emptyMap()
    private var recordMap: Map<Long, StepCountRecordData> = emptyMap()
    private var selectedColor = Color.GRAY

    /**
     * Setting it redraws every cell so the old and the new selection both repaint.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setStepTargetMap(map: Map<Int, Int>) {
        targetMap = map
    }

    fun setRecordMap(map: Map<Long, StepCountRecordData>) {
        recordMap = map
    }

    fun setSelectedColor(color: String) {
        selectedColor = Color.parseColor(color)
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        val binding = holder.binding
        binding.date.text = item.day.toString()
        // Grey days get no ring and skip the selection colour, so they never look selected.
        if (item.isGrey) {
            binding.date.setTextColor(Color.LTGRAY)
            binding.progress.visibility = View.INVISIBLE
            return
        }
        binding.progress.visibility = View.VISIBLE
        // The target under key 2 is divided by CalendarTitleHelper.getDayCount for the date: 9000
        // with a count of 30 gives 300. A missing key gives 0.
        val stepTarget = (targetMap[2] ?: 0).toFloat() / CalendarTitleHelper.getDayCount(item.date).toFloat()
        // A day with no record counts as 0 steps.
        val steps = recordMap[item.date]?.stepCount ?: 0f
        binding.progress.setFgColor(selectedColor)
        // The fill is steps over that share, capped at 1: 150 of 300 fills 0.5, and 450 fills 1. A
        // zero share gives an empty ring instead of a division by zero.
        binding.progress.setProgress(if (stepTarget > 0f) (steps / stepTarget).coerceAtMost(1f) else 0f)
        binding.date.setTextColor(if (holder.layoutPosition == selectedPosition) selectedColor else Color.BLACK)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficItemStepCountBinding.bind(view)
    }
}
