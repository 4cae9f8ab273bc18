/*
 * Binds one sign category into a grid of cells. Each cell loads its sign's url into the image view
 * and sets the sign's text below it. setData replaces the whole shown list at once.
 */
package com.torrerix.traffic.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomItemFirstBinding
import unnamed.ImageLoader

/** The grid of one sign category: each sign's image with its text below. */
class SignBoomAdapter :
    BaseQuickAdapter<SmallData, SignBoomAdapter.SignViewHolder>(R.layout.traffic_sign_boom_item_first) {

    /** Shows the given list itself (the caller refills it and calls this again). */
    fun setData(list: MutableList<SmallData>) = setNewInstance(list)

    /**
     * Runs each time a cell is bound, so a recycled cell always gets the new item's image and
     * text.
     */
    override fun convert(holder: SignViewHolder, item: SmallData) {
        ImageLoader.with(context).load(item.url).into(holder.binding.image)
        holder.binding.textview.text = item.text
    }

    class SignViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficSignBoomItemFirstBinding.bind(view)
    }
}
