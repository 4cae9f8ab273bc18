/*
 * Binds SmallData items to cells that each show a shared background, a border image and the item's
 * own image. One position can be marked as selected. setSelectedPosition stores it and redraws
 * every row, so the old and the new selected cells both change border. A mask color, once set,
 * tints every cell's background.
 */
package com.torrerix.traffic.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficItemChanllengeBinding
import unnamed.ColorBlender
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.StringUtils

class ChallengeAdapter  :
    BaseQuickAdapter<SmallData, ChallengeAdapter.ChallengerViewHolder>(R.layout.traffic_item_chanllenge,null){
    //1.记录点击的位置，防止复用
    private var selectedPosition = -1
    fun setSelectedPosition(position: Int){
        selectedPosition = position
        //告诉Adapter数据变化
        notifyDataSetChanged()
    }
    /**
     * The check against layoutPosition runs on every bind, so a reused holder gets the border for
     * its current position. The initial value of -1 matches no row.
     */
    override fun convert(holder: ChallengerViewHolder, item: SmallData) {
        //加载图片背景
        ImageLoader.with(context.applicationContext).load(StringDecoder.decode("")).into(holder.binding.itemBgView)
        //判断是否点击了当前项
        if (selectedPosition == holder.layoutPosition) {
            // 选中时的边框
            ImageLoader.with(context.applicationContext).load(StringDecoder.decode("")).into(holder.binding.itemClickView)
        }else{
            // 默认状态
            ImageLoader.with(context.applicationContext).load(StringDecoder.decode("")).into(holder.binding.itemClickView)
        }
        ImageLoader.with(context.applicationContext).load(item.url).into(holder.binding.itemImageView)
        // A non-empty maskColor is passed with 0.3f to ColorBlender, and the result is set as the
        // background's color filter. An empty color leaves the filter as it is.
        if(!StringUtils.isEmpty(maskColor)){
            holder.binding.itemBgView.setColorFilter(ColorBlender.blend(maskColor, 0.3f))
        }
    }

    /**
     * Starts empty, so no tint is applied until setMaskColor is called, which also redraws all
     * rows.
     */
    private var maskColor = ""
    fun setMaskColor(mColor:String){
        maskColor = mColor
        this.notifyDataSetChanged()
    }


    class ChallengerViewHolder(view: View) :BaseViewHolder(view){
        val binding = TrafficItemChanllengeBinding.bind(view)
    }
}
