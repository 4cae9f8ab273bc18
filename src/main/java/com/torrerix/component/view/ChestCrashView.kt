/*
 * Holds a CrashRedPacketData value, set directly or parsed from JSON. On setupBanner it serializes
 * that value into the arguments of a fragment created by reflection and adds the fragment inside
 * this view. The view takes a generated id when it is built, so it can serve as the fragment's
 * container. The data must be set before setupBanner, since it is captured only at that moment.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.CrashRedPacketData

import unnamed.StringDecoder
import unnamed.StringUtils

class ChestCrashView : JsonBaseView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        id = generateViewId()
    }

    /**
     * Defaults to a fresh instance, so setupBanner always has something to serialize.
     */
    private var redPacketData = CrashRedPacketData()

    fun setData(data: CrashRedPacketData) {
        redPacketData = data
    }

    fun getData() = redPacketData

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (!StringUtils.isEmpty(dataJson)) {
            // Replaces the current data. An empty input leaves the existing data unchanged.
            redPacketData = Gson().fromJson(
                dataJson,
                CrashRedPacketData::class.java
            )
        }
    }

    override fun setDataListJson(dataListJson: String) {
        //nothing to do
    }

    override fun setupBanner() {
        try {
            // Create the fragment by reflection and host it in this view's container
            val childFragment = ReflectUtils.reflect(StringDecoder.decode(""))
                .newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(""),Gson().toJson(redPacketData))
            childFragment.arguments = bundle
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost of the change possibly being lost on restore.
            fragment().childFragmentManager.beginTransaction().add(id,childFragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            // Any failure, whether in reflection, instantiation or the transaction, is only
            // printed, and no fragment is added.
            println(e)
        }
    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onReset() {

    }

}
