/*
 * Shows one walking record for each (WalkDate, WalkTimeData) pair. The date line joins monthAndDay
 * and week, and the step view shows time formatted by CalendarTitleHelper. totalMile and
 * totalHeight receive a quality text and an advice text chosen by step count.
 */
package com.torrerix.traffic.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.databinding.TrafficItemWalkBinding
import unnamed.CalendarTitleHelper
import unnamed.StringDecoder

class WalkRecordAdapter :
    BaseQuickAdapter<Pair<WalkDate, WalkTimeData>, WalkRecordAdapter.WalkViewHolder>(R.layout.traffic_item_walk) {


    class WalkViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficItemWalkBinding.bind(view)
    }

    override fun convert(holder: WalkViewHolder, item: Pair<WalkDate, WalkTimeData>) {
        val (walkDate, walkTime) = item
        holder.binding.date.text = walkDate.monthAndDay + "," + walkDate.week
        holder.binding.step.text = CalendarTitleHelper.format(walkTime.time)
        var quality: String
        var advice: String
        //根据步数显示不同的提示信息
        when {
            // There are three bands: under 5000 steps, over 10000 steps, and 5000 to 10000
            // inclusive in the else branch. For example, 5000 and 10000 both take else, and 12000
            // takes the second branch.
            walkTime.step < 5000 -> {
                quality = StringDecoder.decode("")
                advice = StringDecoder.decode("")
            }
            walkTime.step > 10000 -> {
                quality = StringDecoder.decode("")
                advice = StringDecoder.decode("")
            }
            else -> {
                quality = StringDecoder.decode("")
                advice = StringDecoder.decode("")
            }

        }
        holder.binding.totalMile.text = quality
        // calorie is shown as given, with no formatting.
        holder.binding.calorie.text = walkTime.calorie
        holder.binding.totalHeight.text = advice
    }


}
