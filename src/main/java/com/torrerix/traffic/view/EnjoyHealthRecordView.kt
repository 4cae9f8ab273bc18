/*
 * Shows a titled card with an icon, one row per health item and a total of every item's car value.
 * setListView rebuilds the rows through setNewItem. Tapping a row's arrow starts
 * EnjoyHealthActivity with the item, date and view data as extras, all read only at tap time, so
 * setViewData and date can be set any time before a tap.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.activity.EnjoyHealthActivity
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthItemBinding
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthRecordBinding

import unnamed.ImageLoader
import unnamed.StringDecoder

class EnjoyHealthRecordView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    /**
     * Inflated with no parent; init attaches its root as this layout's only child.
     */
    val binding = TrafficViewEnjoyHealthRecordBinding.inflate(LayoutInflater.from(context))
    /**
     * Taken once from the current time when the view is built; callers may replace it, and each
     * tap sends whatever it holds then.
     */
    var date = CalendarUtil.toDateMillis(System.currentTimeMillis())
    var data = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    fun setTitle(title: String) {
        binding.topTv.text = title
    }

    fun setImgUrl(url: String) {
        ImageLoader.with(context.applicationContext).load(url).into(binding.topIcon)
    }

    fun setListView(healthList: MutableList<EnjoyHealthData>) {
        binding.consumeItemLayout.removeAllViews()
        // Old rows are cleared first, so the total covers only this list: cars of 120 and 80 show
        // 200, and an empty list shows 0.
        var consumeTotal = 0
        healthList.forEach {
            setNewItem(it)
            consumeTotal += it.car
        }
        binding.consumeTotalTv.text = "${consumeTotal}${StringDecoder.decode("")}"
    }

    /**
     * Appends a row without clearing or updating the total, so direct calls add to the rows
     * setListView built.
     */
    fun setNewItem(healthItem: EnjoyHealthData) {
        val itemBinding = TrafficViewEnjoyHealthItemBinding.inflate(LayoutInflater.from(context))
        ImageLoader.with(context.applicationContext)
                .load(StringDecoder.decode(""))
                .into(itemBinding.arrow)
        itemBinding.itemName.text = "${healthItem.foodName}${healthItem.number}${healthItem.unit}"
        itemBinding.consumeTv.text = "${healthItem.car}${StringDecoder.decode("")}"
        itemBinding.arrow.setOnClickListener { openHealthDetail(healthItem) }
        binding.consumeItemLayout.addView(itemBinding.root)
    }

    private fun openHealthDetail(data: EnjoyHealthData) {
        val intent = Intent(context, EnjoyHealthActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), data.type)
        intent.putExtra(StringDecoder.decode(""), date)
        intent.putExtra(StringDecoder.decode(""), Gson().toJson(data))
        // The parameter shadows the field, so this.data is needed to send the view data instead of
        // the item twice.
        intent.putExtra(StringDecoder.decode(""), Gson().toJson(this.data))
        context.startActivity(intent)
    }

    fun setViewData(mData: BaseJsonViewData) {
        data = mData
    }
}
