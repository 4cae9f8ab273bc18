/*
 * Shows a view configured from JSON that lists either saved baggage items or saved travel
 * projects, depending on the template's type. setDataJson parses the template into data, and
 * initView then attaches the inflated layout, wires the add button and calls bindTemplate, which
 * styles the view and picks one of the two list setups. Each setup reads its list from local
 * storage, adds default entries once under an MMKV boolean flag, and switches between the list and
 * the empty view. Each setup also re-reads storage whenever its TravelEventBus event fires.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.page_travel.databinding.FragmentTravelBinding
import com.torrerix.traffic.R
import com.page.travel.activity.AddProjectActivity
import com.page.travel.activity.DetailsActivity
import com.page.travel.adapter.BaggageAdapter
import com.page.travel.adapter.TravelProjectAdapter
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.page.travel.itemdecoration.ItemDecorationBottom
import com.page.travel.util.GlideUtils
import com.page.travel.viewmodel.TravelViewModel
import unnamed.BaggageStorage
import unnamed.CalendarTitleHelper
import unnamed.DisplayUtils
import unnamed.MmkvHelper
import unnamed.ProjectStorage
import unnamed.StringDecoder
import unnamed.TravelEventBus

class TravelPlanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs), ViewModelStoreOwner {

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun initView() {
        addView(binding.root)
        binding.btnAdd.setOnClickListener {
            // The current template goes to the add screen, so a new entry is created under the
            // same template settings.
            AddProjectActivity.start(context, data)
        }
        bindTemplate()
    }

    override fun addEvent() {}

    override fun setDataJson(dataJson: String) {
        // A blank payload keeps the previous template, which is the default TravelTemplate() if
        // none was ever set.
        if (dataJson.isBlank()) {
            return
        }
        // Gson throws JsonSyntaxException on malformed JSON, and nothing here catches it.
        val bean = Gson().fromJson(dataJson, TravelTemplate::class.java)
        data = bean
    }

    override fun commit() {

    }

    override fun onPause() {

    }

    /**
     * Inflated at construction without a parent; it only becomes visible once initView adds its
     * root to this view.
     */
    val binding: FragmentTravelBinding = FragmentTravelBinding.inflate(LayoutInflater.from(context))

    /**
     * Set only by setupBaggageAdapter, so reading it in project mode throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baggageAdapter: BaggageAdapter

    /**
     * Stays null in baggage mode, which makes the adapter?. calls in refreshProjects and
     * bindTemplate do nothing there.
     */
    var adapter: TravelProjectAdapter? = null

    /**
     * bindTemplate reads this, so setDataJson must run before initView for the JSON styling to
     * apply.
     */
    var data: TravelTemplate = TravelTemplate()

    /**
     * ViewModelProvider(this) resolves through viewModelStore below, so the ViewModel lives in the
     * host activity's store, not in this view.
     */
    val viewModel: TravelViewModel by lazy { ViewModelProvider(this).get(TravelViewModel::class.java) }

    override val viewModelStore: ViewModelStore get() = getHostActivity().viewModelStore

    private fun setupBaggageAdapter() {
        baggageAdapter = BaggageAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(ItemDecorationBottom(DisplayUtils.dpToPx(12)))
        binding.recyclerView.adapter = baggageAdapter
        // The list is filled before the template is passed on, and the event observer below
        // repeats that same order.
        setList(baggageAdapter)
        baggageAdapter.setTemplateData(data)
    }

    private fun setupProjectList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(ItemDecorationBottom(DisplayUtils.dpToPx(12)))
        adapter = TravelProjectAdapter()
        binding.recyclerView.adapter = adapter
        // The template and the clicked project are both passed, so the details screen can show the
        // project in the template's style.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
                    as com.page.travel.bean.TravelProjectBean
            // 点击详情时，data为模版，item为项目数据
            DetailsActivity.start(context, item, data, false)
        }
        // The list is loaded once now, and the observers registered next reload it when projects
        // change.
        refreshProjects()
        observeViewModels()
    }

     /**
      * Registers one of two event streams depending on the template type. Both reload the list
      * through refreshProjects.
      */
     fun observeViewModels() {
        if (data.type != StringDecoder.decode("")) {
            TravelEventBus.projectUpdateEvent().observe(this) { value ->
                refreshProjects()
            }
        }
        if (data.type == StringDecoder.decode("")) {
            TravelEventBus.projectRefreshEvent().observe(this) {
                refreshProjects()
            }
        }
    }

    private fun refreshProjects() {
        val projectList = ProjectStorage.getProjects(context)
        // The flag defaults to true when it was never stored, so the defaults are seeded only
        // while it is true and storage is empty.
        var hasAddedDefaultProjects = MmkvHelper.getMmkv(context).getBoolean(
            StringDecoder.decode(""), true)
        // 添加默认项目数据
        if (projectList.isEmpty() && hasAddedDefaultProjects) {
            val startDate = CalendarTitleHelper.formatDate(System.currentTimeMillis(), StringDecoder.decode(""))
            // 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, which still fits in Int. So both default
            // projects run from today to two days later.
            val endDate = CalendarTitleHelper.formatDate(System.currentTimeMillis() + (2 * 24 * 60 * 60 * 1000), StringDecoder.decode(""))
            val defaultProject1 = TravelProjectBean(
                StringDecoder.decode(""),
                R.mipmap.ic_item_pic_icon1, StringDecoder.decode(""), startDate, endDate
            )
            ProjectStorage.addProject(context, defaultProject1)
            val defaultProject2 = TravelProjectBean(
                StringDecoder.decode(""),
                R.mipmap.ic_item_pic_icon2, StringDecoder.decode(""), startDate, endDate
            )
            ProjectStorage.addProject(context, defaultProject2)
            // Once cleared, deleting every project later shows the empty view instead of seeding
            // again.
            hasAddedDefaultProjects = false
        }
        // Read again so the projects just added are included.
        val projects = ProjectStorage.getProjects(context)
        // Written on every call, and stays false once seeding has happened.
        MmkvHelper.getMmkv(context).putBoolean(
            StringDecoder.decode(""),
            hasAddedDefaultProjects
        )

        if (projects.isNotEmpty()) {
            binding.emptyView.layoutEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.layoutEmpty.visibility = View.VISIBLE
        }
        adapter?.setList(projects.toMutableList())
    }

    private fun setList(adapter: BaggageAdapter) {
        // The stored ids are Ints, but the adapter takes strings, so they are converted here and
        // parsed back when saved.
        var checkedIds =
            BaggageStorage.getIds(context).map { it.toString() }
        var allChecks = checkedIds.toMutableList()
        val baggageItems = BaggageStorage.getItems(context)
        var hasAddedDefaultBaggage = MmkvHelper.getMmkv(context).getBoolean(
            StringDecoder.decode(""), true)
        // 首次进入且没有数据时添加默认储备物
        if (hasAddedDefaultBaggage && checkedIds.isEmpty()) {
            // The new id string starts with the current item count, which is the index the next
            // line appends the default item at.
            allChecks.add(baggageItems.size.toString() + StringDecoder.decode(""))
            baggageItems.add(StringDecoder.decode(""))
            BaggageStorage.saveItems(context, baggageItems)
            BaggageStorage.saveIds(
                context,
                allChecks.map { it.toInt() }.toMutableList())
            adapter.setList(allChecks)
            // Cleared right away, so the default item is added only on the first visit with no
            // checked ids.
            MmkvHelper.getMmkv(context).putBoolean(
                StringDecoder.decode(""), false)

        } else {
            if (checkedIds.isNotEmpty()) {
                binding.emptyView.layoutEmpty.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.layoutEmpty.visibility = View.VISIBLE
            }
            adapter.setList(checkedIds.toMutableList())
        }
        // Each baggage event reloads the ids from storage and refreshes the visibility, the
        // template and the list.
        TravelEventBus.baggageEvent().observe(this) { isCheck ->
            checkedIds =
                BaggageStorage.getIds(context).map { it.toString() }
            if (checkedIds.isNotEmpty()) {
                binding.emptyView.layoutEmpty.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.layoutEmpty.visibility = View.VISIBLE
            }
            adapter.setTemplateData(data)
            adapter.setList(checkedIds.toMutableList())
        }
    }

    /**
     * with(data) lets the bare names below read the template's fields.
     */
    private fun bindTemplate() = with(data) {
        binding.topBar.visibility = View.GONE

        if (!bgImgUrl.isNullOrBlank()) {
            // An image URL wins, and the gradient is used only when there is no URL and both
            // colors are given.
            GlideUtils.loadBackground(bgImgUrl!!, binding.root)
        } else if (!bgColorStart.isNullOrBlank() && !bgColorEnd.isNullOrBlank()
        ) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            val gradient = android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    android.graphics.Color.parseColor(bgColorStart),
                    android.graphics.Color.parseColor(bgColorEnd)
                )
            )
            binding.root.background = gradient
        }

        if (!title.isNullOrBlank()) {
            binding.tvTitle.text = title
            // In baggage mode this text is replaced again further down.
            binding.btnAdd.text = if (data.type == StringDecoder.decode("")) StringDecoder.decode("") else StringDecoder.decode("")
            binding.emptyView.tvEmpty.text = when (data.type) {
                StringDecoder.decode("") -> StringDecoder.decode("")
                StringDecoder.decode("") -> StringDecoder.decode("")
                else -> StringDecoder.decode("")
            }
        }

        if (!buttonColor.isNullOrBlank()) {
            // Both stops use the same color, so this draws a solid fill with 40px rounded corners
            // rather than a real gradient.
            val gradient = android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    android.graphics.Color.parseColor(buttonColor),
                    android.graphics.Color.parseColor(buttonColor)
                )
            )
            gradient.cornerRadius = 40f
            binding.btnAdd.background = gradient
        }

        // The mode is chosen last, after the styling, so the chosen setup also applies its own
        // button text and data.
        if(type == StringDecoder.decode("")) {
            binding.btnAdd.text = StringDecoder.decode("")
            setupBaggageAdapter()
        } else {
            setupProjectList()
        }
        if(data.type == StringDecoder.decode("") || data.type == StringDecoder.decode("")) {
            // Only the project adapter takes the template, and in baggage mode the call does
            // nothing because adapter is null.
            adapter?.setTemplate(data)
        }
    }

}
