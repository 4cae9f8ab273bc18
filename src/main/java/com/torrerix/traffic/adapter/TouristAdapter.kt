/*
 * Fills each traffic_item_tourist row from a Travel: convert loads item.photos into the bg image
 * through ImageLoader, then copies name, rank, bar and rating into the holder's bound views.
 */
package com.torrerix.traffic.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.Travel
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficItemTouristBinding
import unnamed.ImageLoader

class TouristAdapter :
    BaseQuickAdapter<Travel, TouristAdapter.TouristViewHolder>(R.layout.traffic_item_tourist) {
    override fun convert(holder: TouristViewHolder, item: Travel) {
        ImageLoader.with(context).load(item.photos)
            .into(holder.binding.bg)

        holder.binding.apply {
            name.text = item.name
            rank.text = item.rank
            route.text = item.bar
            star.rating = item.rating
            //只展示
            star.isEnabled = false
        }
    }

    class TouristViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once per holder from the inflated row, so convert reuses it
         * instead of looking up views on every bind.
         */
        val binding = TrafficItemTouristBinding.bind(view)
    }
}
