/*
 * Embeds a fragment inside this view. JSON given to setDataJson is parsed into TabPayoutsData, and
 * inflateContent serializes that data back into the new fragment's arguments before attaching it
 * under the host fragment. Data must be set before inflateContent, or the default empty data is
 * sent.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.TabPayoutsData
import unnamed.StringDecoder
import unnamed.StringUtils

class TopPayoutsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): JsonBaseView(context, attrs) {
    init {
        // A generated id gives the fragment transaction a container to add the fragment into.
        id = FrameLayout.generateViewId()
    }
    var data: TabPayoutsData = TabPayoutsData()

    override fun inflateContent() {
        try {
            val f = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(""), Gson().toJson(data))
            f.arguments = bundle
            getHostFragment().childFragmentManager.beginTransaction()
                .add(id, f).commitAllowingStateLoss()
        } catch (e: Exception) {
            // Any failure, such as the class lookup or the host fragment, is only printed, and the
            // view stays empty.
            e.printStackTrace()
        }
    }

    override fun onViewReady() {

    }

    override fun onDataLoaded() {

    }

    override fun onViewRecycled() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if(!StringUtils.isBlank(dataJson)) {
            data = Gson().fromJson(dataJson, TabPayoutsData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }
}
