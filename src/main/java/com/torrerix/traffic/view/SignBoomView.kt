/*
 * Shows five tabs above a three-column grid of SmallData items. setDataJson stores a
 * ChouQianBaseData whose themeColor colours the tabs and which is passed on with bgImgUrl when an
 * item is clicked. initView first wires the tabs, each of which reloads the shared dataList from
 * its own file and refreshes the adapter, then sets up the grid. A grid click opens
 * SignBoomSecondActivity with the whole current list and the clicked position. setDataJson must
 * run before initView, because initTabs clicks the first tab right away and reads the theme colour
 * at that point.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.SignBoomSecondActivity
import com.torrerix.traffic.adapter.SignBoomAdapter
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomViewLayoutBinding

import unnamed.ItemClickListener
import unnamed.StringDecoder

class SignBoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated with no parent; the init block adds the root as this view's only child.
     */
    private val binding = TrafficSignBoomViewLayoutBinding.inflate(LayoutInflater.from(context))
    var item:Int =0

    /**
     * Stays null until setDataJson runs, so every read uses a safe call and falls back when it is
     * missing.
     */
    private var data: ChouQianBaseData?=null


    val url = StringDecoder.decode("g89gLglwR3CCZCvC9voR4czJA97VDvbyWVirvJUvSllIQbRS9D8bz37EdkC6sS1h5YnFHQyCj7Gr2Ww3g4723XzjnOpvkSAeqtJUUOCTTBY=")
    val bgg = StringDecoder.decode("g89gLglwR3CCZCvC9voR4czJA97VDvbyWVirvJUvSllIQbRS9D8bz37EdkC6sS1hsAIlFXDdXAJL5BZr7ySt9A==")
    /**
     * Tab view IDs in display order; a tab's index picks which file its click loads.
     */
    val list = listOf<Int>(
        R.id.roundTextView1,
        R.id.roundTextView2,
        R.id.roundTextView3,
        R.id.roundTextView4,
        R.id.roundTextView5,
    )
    /**
     * One list that is cleared and refilled on each tab click, handed to the adapter, and
     * serialized whole when an item is clicked.
     */
    var dataList : MutableList<SmallData> = mutableListOf()
    /**
     * ID of the last clicked tab; the styling loop compares each tab against it to choose selected
     * or unselected colours.
     */
    var selected: Int = list[0]
    var selectedList: Int = list[0]
    val adapter = SignBoomAdapter()

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Gson throws a JsonSyntaxException on malformed input, which leaves data unchanged.
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, ChouQianBaseData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun initData() {

    }

    override fun initView() {

        initTabs()
        initRecyclerView()

    }

    /**
     * Looks up each tab by ID and skips any ID missing from the layout, so no listener is attached
     * for it.
     */
    fun initTabs() {
        list.forEach { tabId ->
            val tabView = binding.root.findViewById<RoundTextView>(tabId)
            if (tabView != null) {
                tabView.setOnClickListener {
                    selected = tabId
                    // Each branch clears dataList before adding, so switching tabs replaces the
                    // grid contents instead of appending to them.
                    if (selected == list[0]) {
                        dataList.clear()
                        val readFile = FileReadUtils.readFile(context, StringDecoder.decode("g89gLglwR3CCZCvC9voR4czJA97VDvbyOnOfkQTBvFWsTBf83zrl31CByRzfa0sJcAW94LgZI5aAZGhGFTASwqWINelcCB3VD4QQ="))
                        val listType =
                            object : TypeToken<List<SmallData>>() {}.type
                        val signs =
                            Gson().fromJson<List<SmallData>>(readFile, listType)
                        dataList.addAll(signs)
                        adapter.setData(dataList)
                        adapter.notifyDataSetChanged()
                    } else if (selected == list[1]) {
                        dataList.clear()
                        val readFile = FileReadUtils.readFile(context, StringDecoder.decode("g89gLglwR3CCZCvC9voR4czJA97VDvbyOnOfkQTBvFWsTBf83zrl31CByRzfa0sJcAW94LgZTCC3gQTodgQGrqhKhWmQ="))
                        val listType =
                            object : TypeToken<List<SmallData>>() {}.type
                        val signs =
                            Gson().fromJson<List<SmallData>>(readFile, listType)
                        dataList.addAll(signs)
                        adapter.setData(dataList)
                        adapter.notifyDataSetChanged()
                    }else if (selected == list[2]) {
                        dataList.clear()
                        val readFile = FileReadUtils.readFile(context, StringDecoder.decode("g89gLglwR3CCZCvC9voR4czJA97VDvbyOnOfkQTBvFWsTBf83zrl31CByRzfa0sJcAW94LgZ96P4pftn87ddX/t3"))
                        val listType =
                            object : TypeToken<List<SmallData>>() {}.type
                        val signs =
                            Gson().fromJson<List<SmallData>>(readFile, listType)
                        dataList.addAll(signs)
                        adapter.setData(dataList)
                        adapter.notifyDataSetChanged()
                    }else if (selected ==list[3]) {
                        dataList.clear()
                        val readFile = FileReadUtils.readFile(context,StringDecoder.decode("g89gLglwR3CCZCvC9voR4czJA97VDvbyOnOfkQTBvFWsTBf83zrl31CByRzfa0sJcAW94LgZojmCRdVpmFEHlTtU"))
                        val listType =
                            object : TypeToken<List<SmallData>>() {}.type
                        val signs =
                            Gson().fromJson<List<SmallData>>(readFile, listType)
                        dataList.addAll(signs)
                        adapter.setData(dataList)
                        adapter.notifyDataSetChanged()
                    }else if ( selected ==list[4]) {
                        dataList.clear()
                        val readFile = FileReadUtils.readFile(context, StringDecoder.decode("g89gLglwR3CCZCvC9voR4czJA97VDvbyOnOfkQTBvFWsTBf83zrl31CByRzfa0sJcAW94LgZIgIZxqbyarZYwZ2y"))
                        val listType =
                            object : TypeToken<List<SmallData>>() {}.type
                        val signs =
                            Gson().fromJson<List<SmallData>>(readFile, listType)
                        dataList.addAll(signs)
                        adapter.setData(dataList)
                        adapter.notifyDataSetChanged()
                    }

                    // Color.parseColor below throws IllegalArgumentException if this string is not
                    // a colour it accepts, whether it comes from themeColor or from the fallback.
                    val colorString = data?.themeColor?:StringDecoder.decode("g89gLglBUwA3w3zoalRPKmFAJ7uAIsj1uAcjO4UM")
                    // Restyles every tab on each click so only one appears selected. For example,
                    // clicking roundTextView3 makes it white with theme-coloured text, and the
                    // other four get a theme background with black text.
                    list.forEach { tabSId ->
                        val tab = binding.root.findViewById<RoundTextView>(tabSId)
                        if (tab !=null){
                            //更改背景颜色
                            binding.linearLayout15.setBackgroundColor(Color.parseColor(colorString))
                            if (tabSId == selected) {
                                //选中
                                tab.setBackgroundColor(Color.WHITE)
                                tab.setTextColor(Color.parseColor(colorString))
                            } else {
                                //未选中
                                tab.setBackgroundColor(Color.parseColor(colorString))
                                tab.setTextColor(Color.BLACK)
                            }
                        }
                    }

                }
            }
        }

        // Loads the first tab's list and applies the initial styling. This runs before
        // initRecyclerView attaches the adapter, but the adapter already exists as a field and
        // receives the data.
        binding.roundTextView1.performClick()
    }

    fun initRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context,3)
        // Each cell gets 10 px on the left and right and 16 px on the top and bottom.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10,16))
        binding.recyclerView.adapter = adapter
        adapter.setData(dataList)
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(context, SignBoomSecondActivity::class.java)
                intent.putExtra(StringDecoder.decode("g89gLglBUwA3w3zoalRPKmFAag6pMZ7F"), data?.bgImgUrl)
                intent.putExtra(StringDecoder.decode("g89gLglBUwA3w3zoalRPKmFAag6pA7s5lHxX6ND+"), data?.themeColor)
                // position indexes dataList, because the grid is filled from that same list, so it
                // picks the clicked entry out of the JSON list passed below.
                intent.putExtra(StringDecoder.decode("g89gLglBUwA3w3zoalRPKmFA/5q+EkgomRVHPj8y"),position)
                val listJson = Gson().toJson(dataList)
                intent.putExtra(StringDecoder.decode("g89gLglBUwA3w3zoalRPKmFA5LifV7cd82anQu7q"),listJson)
                context.startActivity(intent)
            }


        })
    }

    /**
     * Both lifecycle hooks are no-ops; the view holds no listeners or resources that need
     * releasing here.
     */
    override fun onDetach() {}

    override fun onDestroy() {}

    /**
     * These background overrides style the inflated root child rather than this container.
     */
    override fun setBackground(background: Drawable?) {
        binding.root.setBackground(background)
    }

    override fun setBackgroundColor(color: Int) {
        binding.root.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.root.setBackgroundResource(resid)
    }

}
