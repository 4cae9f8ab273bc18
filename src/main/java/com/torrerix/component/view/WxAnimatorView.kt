/*
 * Embeds a fragment into this view. setDataJson replaces the default data only for non-blank JSON.
 * renderContent creates a fragment by reflection from a class name, hands it data re-serialized to
 * JSON as an argument, and adds it to the host fragment's child manager.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.WxImageAnimatorViewData

import unnamed.StringDecoder

class WxAnimatorView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {
    var data: WxImageAnimatorViewData = WxImageAnimatorViewData()

    constructor(context: Context) : this(context, null)

    init {
        // A generated id gives the fragment transaction a container in this view to add into.
        id = generateViewId()
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        if (!dataJson.isBlank()) {
            data = Gson().fromJson(dataJson, WxImageAnimatorViewData::class.java)
        }
    }

    override fun onLayoutReady() {

    }

    override fun onRecycle() {
    }

    override fun onRelease() {
    }


    override fun renderContent() {
        val fragment = ReflectUtils.reflect(StringDecoder.decode(""))
            .newInstance().get<Fragment>()
        val args = Bundle()
        val targetJson = Gson().toJson(data)
        args.putString(StringDecoder.decode(""), targetJson)
        fragment.arguments = args
        // commitAllowingStateLoss lets the add go through even after the host's state has been
        // saved.
        getFragment().childFragmentManager.beginTransaction().add(
            id,
            fragment
        ).commitAllowingStateLoss()

    }
}
