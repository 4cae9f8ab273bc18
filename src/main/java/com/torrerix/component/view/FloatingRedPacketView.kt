/*
 * Embeds a fragment inside this view and hands it the view's settings as JSON. The fragment is
 * created by reflection from a class name returned by `StringDecoder`. `setDataJson` has to run
 * before `attachViews`, because the argument bundle is built from `data` only at attach time. The
 * generated view id is what the fragment transaction uses as its container.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.FloatingRedPacketData
import unnamed.StringDecoder
import unnamed.StringUtils

class FloatingRedPacketView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : JsonBaseView(context, attributeSet) {


    init {
        // `attachViews` adds the fragment into the container that has this id, so each instance
        // needs its own id.
        id = FrameLayout.generateViewId()
    }

    /**
     * Holds default values until a non-blank `setDataJson` replaces it.
     */
    var data = FloatingRedPacketData()

    override fun attachViews() {
        // Any exception from reflection, serialization or the transaction is caught and printed,
        // so no fragment is added and the error does not reach the caller.
        try {
            val redPacketFragment =
                ReflectUtils.reflect(StringDecoder.decode("")).newInstance()
                    .get<Fragment>()
            val bundle = Bundle()
            // `data` is copied into the bundle as JSON at this point, so later `setDataJson` calls
            // do not reach an already-attached fragment.
            bundle.putString(StringDecoder.decode(""), Gson().toJson(data))
            redPacketFragment.arguments = bundle
            // `commitAllowingStateLoss` schedules the add even after the host has saved its state.
            findHostFragment().childFragmentManager.beginTransaction()
                .add(id, redPacketFragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            println(e)
        }
    }

    override fun setDataJson(dataJson: String) {
        if (!StringUtils.isBlank(dataJson)) {
            data = Gson().fromJson(dataJson, FloatingRedPacketData::class.java)
        }
    }

    override fun onViewResume() {}

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onViewPause() {}

    override fun onViewDestroy() {}

}
