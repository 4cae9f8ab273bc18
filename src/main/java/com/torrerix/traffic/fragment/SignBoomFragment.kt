/*
 * Shows five tabs above a three-column grid. Each tab click refills one shared list of SmallData
 * from JSON text read by FileReadUtils and parsed with Gson, then pushes the list into the
 * adapter. onInitData runs initViewContent first. initViewContent loads two background images,
 * attaches the tab listeners and fires a click on the first tab. setupRecyclerView then attaches
 * the adapter and an item click handler. That handler opens SignBoomSecondActivity with the tapped
 * position and the whole current list serialized back to JSON. items, selectedTabId and adapter
 * are the state shared by the tab listeners and the item click handler.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.SignBoomLastActivity
import com.torrerix.traffic.activity.SignBoomSecondActivity
import com.torrerix.traffic.adapter.SignBoomAdapter
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomMainLayoutBinding
import unnamed.ItemClickListener
import unnamed.StringDecoder

class SignBoomFragment : BaseFragment<TrafficSignBoomMainLayoutBinding>() {

    // 给图片添加URL链接，替换背景和按钮图
    val firstImageUrl: String = StringDecoder.decode(
        ""
    )
    val secondImageUrl: String = StringDecoder.decode(
        ""
    )

    // 存储每个标签的 ID，便于循环处理
    val tabIds = listOf(
        R.id.roundTextView1,
        R.id.roundTextView2,
        R.id.roundTextView3,
        R.id.roundTextView4,
        R.id.roundTextView5
    )

    /**
     * The same list object is cleared and refilled on every tab click rather than replaced. The
     * reference handed to the adapter and serialized on item click therefore always holds the
     * latest tab's data.
     */
    var items = mutableListOf<SmallData>()

    /**
     * Set by each tab click. It picks both the load branch and which tab gets the selected style.
     */
    var selectedTabId: Int = R.id.roundTextView1

    var previousTabId: Int = R.id.roundTextView1

    /**
     * Created with the fragment, so the tab listeners can fill it before setupRecyclerView
     * attaches it to the grid.
     */
    val adapter = SignBoomAdapter()

    // 使用绑定和点击置灰逻辑处理点击事件
    fun initViewContent() {

        // 设置背景图片
        GlideUtils.loadBackground(
            requireContext(),
            getBinding().cons,
            firstImageUrl
        )

        GlideUtils.loadBackground(
            requireContext(),
            getBinding().bg,
            secondImageUrl
        )

        // 遍历每个标签，绑定点击事件
        tabIds.forEach { tabId ->
            view?.findViewById<RoundTextView>(tabId)?.setOnClickListener {

                // Each of the five branches clears items, reads JSON text, parses it and resets
                // the adapter. If the id matches none of them, the list is left as it was, but the
                // styling loop below still runs.
                selectedTabId = tabId;
                if (selectedTabId == tabIds[0]) {
                    items.clear()
                    val json = FileReadUtils.readText(requireContext(), StringDecoder.decode(""))
                    // A TypeToken is needed because the generic List<SmallData> type is erased at
                    // runtime. Without it Gson could not know the element class.
                    val listType = object : TypeToken<List<SmallData>>() {}.type
                    val list: List<SmallData> = Gson().fromJson(json, listType)
                    items.addAll(list)
                    adapter.setList(items)
                    adapter.notifyDataSetChanged()
                } else if (selectedTabId == tabIds[1]) {
                    items.clear()
                    val json = FileReadUtils.readText(requireContext(), StringDecoder.decode(""))
                    val listType = object : TypeToken<List<SmallData>>() {}.type
                    val list: List<SmallData> = Gson().fromJson(json, listType)
                    items.addAll(list)
                    adapter.setList(items)
                    adapter.notifyDataSetChanged()
                } else if (selectedTabId == tabIds[2]) {
                    items.clear()
                    val json = FileReadUtils.readText(requireContext(), StringDecoder.decode(""))
                    val listType = object : TypeToken<List<SmallData>>() {}.type
                    val list: List<SmallData> = Gson().fromJson(json, listType)
                    items.addAll(list)
                    adapter.setList(items)
                    adapter.notifyDataSetChanged()
                } else if (selectedTabId == tabIds[3]) {
                    items.clear()
                    val json = FileReadUtils.readText(requireContext(), StringDecoder.decode(""))
                    val listType = object : TypeToken<List<SmallData>>() {}.type
                    val list: List<SmallData> = Gson().fromJson(json, listType)
                    items.addAll(list)
                    adapter.setList(items)
                    adapter.notifyDataSetChanged()
                } else if (selectedTabId == tabIds[4]) {
                    items.clear()
                    val json = FileReadUtils.readText(requireContext(), StringDecoder.decode(""))
                    val listType = object : TypeToken<List<SmallData>>() {}.type
                    val list: List<SmallData> = Gson().fromJson(json, listType)
                    items.addAll(list)
                    adapter.setList(items)
                    adapter.notifyDataSetChanged()
                }

                // 遍历每个标签，根据选中状态和 tabId 是否相同改变样式
                tabIds.forEach { tabIdItem ->
                    view?.findViewById<RoundTextView>(tabIdItem)?.apply {
                        if (tabIdItem == selectedTabId) {
                            // 选中的标签样式
                            setBackgroundColor(Color.WHITE)
                            setTextColor(Color.parseColor(StringDecoder.decode("")))
                        } else {
                            // 未选中的标签样式
                            setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                            setTextColor(Color.parseColor(StringDecoder.decode("")))
                        }
                    }
                }
            }
        }

        // Runs the listener attached above, if findViewById found the view. This loads the first
        // tab's data and styling before the grid is set up.
        getBinding().roundTextView1.performClick()

        // Tapping the cons container opens SignBoomLastActivity.
        getBinding().cons.setOnClickListener {
            startActivity(Intent(requireContext(), SignBoomLastActivity::class.java))
        }

    }


    fun setupRecyclerView() {

        // 设置布局管理器为 GridLayoutManager，并指定每行显示的列数
        val spanCount = 3 // 每行显示3个item
        // With three spans, a list of 7 items lays out as rows of 3, 3 and 1.
        getBinding().recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)

        // Offsets are in pixels and are added on both sides of every item. The gap between two
        // neighbours is therefore 20 horizontally and 32 vertically.
        getBinding().recyclerView.addItemDecoration(SpaceItemDecoration(10, 16)) // 水平间距 10，垂直间距 16

        getBinding().recyclerView.adapter = adapter

        // Passes the same items reference that the tab listeners keep refilling.
        adapter.setList(items)

        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // The receiver gets the tapped position plus the full list as it stood at click
                // time. It can index the decoded list with that position.
                val intent = Intent(requireContext(), SignBoomSecondActivity::class.java)

                intent.putExtra(StringDecoder.decode(""), position)
                val json = Gson().toJson(items)
                intent.putExtra(StringDecoder.decode(""), json)
                startActivity(intent)
            }
        })

    }


    /**
     * Order matters: initViewContent fills items before setupRecyclerView binds the adapter to the
     * RecyclerView.
     */
    override fun onInitData() {
        initViewContent()
        setupRecyclerView()
    }

    override fun inflateBinding(): TrafficSignBoomMainLayoutBinding {
        // Inflated without a parent view group.
        return TrafficSignBoomMainLayoutBinding.inflate(LayoutInflater.from(requireContext()))
    }

    class SpaceItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) : RecyclerView.ItemDecoration() {

        /**
         * The same offsets apply to every item, including those on the grid's outer edges. Edge
         * items therefore also get space toward the RecyclerView border.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = horizontalSpace
            outRect.right = horizontalSpace
            outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        }
    }
}
