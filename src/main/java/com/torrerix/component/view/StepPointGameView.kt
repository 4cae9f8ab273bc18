/*
 * Hosts a game fragment that is created by reflection from a decoded class name and added inside
 * this view, which acts as its container. The view gets its own generated id so that the host
 * fragment's child fragment manager can target it. Data and list JSON are stored when they arrive
 * and serialised into the child's arguments only once, in initLayout, so both setters must run
 * before it.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.TopGeniusGameViewData
import com.torrerix.component.data.TopGeniusListData

import unnamed.StringDecoder.decode
import unnamed.StringUtils

class StepPointGameView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    init {
        // The id must be set before initLayout, because add(id, …) needs a container id that this
        // view owns.
        id = generateViewId()
    }

    var data: TopGeniusGameViewData = TopGeniusGameViewData()
    val dataList: MutableList<TopGeniusListData> = mutableListOf()
    /**
     * Any failure in loading the class, creating the instance, casting it to Fragment or
     * committing is caught and printed, and the view stays empty.
     */
    override fun initLayout() {
        try {
            // The game fragment class is loaded by name
            val className = decode("")
            val reflect = ReflectUtils.reflect(className)
            val childFragment = reflect.newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString(decode(""), Gson().toJson(data))
            // Both values are copied into the bundle as JSON at this point, so later setter calls
            // do not reach the fragment.
            bundle.putString(decode(""), Gson().toJson(dataList))
            childFragment.arguments = bundle
            // commitAllowingStateLoss lets the add go through even after the host fragment has
            // saved its state, at the cost of the add possibly being lost on restore.
            fragment.childFragmentManager.beginTransaction()
                    .add(id, childFragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Empty input keeps the previous or default data.
        if (!StringUtils.isEmpty(dataJson)) {
            data = Gson().fromJson(dataJson, TopGeniusGameViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (!StringUtils.isEmpty(dataListJson)) {
            // The list is cleared only when new input is present, so it is replaced rather than
            // appended to.
            dataList.clear()
            dataList.addAll(
                    Gson().fromJson(dataListJson, object : TypeToken<MutableList<TopGeniusListData>>() {}.type)
            )
        }
    }

    override fun onReset() {
    }

    override fun onRelease() {
    }

    override fun onDetach() {
    }
}
