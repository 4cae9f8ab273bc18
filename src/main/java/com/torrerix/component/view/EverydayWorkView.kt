/*
 * Embeds a Fragment created by reflection inside this view and passes it workData serialized as a
 * JSON string argument. setDataJson or setData must run before setup, since the argument is built
 * from workData at that moment.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.EveryWorkViewData

class EverydayWorkView : JsonBaseView {

    private var workData = EveryWorkViewData()

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        // Gives the view an id so that it can serve as the fragment container in setup.
        id = FrameLayout.generateViewId()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        if (!dataJson.isBlank())
            workData = Gson().fromJson(dataJson, EveryWorkViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setup() {
        try {
            val fragment = ReflectUtils.reflect("").newInstance().get<Fragment>()
            val bundle = Bundle()
            bundle.putString("", Gson().toJson(workData))
            fragment.arguments = bundle
            getHostFragment().childFragmentManager.beginTransaction()
                .add(this.id, fragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            // Any failure in reflection, argument building or the transaction is only printed,
            // which leaves the view without a fragment.
            println(e)
        }
    }

    override fun onRefresh() {
    }

    override fun saveState() {
    }

    override fun restoreState() {
    }

    fun getData(): EveryWorkViewData {
        return workData
    }

    /**
     * Replacing the data after setup does not reach a fragment that is already added, because that
     * fragment holds its own JSON copy.
     */
    fun setData(data: EveryWorkViewData) {
        workData = data
    }

}
