/*
 * Shows the saved exam score history for one of two subjects and lets the user switch subjects,
 * start a test or open the analysis screen. A tab click only tells the view model which subject is
 * chosen. A coroutine collecting the view model's subject then restyles the two tabs, updates
 * currentTab and reloads the list, so currentTab follows the flow rather than the clicks. The list
 * comes from a JSON array kept in MMKV under a key ending with the tab number, which Gson parses
 * into DriverExam items for the adapter. Returning from a started test reloads the list for
 * whichever tab is current.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DriverExam
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverPredictActivity
import com.torrerix.traffic.activity.DriverTestActivity1
import com.torrerix.traffic.adapter.DriverExamAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverTest1Binding
import com.torrerix.traffic.viewmodel.DriverTestViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.DimensionConverter
import unnamed.MmkvHelper
import unnamed.StringDecoder
import unnamed.StringUtils
import java.util.ArrayList

class DriverExamFragment : BaseFragment<TrafficFragmentDriverTest1Binding>() {
    
    private var currentTab = 1 // 记录当前tab：1-科目一，2-科目四
    
    /**
     * This is registered as a property initializer so it exists before the fragment reaches
     * STARTED, as the Activity Result API requires. The callback ignores the result code and
     * simply reloads the list; with currentTab 2, for example, it calls getSub4Data.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
        // 考试结束后刷新列表数据
        if (currentTab == 1) {
            getData()
        } else {
            getSub4Data()
        }
    }
    
    private val viewModel = DriverTestViewModel()
    /**
     * This scope is bound to the view's lifecycle, so collectors launched on it stop when the view
     * is destroyed. Reading it before the view exists throws.
     */
    private val fragmentScope get() = viewLifecycleOwner.lifecycleScope

    private var adapter = DriverExamAdapter()

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("")
    }
    
    /**
     * 加载成绩列表
     */
    private fun getData() {
        // The key is a decoded prefix followed by currentTab, so tab 1 and tab 2 read separate
        // entries. A missing value becomes an empty string through both the default and the elvis
        // fallback.
        val driverString = 
            MmkvHelper.getMmkv(requireContext())
                .getString(StringDecoder.decode("") + currentTab, "") ?: ""
        
        if (!StringUtils.isBlank(driverString)) {
            // The TypeToken keeps the generic element type, so Gson builds DriverExam objects
            // rather than maps. Malformed JSON makes Gson throw, and nothing here catches it.
            val driverList: ArrayList<DriverExam> = Gson().fromJson(
                driverString,
                object : TypeToken<ArrayList<DriverExam>>() {}.type
            )
            adapter.setList(driverList)
            binding.nullExam.visibility = View.GONE
        } else {
            // A blank entry clears any rows shown before and reveals the empty-state view.
            adapter.setList(ArrayList())
            binding.nullExam.visibility = View.VISIBLE
        }
    }
    
    /**
     * 加载科目四成绩列表
     */
    private fun getSub4Data() {
        // This reads with the same key scheme as getData, so the entry chosen depends only on
        // currentTab, which the subject collector sets to 2 before calling this.
        val driverString = 
            MmkvHelper.getMmkv(requireContext())
                .getString(StringDecoder.decode("") + currentTab, "") ?: ""
        
        if (!StringUtils.isBlank(driverString)) {
            val driverList: ArrayList<DriverExam> = Gson().fromJson(
                driverString,
                object : TypeToken<ArrayList<DriverExam>>() {}.type
            )
            adapter.setList(driverList)
            binding.nullExam.visibility = View.GONE
        } else {
            adapter.setList(ArrayList())
            binding.nullExam.visibility = View.VISIBLE
        }
    }
    /**
     * 主动填充布局
     */
    override fun inflateBinding(): TrafficFragmentDriverTest1Binding {
        // Both helpers receive the application context before the binding is inflated.
        DatabaseProvider.setContext(requireContext().applicationContext)
        DimensionConverter.init(requireContext().applicationContext)
        // The layout is inflated without a parent view group.
        return TrafficFragmentDriverTest1Binding.inflate(LayoutInflater.from(requireContext()))
    }
    /**
     * 初始化布局
     */
    override fun onViewInflate() {
        // 加载页面背景
        val drawable = context?.let { ColorDrawable(Color.parseColor(StringDecoder.decode(""))) }
        GlideUtils.loadBackground(
            requireContext().applicationContext,
            binding.root,
            StringDecoder.decode(""),
            drawable = drawable
        )
        
        val driver1Colors = Pair(
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode(""))
        )
        
        val driver4Colors = Pair(
            Color.parseColor(StringDecoder.decode("")),
            Color.parseColor(StringDecoder.decode(""))
        )
        
        // 初始化ViewModel数据
        viewModel.initData()
        // The view model is set up before any listener or collector can call setSubject or read
        // subject.
        viewModel.initDatabase(requireContext())
        
        // 设置tab点击事件
        binding.sub1.setOnClickListener {
            viewModel.setSubject(1)
        }
        
        binding.sub4.setOnClickListener {
            viewModel.setSubject(2)
        }
        
        // 设置开始测试按钮点击事件
        binding.startTest.setOnClickListener {
            // 跳转到对应的测试页面
            val intent = Intent(
                requireContext(),
                DriverTestActivity1::class.java
            )
            // The test screen receives the view model's current subject value, 1 or 2.
            intent.putExtra(StringDecoder.decode(""), viewModel.subject.value)
            resultLauncher.launch(intent)
        }
        
        // 收集ViewModel的subject变化
        fragmentScope.launch {
            // Each emitted subject restyles both tabs so that the chosen one gets the rounded
            // white background. Values other than 1 and 2 match no branch and change nothing.
            viewModel.subject.collect { subject ->
                Log.d(TAG, StringDecoder.decode("") + subject)
                when (subject) {
                    1 -> {
                        binding.sub1.setBackgroundResource(R.drawable.round20_white_half)
                        binding.sub4.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        binding.sub1.setTextColor(Color.parseColor(StringDecoder.decode("")))
                        binding.sub4.setTextColor(Color.parseColor(StringDecoder.decode("")))
                        binding.times1.text = StringDecoder.decode("")
                        // currentTab must be set before the reload because the read key is built
                        // from it.
                        currentTab = 1
                        getData()
                    }
                    2 -> {
                        binding.sub1.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        binding.sub4.setBackgroundResource(R.drawable.round20_white_half)
                        binding.sub1.setTextColor(Color.parseColor(StringDecoder.decode("")))
                        binding.sub4.setTextColor(Color.parseColor(StringDecoder.decode("")))
                        binding.times1.text = StringDecoder.decode("")
                        currentTab = 2
                        getSub4Data()
                    }
                }
            }
        }
        
        fragmentScope.launch {
        }
        
        // 设置测试分析按钮点击事件
        binding.testAnalysis.setOnClickListener {
            val intent = Intent(
                requireContext(),
                DriverPredictActivity::class.java
            )
            // This passes currentTab, which the collector keeps equal to the last handled subject.
            intent.putExtra(StringDecoder.decode(""), currentTab)
            startActivity(intent)
        }
        
        // A fresh adapter replaces the one created with the field. It is attached before the final
        // load, so the rows from getData land in the visible list.
        adapter = DriverExamAdapter()
        binding.driverRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.driverRecycler.adapter = adapter
        
        // 初始化成绩列表
        getData()
    }
}
