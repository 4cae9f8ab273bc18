/*
 * Embeds a fragment whose class is found by name at runtime. setDataJson parses JSON into a
 * StepViewData, and bindViews turns that object back into JSON, stores it as a string argument of
 * a new fragment, and adds the fragment into this view through the host fragment's child fragment
 * manager. The remaining lifecycle and JSON hooks do nothing.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.StepViewData
import unnamed.StringDecoder
import unnamed.StringUtils

class StepPointsMoneyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * The default instance is what gets sent if setDataJson is never called or only gets empty
     * text.
     */
    private var stepViewData = StepViewData()

    init {
        // The fragment transaction in bindViews places the child by this id, so the view needs its
        // own id before binding.
        id = FrameLayout.generateViewId()
    }

    override fun bindViews() {
        // The fragment class is looked up by name at runtime
        val childFragment = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(""), Gson().toJson(stepViewData))
        childFragment.arguments = bundle
        // commitAllowingStateLoss commits even after the host has saved its state, so a late bind
        // does not throw, though the add may not survive a restore.
        getHostFragment().childFragmentManager.beginTransaction().add(id, childFragment).commitAllowingStateLoss()
    }

    override fun setDataJson(dataJson: String) {
        // Empty text keeps the previous data instead of replacing it.
        if (!StringUtils.isEmpty(dataJson)) stepViewData = Gson().fromJson(dataJson, StepViewData::class.java)
    }

    override fun onViewAttached() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onViewDetached() {
    }

    override fun onRecycle() {
    }
}
