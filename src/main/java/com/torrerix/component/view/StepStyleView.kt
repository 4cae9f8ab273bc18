/*
 * Embeds a fragment whose class is found by name at runtime, configured with a StepViewStyleData.
 * The data comes either from JSON through setDataJson or directly through setData. bindViews
 * serializes it to a JSON string argument and adds the fragment into this view through the host
 * fragment's child fragment manager. Any exception while creating or adding the fragment is
 * printed and the view stays empty.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.StepViewStyleData
import unnamed.StringDecoder
import unnamed.StringUtils

class StepStyleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Defaults to a fresh instance so bindViews always has something to serialize.
     */
    private var styleData: StepViewStyleData = StepViewStyleData()

    init {
        // The child fragment is added into the container with this id, so it must be set before
        // bindViews runs.
        id = FrameLayout.generateViewId()
    }

    override fun bindViews() {
        // Reflection, argument setup and the transaction share one try, so a failure at any step
        // skips the rest.
        try {
            // The fragment class is looked up by name at runtime
            val childFragment = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(""), Gson().toJson(styleData))
            childFragment.arguments = bundle
            getHostFragment().childFragmentManager.beginTransaction().add(id, childFragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the live object, not a copy, so changes to it show up in the next bind.
     */
    fun getData(): StepViewStyleData = styleData

    fun setData(data: StepViewStyleData) {
        // Only replaces the field; an already added fragment keeps the arguments it got at bind
        // time.
        styleData = data
    }

    override fun setDataJson(dataJson: String) {
        // Empty text leaves the current data in place.
        if (!StringUtils.isEmpty(dataJson)) styleData = Gson().fromJson(dataJson, StepViewStyleData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onViewAttached() {
    }

    override fun onViewDetached() {
    }

    override fun onRecycle() {
    }

}
