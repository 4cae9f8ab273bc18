/*
 * Holds puzzle data parsed from JSON strings and, when asked to load, creates a fragment by
 * reflection from a decoded class name. It passes that data to the fragment as JSON arguments and
 * adds the fragment into this view as its container. setDataJson and setDataListJson have to run
 * before loadFragment for the fragment to get parsed data; otherwise it receives the default empty
 * objects. Any exception while creating the fragment or committing the transaction is printed and
 * swallowed.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.PuzzleListData
import com.torrerix.component.data.PuzzleViewData
import java.lang.reflect.Type
import unnamed.StringDecoder
import unnamed.StringUtils

class PuzzleView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    JsonBaseView(context, attr) {

    private var listData: MutableList<PuzzleListData> = ArrayList()
    private var viewData: PuzzleViewData = PuzzleViewData()

    override fun onAttachReady() {
    }

    override fun onDetachCleanup() {
    }

    override fun onRecycle() {
    }

    override fun loadFragment() {
        try {
            val clazz = ReflectUtils.reflect(StringDecoder.decode(""))
            val fragment: Fragment =
                clazz.newInstance().get<Fragment>()
            val bundle = Bundle()
            // Both data objects are serialized back to JSON, so the fragment receives strings
            // under decoded keys, not the parsed objects.
            bundle.putString(StringDecoder.decode(""), Gson().toJson(viewData))
            bundle.putString(StringDecoder.decode(""), Gson().toJson(listData))
            fragment.arguments = bundle
            // The fragment is placed into this view's own id, which is why init assigns a
            // generated id; commitAllowingStateLoss lets the add go through even after the host's
            // state is saved.
            hostFragment().childFragmentManager.beginTransaction()
                .add(id, fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Empty input leaves the previous viewData unchanged; the list setter below behaves the
        // same way.
        if (!StringUtils.isEmpty(dataJson)) {
            viewData = Gson().fromJson(dataJson, PuzzleViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (!StringUtils.isEmpty(dataListJson)) {
            val type: Type = object : TypeToken<List<PuzzleListData>>() {}.type
            listData = Gson().fromJson(dataListJson, type)
        }
    }

    init {
        id = FrameLayout.generateViewId()
    }
}
