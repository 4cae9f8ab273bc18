/*
 * Shows a month calendar of daily drink counts. The counts come from a map, loaded through the
 * view model, whose keys are day-start timestamps. loadContent runs initViewContent first and then
 * applyTheme. initViewContent reads viewData from the intent and builds the grid adapter, and
 * updateCalendar then selects today. Month navigation goes through the view model's selected-date
 * LiveData, whose observer rebuilds the grid. count tracks the month offset, so the saved
 * selection is shown only on the starting month.
 */
package com.torrerix.component.activity

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.adapter.WalkEasilyHistoryAdapter
import com.torrerix.component.data.CalenderData
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ActivityWalkEasilyDrinkBinding
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import java.util.Calendar
import unnamed.CalendarTitleHelper
import unnamed.DrinkStrings
import unnamed.ImageLoader
import unnamed.StringDecoder

class WalkEasilyDrinkActivity : BaseActivity<ActivityWalkEasilyDrinkBinding>() {

    private val viewModel = WalkEasilyDrinkViewModel()

    private lateinit var viewData: WalkEasilyDrinkViewData

    /**
     * Start of today, so updateCalendar can match it by equality against each grid date.
     */
    private var selectedDate: Long = CalendarUtil.toDayStart(System.currentTimeMillis())

    /**
     * Grid index of the chosen day in the starting month; it is restored whenever count returns to
     * zero.
     */
    private var selectedPosition = 0
    private lateinit var historyAdapter: WalkEasilyHistoryAdapter
    // 相对当前月份的偏移
    private var count = 0

    /**
     * Loaded once, when the activity is constructed, and used only for today's count in
     * updateCalendar; the click handler loads the records again instead.
     */
    private val dateCountMap: Map<Long, Int> = viewModel.loadDrinkRecords(this)


    private fun initViewContent() {
        // viewData must be set here because applyTheme reads historyBgUrl and themeColor from it
        // afterwards.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as WalkEasilyDrinkViewData
        historyAdapter = WalkEasilyHistoryAdapter(viewData)

        binding.walkActBack.setOnClickListener {
            finish()
        }

        binding.back.setOnClickListener {
            // Each button shifts count by one. For example, back twice and then forward once
            // leaves count at -1, so the highlight stays cleared (-1) until count is back to 0.
            count--
            viewModel.moveToPreviousMonth()
            if(count == 0) {
                historyAdapter.setSelectedPosition(selectedPosition)
            } else {
                historyAdapter.setSelectedPosition(-1)
            }
        }
        binding.up.setOnClickListener {
            count++
            viewModel.moveToNextMonth()
            if(count == 0) {
                historyAdapter.setSelectedPosition(selectedPosition)
            } else {
                historyAdapter.setSelectedPosition(-1)
            }
        }

        // 设置选中的日期
        binding.recycler.layoutManager = GridLayoutManager(this, 7)
        binding.recycler.adapter = historyAdapter
        // Runs after the adapter is attached, because it selects today's index and submits that
        // month's list to the adapter.
        updateCalendar(selectedDate)


        // 设置日期标记
        historyAdapter.setDateMarks(viewModel.loadDrinkRecords(this))


        // Grey cells are ignored. For other cells the records are loaded again, so the label shows
        // the count stored for that day key, or fallback text when the day has no entry.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val date = adapter.data[position] as CalenderData.Date
            date.let { clickedDate ->
                if (clickedDate.isGrey) {
                    return@setOnItemClickListener
                }

                val loadDrinkRecords = viewModel.loadDrinkRecords(this)


                historyAdapter.setSelectedPosition(position)
                // 更新水的杯数

                    selectedPosition = position
                    binding.walkActContainer2.text = formatDate(clickedDate.date)
                    if (loadDrinkRecords!!.containsKey(clickedDate.date)) {
                        binding.walkDrinkHave.text =
                            "${loadDrinkRecords[clickedDate.date]}" + StringDecoder.decode("")
                    } else {
                        binding.walkDrinkHave.text = StringDecoder.decode("")
                    }

            }
        }
        // Fires when the view model changes month. The title and the grid's date list are rebuilt
        // from the year and month that CalendarTitleHelper derives from the new value.
        viewModel.selectedDateLiveData.observe(this) {
            binding.date.text =
                CalendarTitleHelper.formatTitle(it)
            CalendarTitleHelper.setTime(it)
            val dateMonthPair = CalendarTitleHelper.getYearMonthDay()
            historyAdapter.setList(CalendarUtil.getMonthDates(dateMonthPair.first, dateMonthPair.second))

        }
    }

    /**
     * Nothing happens unless a grid entry's date equals mDate exactly; if no entry matches,
     * nothing is selected or submitted. Calendar.MONTH is zero-based, so March, stored as 2, is
     * passed as 3.
     */
    private fun updateCalendar(mDate: Long) {
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = mDate
        val year = mCalendar[Calendar.YEAR]
        val month = mCalendar[Calendar.MONTH] + 1
        val dateList = CalendarUtil.getMonthDates(year, month)
        for ((index, date) in dateList.withIndex()) {
            when (date.date) {
                mDate -> {
                    historyAdapter.setSelectedPosition(index)
                    selectedPosition = index
                    binding.date.text =
                        CalendarTitleHelper.formatTitle(date.date)
                    binding.walkActContainer2.text = DrinkStrings.todayText()
                    if (dateCountMap.containsKey(mDate)) {
                        binding.walkDrinkHave.text =
                            "${dateCountMap[mDate]}" + StringDecoder.decode("")
                    } else {
                        binding.walkDrinkHave.text = StringDecoder.decode("")
                    }

                    // 提交当月日期列表
                    historyAdapter.setList(dateList)
                }
            }
        }
    }

    /**
     * The background is loaded only when a URL is present. Color.parseColor throws
     * IllegalArgumentException if themeColor cannot be parsed.
     */
    private fun applyTheme() {
        val historyBgUrl = viewData.historyBgUrl
        if (historyBgUrl != null) {
            GlideUtils.loadBackground(historyBgUrl, binding.root)
        }

        binding.walkDrinkHave.setTextColor(Color.parseColor(viewData.themeColor))
    }

    override fun loadContent() {
        initViewContent()
        applyTheme()

        // Sets the icons of the two month buttons and the close button after their click handlers
        // are wired.
        ImageLoader.with(this).load(StringDecoder.decode(""))
            .into(binding.back)
        ImageLoader.with(this).load(StringDecoder.decode(""))
            .into(binding.up)
        ImageLoader.with(this).load(StringDecoder.decode(""))
            .into(binding.walkActBack)
    }

    override fun inflateBinding(): ActivityWalkEasilyDrinkBinding {
        return ActivityWalkEasilyDrinkBinding.inflate(layoutInflater)
    }

    /**
     * Splits the timestamp, in the default time zone, into year, 1-based month and day. The result
     * of formatting with the decoded pattern is then formatted again with the same three values.
     */
    fun formatDate(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，需要加1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return String.format(String.format(StringDecoder.decode(""), year, month, day), year, month, day)
    }
}
