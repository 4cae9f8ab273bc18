/*
 * Hosts a fragment that is created by reflection at runtime and hands it this view's sign-in data
 * as JSON. setDataJson replaces the stored data. loadFragment then serializes that data with Gson
 * into the fragment's arguments and adds the fragment into this view through the host fragment's
 * child fragment manager. Calling loadFragment before setDataJson sends a default-constructed data
 * object.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.SignInViewData
import unnamed.StringDecoder
import unnamed.StringUtils

class SignInView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {
    init {
        // A generated id lets the fragment transaction use this view as its container.
        id = FrameLayout.generateViewId()
    }
    constructor(context: Context):this(context,null)
    private var viewData = SignInViewData()
    var data:SignInViewData
        get(){
            return viewData
        }
        set(value){
            viewData = value
        }
    override fun onHide() {

    }

    override fun onRelease() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {

    }


    override fun onReset() {
    }
    override fun loadFragment() {
        try {
            // The fragment class is resolved by name at runtime
            val fragment = ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
            val bundle = Bundle()
            val str = Gson().toJson(viewData)
            bundle.putString(StringDecoder.decode(""), str)
            fragment.arguments = bundle
            // commitAllowingStateLoss lets the add go ahead even after the host's state has been
            // saved.
            getHostFragment().childFragmentManager.beginTransaction().add(
                id,
                fragment
            ).commitAllowingStateLoss()
        }catch (e:Exception){
            // A failure in reflection or the transaction is only printed, so no fragment appears.
            println(e)
        }

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data instead of replacing it.
        if(StringUtils.isBlank(dataJson).not()){
            val gson = Gson()
            this.viewData = gson.fromJson(dataJson,SignInViewData::class.java)
        }
    }
}
