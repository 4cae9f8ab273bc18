/*
 * Shows a list of travels in a RecyclerView, with an optional background image taken from an
 * intent extra. Clicking an item opens the evaluation screen. initData wires the views, parses
 * already selected travels from a JSON extra and loads the travel list from the view model. It
 * then observes two TouristCollectManager LiveData streams that replace the shown list and the
 * selected list. The click handler reads both fields when the click happens, so it always uses the
 * latest values.
 */
package com.torrerix.traffic.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.Travel
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.TouristAdapter
import com.torrerix.traffic.databinding.TrafficActivityTouristCollectBinding
import com.torrerix.traffic.viewmodel.TouristViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TouristCollectManager

class TouristCollectActivity : BaseActivity<TrafficActivityTouristCollectBinding>() {
    private var touristViewModel = TouristViewmodel()
    /**
     * Adapter positions index into this list, so it must always be the list last given to the
     * adapter.
     */
    private var travels: List<Travel> = arrayListOf()
    private var touristAdapter = TouristAdapter()
    private var selectedTravels: List<Travel> = arrayListOf()
    override fun createBinding(): TrafficActivityTouristCollectBinding =
        TrafficActivityTouristCollectBinding.inflate(LayoutInflater.from(this))

    private fun loadTravels() {
        // A missing extra becomes an empty string, which skips the parse and leaves
        // selectedTravels as an empty list.
        val selectedJson = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (!StringUtils.isEmpty(selectedJson)) {
            selectedTravels = Gson().fromJson<List<Travel>>(
                selectedJson, object : TypeToken<List<Travel>>() {}.type
            )
        }
        travels = touristViewModel.loadTouristList(this)
        touristAdapter.setList(travels)
    }

    private fun initViewContent() {
        val background = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (!StringUtils.isEmpty(background)) {
            background.let {
                GlideUtils.loadBackground(
                    it,
                    binding.root
                )
            }
        }
        binding.recyclerView
            .layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = touristAdapter
        touristAdapter.setOnItemClickListener { adapter, view, position ->
            startEvaluate(background, adapter, view, position)
        }
        binding.backButton.setOnClickListener(View.OnClickListener { onCloseClick(it) })
    }

    override fun initData() {
        initViewContent()
        loadTravels()
        // Observers are added after the first load, so a value LiveData already holds replaces the
        // loaded list once the activity is started.
        TouristCollectManager.collectLiveData.observe(this, androidx.lifecycle.Observer {
            updateTravels(
                it
            )
        })
        TouristCollectManager.selectedLiveData.observe(this, androidx.lifecycle.Observer {
            updateSelectedTravels(
                it
            )
        })
    }

    // Opens the evaluation screen with the selected travels (the shown ones for a travel not among them) and the clicked item's index in them
    private fun startEvaluate(background: String, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val travelDetailsIntent = Intent(this, TouristEvaluateActivity::class.java)
        // Example: with travels [A,B,C] and selected [C,A], clicking position 2 sends [C,A] with
        // index 0, while clicking position 1 sends [A,B,C] with index 1.
        val list = if (travels[position] in selectedTravels) selectedTravels else travels
        val json = Gson().toJson(list)
        // Both branches choose a list that contains the clicked travel, so the index is found as
        // long as Travel's equals matches the containment check.
        val index = list.indexOf(travels[position])
        travelDetailsIntent.putExtra(StringDecoder.decode(""), json)
        travelDetailsIntent.putExtra(StringDecoder.decode(""), index)
        travelDetailsIntent.putExtra(StringDecoder.decode(""), background)
        startActivity(travelDetailsIntent)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun updateTravels(travels: List<Travel>?) {
        // A null emission throws here. Otherwise the field and the adapter get the same list,
        // which keeps positions aligned.
        this.travels = travels!!
        touristAdapter.setList(travels)
    }

    private fun updateSelectedTravels(selectedTravels: List<Travel>?) {
        // Selection changes do not refresh the adapter and only affect the next click.
        this.selectedTravels = selectedTravels!!
    }


}
