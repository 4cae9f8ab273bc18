/*
 * A custom view that shows step-count, distance and car-figure progress against stored targets, in
 * a day mode and a month mode switched through a two-page ViewPager2. Records are keyed by
 * start-of-day millis and come from the view model's calendar map, while targets come from its
 * target map under keys 0 (car), 1 (miles) and 2 (steps). The view model's dayStartTime is the
 * selected day that every refresh path passes to updateProgress, and displayMode decides whether
 * the day or the month figures are drawn. onInit must run after setDataJson, because its steps
 * parse data.themeColor. StepCountAnimator pushes live step counts into today's record, which is
 * saved, after which the display refreshes.
 */
package com.torrerix.traffic.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater

import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.StepCountTargetActivity
import com.torrerix.traffic.adapter.StepCountAdapter
import com.torrerix.traffic.data.StepCountRecordData
import com.torrerix.traffic.databinding.TrafficViewStepCountRecordBinding
import com.torrerix.traffic.dialog.StepCountHistoryDialog
import com.torrerix.traffic.fragment.StepCountRecordFragment
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel

import java.util.Calendar

import unnamed.CalendarTitleHelper
import unnamed.LiveDataHolder
import unnamed.PermissionRequester
import unnamed.StepCountAnimator
import unnamed.StepCountEventBus
import unnamed.StringDecoder
import unnamed.StringUtils

class StepCountRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; the init block attaches it as this view's only child.
     */
    val binding = TrafficViewStepCountRecordBinding.inflate(LayoutInflater.from(context))

    /**
     * Page 0 of the pager; its grid picks the day whose figures are shown.
     */
    private val dayFragment = StepCountRecordFragment(false)

    /**
     * Page 1 of the pager. This reference is replaced in initViewContent with the fragment the
     * adapter creates for position 1, so month calls go to that instance.
     */
    private var monthFragment = StepCountRecordFragment(true)

    private lateinit var adapter: StepCountAdapter
    /**
     * 0 means day mode and 1 means month mode; updateProgress and the stepCountShown observer
     * branch on it.
     */
    private var displayMode = 0
    var data: BaseJsonViewData = BaseJsonViewData()
    /**
     * These flags make each page's one-time colour and listener setup run only the first time that
     * page is selected.
     */
    private var firstPageReady = false
    private var secondPageReady = false


    val viewmodel = StepCountRecordViewmodel()
    /**
     * Blank JSON leaves the current data in place, so the default BaseJsonViewData and its
     * themeColor stay in use.
     */
    override fun setDataJson(dataJson: String) {
        if (!StringUtils.isBlank(dataJson))
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onViewDestroy() {
        // Ends live step animation so its callback no longer writes records or touches the
        // binding.
        StepCountAnimator.stop()
    }

    override fun onViewPause() {
    }

    init {
        addView(binding.root)
    }

    /**
     * Highlights the "today" tab and records day mode; Color.parseColor throws if themeColor is
     * not a colour string it accepts.
     */
    private fun showDayMode() {
        displayMode = 0
        binding.today.setTextColor(Color.parseColor(data.themeColor))
        binding.month.setTextColor(Color.GRAY)
        binding.todaySelect.visibility = VISIBLE
        binding.monthSelect.visibility = GONE
        binding.today.textSize = 18f
        binding.month.textSize = 16f
    }

    private fun showMonthMode() {
        displayMode = 1
        binding.month.setTextColor(Color.parseColor(data.themeColor))
        binding.today.setTextColor(Color.GRAY)
        binding.monthSelect.visibility = VISIBLE
        binding.todaySelect.visibility = GONE
        binding.month.textSize = 18f
        binding.today.textSize = 16f
    }

    /**
     * Sets the main gauge to the chosen day's steps divided by the step target split by
     * CalendarTitleHelper.getDays, capped at 1, and then fills the three tab bars for the current
     * mode.
     */
    private fun updateProgress(selectTime: Long) {
        val targetMap = viewmodel.loadTargetMap(context)
        // The !! throws if the target map has no step entry under key 2.
        val stepTarget = targetMap[2]!!

        val dayStepTarget = stepTarget / CalendarTitleHelper.getDays(selectTime)
        val findRecord =
            viewmodel.loadCalendarMap(context)
                .get(selectTime)

        val currentStepCount = (findRecord?.stepCount?.toFloat() ?: 0f)
        var stepProgress = currentStepCount / dayStepTarget
        stepProgress = if (stepProgress > 1f) 1f else stepProgress
        // A zero day target with zero steps gives 0/0 = NaN, which is shown as 0. Steps over a
        // zero target give Infinity, which the cap above already turned into 1.
        binding.progress.setProgress(if (!stepProgress.isNaN()) stepProgress else 0f)

        if (displayMode == 0) {
            this.setDayProgress(selectTime)
        } else {
            this.setMonthProgress(selectTime)
        }
    }

    private fun initViewContent() {

        // The adapter receives both fragments, then position 1 is read back from createFragment,
        // so monthFragment tracks whatever instance the adapter hands out.
        adapter = StepCountAdapter(getFragmentActivity(), listOf(dayFragment, monthFragment))
        binding.viewpager.adapter = adapter

        binding.today.setOnClickListener {
            binding.viewpager.setCurrentItem(0, true)
        }
        binding.month.setOnClickListener {
            binding.viewpager.setCurrentItem(1, true)
        }

        monthFragment = adapter.createFragment(1) as StepCountRecordFragment

        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        showDayMode()
                        // Both pages refresh with the current dayStartTime, so switching tabs
                        // keeps the selected day.
                        updateProgress(viewmodel.dayStartTime)
                        if (!firstPageReady) {
                            dayFragment.setGridColor(data.themeColor)
                            dayFragment.setEndDate(
                                viewmodel.dayStartTime
                            )
                            // Picking a day makes it the selected time, loads that day's month
                            // into the date list and redraws progress.
                            dayFragment.setOnItemGridClickListener {
                                viewmodel.dayStartTime = it
                                setCalendarList(it)
                                updateProgress(it)
                            }
                            firstPageReady = true
                        }
                    }

                    1 -> {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        showMonthMode()
                        updateProgress(viewmodel.dayStartTime)
                        if (!secondPageReady) {
                            monthFragment.setDateColor(data.themeColor)
                            setCalendarList(System.currentTimeMillis())
                            // Picking a date in month mode selects it and resets the day grid's
                            // end date to today's start.
                            monthFragment.setOnItemDateClickListener {
                                viewmodel.dayStartTime = it
                                dayFragment.setEndDate(CalendarUtil.getStartOfDay(System.currentTimeMillis()))
                                updateProgress(it)
                            }
                            secondPageReady = true
                        }
                    }
                }
            }
        })

        binding.setTarget.setOnClickListener {
            val intent = Intent(context, StepCountTargetActivity::class.java)
            val json = Gson().toJson(data)
            // The whole view data goes to the target screen as JSON, so that screen gets the same
            // theme colour.
            intent.putExtra(StringDecoder.decode(""), json)
            context.startActivity(intent)
        }

        // This has to be set before setupTabs, whose first updateProgress call reads it.
        viewmodel.dayStartTime = CalendarUtil.getStartOfDay(System.currentTimeMillis())

        // If the permission is already granted, counting starts at once, and initStepCount hides
        // the permission button.
        if (PermissionRequester.hasPermission(context, Manifest.permission.ACTIVITY_RECOGNITION)) {
            initStepCount()
        }


        binding.permission.setOnClickListener {
            if (PermissionRequester.hasPermission(
                    context,
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            ) {
                initStepCount()
            } else {
                // ACTIVITY_RECOGNITION became a runtime permission in API 29, so older systems
                // start counting without a request.
                if (Build.VERSION.SDK_INT >= 29) {
                    PermissionRequester.requestPermission(
                        getActivity(),
                        Manifest.permission.ACTIVITY_RECOGNITION,
                        StringDecoder.decode("")
                    ) {
                        initStepCount()
                    }
                } else {
                    initStepCount()
                }
            }
        }
        binding.history.setOnClickListener {
            val dialog = StepCountHistoryDialog(context, data.themeColor)
            dialog.show()
        }
    }

    /**
     * Each tab gets its title and theme colour, then the first progress draw runs, and then the
     * theme colour is applied to the selectors, the gauge, the target button and the history link.
     */
    private fun setupTabs() {
        binding.car.setTitle(StringDecoder.decode(""))
            .setTitle(StringDecoder.decode(""))
            .withColor(data.themeColor)
        binding.step.setTitle(StringDecoder.decode(""))
            .setTitle(StringDecoder.decode(""))
            .withColor(data.themeColor)
        binding.mile.setTitle(StringDecoder.decode(""))
            .setTitle(StringDecoder.decode(""))
            .withColor(data.themeColor)
        // 初始化进度
        updateProgress(viewmodel.dayStartTime)
        data.apply {
            binding.todaySelect.setBackgroundColor(Color.parseColor(themeColor))
            binding.monthSelect.setBackgroundColor(Color.parseColor(themeColor))
            // A start angle of 240 and a sweep of 240 degrees draw the gauge as an open arc rather
            // than a full ring.
            binding.progress.setStartAngle(240f)
            binding.progress.setSweepAngle(240f)
            binding.progress.setFgColor(Color.parseColor(themeColor))
            binding.setTarget.setBackgroundColor(Color.parseColor(themeColor))
            binding.history.setTextColor(Color.parseColor(themeColor))
        }
    }

    /**
     * Called first in onInit, so both observers are registered before the pager and the permission
     * flow can emit.
     */
    private fun initViewmodel() {

        // An outside refresh redraws progress for the selected day, reloads its month's dates and
        // moves the day grid's end to today.
        LiveDataHolder.refreshLiveData
            .observe(this) {
                updateProgress(viewmodel.dayStartTime)
                setCalendarList(viewmodel.dayStartTime)
                dayFragment.setEndDate(CalendarUtil.getStartOfDay(System.currentTimeMillis()))
            }

        // This re-applies month styling when month mode is active and reloads the current month's
        // dates. It also re-attaches a month date listener, which, unlike the one set on first
        // page selection, leaves the day grid's end date as it is.
        StepCountEventBus.stepCountShown.observe(this) {
            if (displayMode == 1) {
                showMonthMode()
            }
            updateProgress(viewmodel.dayStartTime)
            monthFragment.setDateColor(data.themeColor)
            setCalendarList(System.currentTimeMillis())
            monthFragment.setOnItemDateClickListener {
                viewmodel.dayStartTime = it
                updateProgress(it)
            }
        }
    }

    /**
     * Seeds the animator with today's saved count, or 0, and saves each new count the animator
     * reports into today's record.
     */
    private fun initStepCount() {

        val today = CalendarUtil.getStartOfDay(System.currentTimeMillis())




        val calendarRecords = viewmodel.loadCalendarMap(context)
        val todayRecord = calendarRecords[today]
        val oldStepCount = todayRecord?.stepCount ?: 0

        binding.permission.visibility = GONE

        // calendarRecords is loaded once and shared by every callback, so each update goes into
        // the same map before it is saved.
        StepCountAnimator.animate(context, oldStepCount) { newStepCount ->
            val currentRecord = calendarRecords[today]
            if (currentRecord == null) {
                // about 0.7 m per step, converted to km
                val km = newStepCount * 0.7 / 1000
                // Example: 10000 steps gives 10000 × 0.7 / 1000 = 7.0 km, and 7.0 × 50 = 350 is
                // stored as the car value.
                calendarRecords[today] = StepCountRecordData(
                    newStepCount,
                    (km * 50).toInt(),
                    km,
                    today
                )
            } else {
                currentRecord.stepCount = newStepCount
                currentRecord.miles = newStepCount * 0.7 / 1000
                currentRecord.car = (currentRecord.miles * 50).toInt()
                calendarRecords[today] = currentRecord
            }

            viewmodel.saveCalendarMap(calendarRecords, context)

            binding.stepCount.text = newStepCount.toString()
            // The gauge is drawn for today, while the month list follows the selected
            // dayStartTime, which may be a different day.
            updateProgress(today)
            setCalendarList(viewmodel.dayStartTime)
            dayFragment.setEndDate(CalendarUtil.getStartOfDay(System.currentTimeMillis()))
        }
    }

    private fun setCalendarList(selectTime: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectTime
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3 for getMonthDates.
        val month = calendar.get(Calendar.MONTH) + 1

        val dateList = CalendarUtil.getMonthDates(year, month)

        monthFragment.setDateList(dateList)
    }

    /**
     * Splits every target by CalendarTitleHelper.getDays, reads the day's record by exact
     * start-of-day key (0 when it is missing), caps each ratio at 1 and writes both bar and value.
     */
    private fun setDayProgress(selectTime: Long) {
        val targetMap: Map<Int, Int> = viewmodel.loadTargetMap(context)
        // The three !! reads throw if any target key is missing.
        val stepTarget = targetMap[2]!!
        val carTarget = targetMap[0]!!
        val milesTarget = targetMap[1]!!

        val dayCarTarget = carTarget / CalendarTitleHelper.getDays(selectTime)
        val dayStepTarget = stepTarget / CalendarTitleHelper.getDays(selectTime)
        val dayMilesTarget = milesTarget / CalendarTitleHelper.getDays(selectTime)
        val currentRecord =
            viewmodel.loadCalendarMap(context)
                .get(selectTime)
        val currentCar = currentRecord?.car?.toFloat() ?: 0f
        val currentStepCount = currentRecord?.stepCount?.toFloat() ?: 0f
        val currentMiles = currentRecord?.miles?.toFloat() ?: 0f

        // toInt truncates the stored Double miles shown below, so 7.9 km shows as 7.
        binding.stepCount.text = currentStepCount.toInt().toString()

        val carRatio = currentCar / dayCarTarget
        val carProgress = if (carRatio > 1f) 1f else carRatio
        val stepRatio = currentStepCount / dayStepTarget
        val stepProgress = if (stepRatio > 1f) 1f else stepRatio
        val milesRatio = currentMiles / dayMilesTarget
        val milesProgress = if (milesRatio > 1f) 1f else milesRatio

        binding.car.setProgress(carProgress)
            .setValue(currentCar.toInt())

        binding.step.setProgress(stepProgress)
            .setValue(currentStepCount.toInt())
        binding.mile.setProgress(milesProgress)
            .setValue(currentMiles.toInt())
    }

    /**
     * Adds up every record in the same calendar month as selectTime and compares the totals with
     * the full, undivided targets, each ratio capped at 1.
     */
    private fun setMonthProgress(selectTime: Long) {
        val targetMap: Map<Int, Int> = viewmodel.loadTargetMap(context)
        val stepTarget = targetMap[2]!!
        val carTarget = targetMap[0]!!
        val milesTarget = targetMap[1]!!

        var sumCar = 0f
        var sumStepCount = 0f
        var sumMiles = 0.0

        val calendarMap = viewmodel.loadCalendarMap(context)
        calendarMap.forEach { (time, record) ->
            if (isSameMonth(selectTime, time)) {
                sumCar += record.car
                sumStepCount += record.stepCount
                sumMiles += record.miles
            }
        }

        // The big number still shows only the selected day's steps, with the decoded fallback when
        // that day has no record.
        binding.stepCount.text = calendarMap[selectTime]?.stepCount?.toString() ?: StringDecoder.decode("")

        val carRatio = sumCar / carTarget
        val carProgress = if (carRatio > 1f) 1f else carRatio
        val stepRatio = sumStepCount / stepTarget
        val stepProgress = if (stepRatio > 1f) 1f else stepRatio
        val milesRatio = (sumMiles / milesTarget).toFloat()
        val milesProgress = if (milesRatio > 1f) 1f else milesRatio

        binding.car.setProgress(carProgress)
            .setValue(sumCar.toInt())
        binding.step.setProgress(stepProgress)
            .setValue(sumStepCount.toInt())
        binding.mile.setProgress(milesProgress)
            .setValue(sumMiles.toInt())
    }

    /**
     * Both calendars use the default time zone and locale, so month boundaries follow the device
     * setting.
     */
    private fun isSameMonth(time1: Long, time2: Long): Boolean {
        val calendar1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val calendar2 = Calendar.getInstance().apply { timeInMillis = time2 }
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
            calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
    }


    override fun onViewResume() {
    }

    /**
     * The order matters: observers first, then the pager and dayStartTime, and then the tab
     * styling and first draw that rely on them.
     */
    override fun onInit() {
        initViewmodel()
        initViewContent()
        setupTabs()
    }

}
