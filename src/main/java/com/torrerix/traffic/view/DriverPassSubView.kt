/*
 * Parses one JSON payload into DriverPassSubsViewData and passes it to three child views, each
 * getting a copy whose subject is 2, 3 or 4. onInitView attaches the layout and runs performInit
 * on the three children, and the other hooks are empty.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverPassSubsViewData
import com.torrerix.traffic.databinding.TrafficViewDriverPassSubBinding

class DriverPassSubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding = TrafficViewDriverPassSubBinding.inflate(LayoutInflater.from(context))
    private var lastData: DriverPassSubsViewData? = null


    override fun setDataJson(dataJson: String) {
        // Gson gives null for an empty payload, so lastData is then null and all three
        // setStyleData calls receive null.
        lastData = Gson().fromJson(dataJson, DriverPassSubsViewData::class.java)
        // themeColor is set again from lastData on each copy, so every child keeps the parsed
        // color alongside its own subject.
        binding.sub2View.setStyleData(lastData?.copy(subject = 2)?.apply { themeColor = lastData!!.themeColor })
        binding.sub3View.setStyleData(lastData?.copy(subject = 3)?.apply { themeColor = lastData!!.themeColor })
        binding.sub4View.setStyleData(lastData?.copy(subject = 4)?.apply { themeColor = lastData!!.themeColor })
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onViewHide() {
    }

    override fun onViewDestroy() {
    }

    override fun onInitView() {
        addView(binding.root)
        listOf(binding.sub2View, binding.sub3View, binding.sub4View).forEach { it.performInit() }
    }

    override fun onViewShow() {
    }
}
