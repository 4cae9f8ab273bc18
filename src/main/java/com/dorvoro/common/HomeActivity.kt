/*
 * Builds the launcher screen from a JSON component list in the app's assets. The activity puts the
 * home fragment into the content frame, hides that frame and launches the splash ad, whose
 * callback shows the frame again. The fragment reads the activity's lazily parsed list and creates
 * each named view by reflection. It then feeds each view its three JSON texts and passes resume,
 * pause and view teardown on to every view it made.
 */
package com.dorvoro.common

import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorvoro.common.data.ComponentConfigData
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import android.content.Context
import com.branevan.game.business.activity.BidSplashActivity
import unnamed.AdCallback

/**
 * The launcher: parses the shipped component list, builds the home page from it and opens the splash
 * ad over it; the page shows once the splash reports (it closes when no ad comes).
 */
class HomeActivity : AppCompatActivity() {

    /**
     * This is parsed on first access, which is the fragment's view setup. A missing asset makes
     * assets.open throw, and the file is read whole and closed before Gson parses it.
     */
    val componentConfig: ComponentConfigData by lazy {
        Gson().fromJson(assets.open(COMPONENT_LIST).bufferedReader().use { it.readText() }, ComponentConfigData::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment itself, so the page is not replaced and the splash is not launched again.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, HomePageFragment())
                .commitNow()
            // The whole content frame is hidden, not just the fragment's view, until the splash
            // callback makes it visible.
            val page = findViewById<View>(android.R.id.content).apply { visibility = View.INVISIBLE }
            BidSplashActivity.launch(this, "", AdCallback { page.visibility = View.VISIBLE })
        }
    }

    companion object {
        const val COMPONENT_LIST = "component_config.json"
    }
}

/** The home page: a scrolling column of the JSON views the component list names, in its order. */
class HomePageFragment : Fragment() {

    private val views = mutableListOf<JsonBaseView>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The column gets a fixed id so that onViewCreated can find it inside the returned
        // ScrollView.
        val column = LinearLayout(requireContext()).apply {
            id = R.id.home_column
            orientation = LinearLayout.VERTICAL
        }
        return ScrollView(requireContext()).apply { addView(column) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val column = view.findViewById<LinearLayout>(R.id.home_column)
        // The list is cleared first, so a rebuilt view never keeps views from an earlier one.
        views.clear()
        for (component in (requireActivity() as HomeActivity).componentConfig.components.orEmpty()) {
            // The named class must have a (Context, AttributeSet) constructor and extend
            // JsonBaseView, or this throws. The activity is the context and the attributes are
            // null.
            val jsonView = Class.forName(component.className)
                .getConstructor(Context::class.java, AttributeSet::class.java)
                .newInstance(requireActivity(), null) as JsonBaseView
            // Each view joins the column before its JSON is set and before performInit runs. A
            // null JSON part is passed as an empty string.
            column.addView(jsonView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            jsonView.setViewJson(component.viewJson?.toString() ?: "")
            jsonView.setDataJson(component.dataJson?.toString() ?: "")
            jsonView.setDataListJson(component.dataListJson?.toString() ?: "")
            jsonView.performInit()
            views += jsonView
        }
    }

    override fun onResume() {
        super.onResume()
        views.forEach { it.performShow() }
    }

    override fun onPause() {
        views.forEach { it.performHide() }
        super.onPause()
    }

    override fun onDestroyView() {
        views.forEach { it.performRelease() }
        views.clear()
        super.onDestroyView()
    }
}
