/*
 * Hosts a fragment that is instantiated reflectively from a decoded class name and placed in this
 * view's generated-id container. The fragment receives `data` serialized to JSON as a string
 * argument. `setDataJson` fills `data` and has to come before `attachViews`, which is the only
 * point where the arguments are built.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.GameTimeViewData
import unnamed.StringDecoder
import unnamed.StringUtils

class GameTimeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : JsonBaseView(context, attributeSet) {
    init {
        // The fragment transaction targets this id, so it must be set before `attachViews`.
        id = FrameLayout.generateViewId()
    }

    var data = GameTimeViewData()

    override fun attachViews() {
        try{
            val fragment=ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
            val bundle=Bundle()
            // Serializing here freezes the current `data`, and later changes are not seen by the
            // fragment.
            bundle.putString(StringDecoder.decode(""),Gson().toJson(data))
            fragment.arguments=bundle
            findHostFragment().childFragmentManager.beginTransaction().add(id,fragment).commitAllowingStateLoss()
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the previous or default `data` unchanged.
        if(!StringUtils.isBlank(dataJson))
            data=Gson().fromJson(dataJson,GameTimeViewData::class.java)
    }

    override fun onViewResume() {}

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onViewPause() {}

    override fun onViewDestroy() {}

}
