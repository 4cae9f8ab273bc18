/*
 * Lists voice entries by title, showing on every row the same voiceIcon image passed in once at
 * construction; the ic_baby_play2 mipmap is used as a placeholder while that image loads.
 */
package com.torrerix.traffic.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.traffic.data.DriverVoiceDataItem
import unnamed.ImageLoader

class DriverVoiceAdapter(private val voiceIcon: String): BaseQuickAdapter<DriverVoiceDataItem, BaseViewHolder>(R.layout.component_item_driver_voice) {
    override fun convert(holder: BaseViewHolder, item: DriverVoiceDataItem) {
        holder.setText(R.id.title, item.title)
        val ivVoice = holder.getView<ImageView>(R.id.ivVoice)
        ImageLoader.vertical(ivVoice).load(voiceIcon).placeholder(R.mipmap.ic_baby_play2).into(ivVoice)
    }

}
