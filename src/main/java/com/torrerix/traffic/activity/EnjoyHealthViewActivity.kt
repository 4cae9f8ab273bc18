/*
 * Shows enjoyHealthView with view data passed as JSON in the intent, and signals
 * LiveDataHolder.closeLiveData when the user leaves. initActivityView gives the data to the view
 * and binds it to the layout before calling performInit. Both the back button and the system back
 * key post true through result.
 */
package com.torrerix.traffic.activity

import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.LiveDataHolder
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.ViewDataBinder

internal class EnjoyHealthViewActivity : BaseActivity<TrafficActivityEnjoyHealthViewBinding>() {
    override fun initActivityView() {
        val vdJson = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (!StringUtils.isEmpty(vdJson)){
            val viewData = Gson().fromJson(vdJson, BaseJsonViewData::class.java)
            binding.enjoyHealthView.data = viewData
            ViewDataBinder.bind(viewData, binding.root)
        }
        // Runs whether or not the view-data extra was present, so the view is initialised in both
        // cases.
        binding.enjoyHealthView.performInit()

        binding.back.setOnClickListener { onCloseClick(this, it) }
    }

    private fun result(){
        LiveDataHolder.closeLiveData.postValue(true)
    }

    /**
     * super runs first, so the activity is already finishing when the close signal is posted.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        result()
    }

    override fun createBinding(): TrafficActivityEnjoyHealthViewBinding {
        return TrafficActivityEnjoyHealthViewBinding.inflate(LayoutInflater.from(this))
    }

    companion object {
        @JvmStatic
        @SensorsDataInstrumented
        private fun onCloseClick(activity: EnjoyHealthViewActivity, view: View?) {
            // Here the signal is posted before finish, the reverse of the order in onBackPressed.
            activity.result()
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
