/*
 * Shows a list of saved exam records for one of two subjects, colored with a theme color taken
 * from the JSON data. onInit builds the view, and the tab buttons only call setSubject on the view
 * model. A coroutine that collects vm.subject then restyles the tabs, records the tab in tabType
 * and reloads the list. Records are read from the key-value store as a JSON array, under a key
 * that ends with tabType, and are parsed with Gson into the adapter. onShow reloads them once init
 * has run, and setDataJson must come before onInit for the theme color to apply.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DriverExam
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.DriverPredictActivity
import com.torrerix.traffic.activity.DriverTestActivity1
import com.torrerix.traffic.adapter.DriverExamAdapter
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficViewDriverExamBinding
import com.torrerix.traffic.viewmodel.DriverTestViewModel
import kotlinx.coroutines.launch
import unnamed.DimensionConverter
import unnamed.MmkvHelper
import unnamed.StringDecoder
import unnamed.StringUtils

class DriverExamView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent; it is attached only when initViewContent calls addView.
     */
    private val binding = TrafficViewDriverExamBinding.inflate(LayoutInflater.from(context))
    private var examData: DriverExamViewData? = null
    /**
     * Stays gray if examData is still null at init, and serves as both the selected and the
     * unselected tab color.
     */
    private var themeColor = Color.GRAY
    private var adapter = DriverExamAdapter()
    /**
     * Either 1 or 2, the last subject the collector handled; it is the store key suffix and is
     * passed to the prediction screen.
     */
    private var tabType = 1
    private val vm = DriverTestViewModel()
    /**
     * Lets onShow skip reloading until onInit has finished.
     */
    private var viewReady = false
    private fun initViewContent() {
        DatabaseProvider.setContext(context.applicationContext)
        DimensionConverter.initialize(context.applicationContext)
        addView(binding.root)
        examData?.let {
            // Color.parseColor throws IllegalArgumentException on an unrecognized color string,
            // which stops the rest of init.
            themeColor = Color.parseColor(it.themeColor)
            binding.linearLayout2.setBackgroundColor(themeColor)
            binding.startTest.setBackgroundColor(themeColor)
        }
        vm.initData()
        vm.initDatabase(context)
        // sub1 selects subject 1 and sub4 selects subject 2; the collector below does the
        // restyling and loading.
        binding.sub1.setOnClickListener() {
            vm.setSubject(1)
        }
        binding.sub4.setOnClickListener() {
            vm.setSubject(2)
        }
        binding.startTest.setOnClickListener() {
            val intent = Intent(context, DriverTestActivity1::class.java)
            // The subject is read when the click happens, so it matches the tab currently
            // selected.
            intent.putExtra(StringDecoder.decode(""), vm.subject.value)
            intent.putExtra(StringDecoder.decode(""), examData)
            context.startActivity(intent)
        }
        // Restyle the subject tabs and reload the list whenever the selected subject changes
        lifecycleScope.launch {
            vm.subject.collect {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + it)
                // Any value other than 1 or 2 leaves the tabs, tabType and list unchanged.
                when (it) {
                    1 -> {
                        binding.sub4.setBackgroundColor(themeColor)
                        binding.sub1.setBackgroundColor(Color.WHITE)
                        binding.sub1.setTextColor(themeColor)
                        binding.sub4.setTextColor(Color.WHITE)
                        binding.times1.text = StringDecoder.decode("")
                        // Must be set before the load, since getData builds its store key from
                        // tabType.
                        tabType = 1
                        getData()
                    }

                    2 -> {
                        binding.sub1.setBackgroundColor(themeColor)
                        binding.sub4.setBackgroundColor(Color.WHITE)
                        binding.sub4.setTextColor(themeColor)
                        binding.sub1.setTextColor(Color.WHITE)
                        binding.times1.text = StringDecoder.decode("")
                        tabType = 2
                        getSub4Data()
                    }
                }
            }
        }
        binding.testAnalysis.setOnClickListener() {
            val intent = Intent(context, DriverPredictActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), tabType)
            intent.putExtra(StringDecoder.decode(""), examData)
            context.startActivity(intent)
        }
        // Replaces the adapter created at field init, which is the one the load functions fill.
        adapter = DriverExamAdapter()
        binding.driverRecycler.layoutManager = LinearLayoutManager(context)
        binding.driverRecycler.adapter = adapter
        // Loads with tabType's current value; the collector may load again when it receives a
        // subject.
        getData()
    }

    /**
     * Reads the string stored under the prefix plus tabType; with tabType 2 the key ends in "2".
     * An empty or missing value clears the list and shows the nullExam placeholder.
     */
    private fun getData() {
        val mmkv = MmkvHelper.getMmkv(context)
        // A null from getString becomes an empty string, so the empty branch also covers a missing
        // key.
        val examDataStr = mmkv.getString(StringDecoder.decode("") + tabType, "") ?: ""
        if (StringUtils.isEmpty(examDataStr)) {
            adapter.setList(ArrayList())
            binding.nullExam.visibility = View.VISIBLE
        } else {
            val gson = Gson()
            val exam =
                gson.fromJson<ArrayList<DriverExam>>(examDataStr, object : TypeToken<ArrayList<DriverExam>>() {}.type)
            adapter.setList(exam)
            binding.nullExam.visibility = View.GONE
        }
    }

    /**
     * Uses the same key scheme and parsing as getData; the subject-2 branch and onShow call it.
     */
    private fun getSub4Data() {
        val mmkv = MmkvHelper.getMmkv(context)
        val examDataStr = mmkv.getString(StringDecoder.decode("") + tabType, "") ?: ""
        if (StringUtils.isEmpty(examDataStr)) {
            adapter.setList(ArrayList())
            binding.nullExam.visibility = View.VISIBLE
        } else {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<DriverExam>>() {}.type
            val exam = gson.fromJson<ArrayList<DriverExam>>(examDataStr, type)
            adapter.setList(exam)
            binding.nullExam.visibility = View.GONE
        }
    }

    override fun onHide() {
    }

    /**
     * Rereads the store for the current tab each time the view is shown.
     */
    override fun onShow() {
        if (viewReady) {
            if (tabType == 1) {
                getData()
            } else {
                getSub4Data()
            }
        }
    }

    override fun onInit() {
        initViewContent()
        viewReady = true
    }

    override fun setDataJson(dataJson: String) {
        // Only stores the parsed data and redraws nothing, so it affects later init and click
        // extras.
        examData = Gson().fromJson(dataJson, DriverExamViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }
}
