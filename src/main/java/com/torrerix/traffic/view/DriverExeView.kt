/*
 * Embeds a DriverExeViewFragment inside this view, built from parameters parsed out of the JSON
 * data. setDataJson parses the same JSON into two data classes. onInit then initializes the
 * helpers and view model and adds the fragment, using this view's generated id as the container.
 * If setDataJson has not run, no fragment is added.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverExeViewData
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.fragment.DriverExeViewFragment
import com.torrerix.traffic.viewmodel.DriverClassViewModel
import unnamed.DimensionConverter

class DriverExeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {
    private var exeViewData: DriverExeViewData? = null
    private var lessonViewData: DriverLessonViewData? = null
    private val classViewModel = DriverClassViewModel()
    private fun loadFragmentContent() {
        FileReadUtils.initialize(
            context.applicationContext
        )
        DatabaseProvider.setContext(context.applicationContext)
        DimensionConverter.initialize(context.applicationContext)

        classViewModel.updateCompletedQuestions()
        classViewModel.initDatabase(context)

        // Null when exeViewData was never set, while lessonViewData may be null and is passed on
        // as is.
        val fragment = exeViewData?.let {
            DriverExeViewFragment.newInstance(it.sub, it.type, lessonViewData)
        }
        fragment?.let {
            // commitAllowingStateLoss avoids the exception a plain commit throws after the host's
            // state has been saved.
            hostFragment().childFragmentManager.beginTransaction().add(id, it)
                .commitAllowingStateLoss()
        }
    }
    init {
        // Gives this view a unique id so the fragment transaction can use it as the container.
        id = View.generateViewId()
    }

    override fun onInit() {
        loadFragmentContent()
    }
    override fun onRelease() {
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        exeViewData = Gson().fromJson(dataJson, DriverExeViewData::class.java)
        // Parses the same JSON a second time so each class fills in the fields it declares.
        lessonViewData = Gson().fromJson(dataJson, DriverLessonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

}
