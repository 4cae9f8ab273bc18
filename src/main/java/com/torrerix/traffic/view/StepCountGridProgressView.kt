/*
 * Draws seven vertical step bars for the seven days ending at endDate, one included layout per
 * day. computeDates turns endDate into seven timestamps keyed 0 to 6, then updateProgress fills
 * each bar's label, fill level and count from the records and targets in StepCountRecordViewmodel.
 * Attaching to the window or calling setEndDate runs this pass; a click repaints the bars and
 * hands the clicked day to the callback.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.databinding.TrafficIncludeStepCountProgressBinding
import com.torrerix.traffic.databinding.TrafficViewStepCountVerticalProgressBinding
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import unnamed.CalendarTitleHelper
import unnamed.StringDecoder

class StepCountGridProgressView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    val binding = TrafficViewStepCountVerticalProgressBinding.inflate(LayoutInflater.from(context))

    /**
     * The set keeps insertion order, so day1 is index 0, the oldest day, and day7 is endDate.
     */
    private val progressBindings: Set<TrafficIncludeStepCountProgressBinding> =
        setOf(binding.day1, binding.day2, binding.day3, binding.day4, binding.day5, binding.day6, binding.day7)

    private var endDate: Long = CalendarUtil.getDayStart(System.currentTimeMillis())

    private var dayTimestamps: MutableMap<Int, Long> = mutableMapOf()

    private var viewmodel = StepCountRecordViewmodel()

    private var progressColor = Color.GRAY

    init {

        addView(binding.root)

    }


    private fun formatDay(timestamp: Long): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }

        return calendar[Calendar.DAY_OF_MONTH].toString()
    }


    private fun updateProgressColors() {

        val stepCountCalendar = viewmodel.loadCalendarMap(context)
        val map = viewmodel.loadTargetMap(context)
        // Throws if the target map has no entry under key 2.
        val target = map[2]!!

        progressBindings.forEachIndexed { index, binding ->
            val timestamp = dayTimestamps[index] ?: System.currentTimeMillis()
            // Records are matched by exact timestamp; a day with no record counts as 0 steps.
            val record = stepCountCalendar[timestamp]
            val stepCount = record?.stepCount ?: 0f
            if (stepCount >= target) {
                binding.progressView.setPgColor(Color.DKGRAY)
            } else {
                binding.progressView.setPgColor(progressColor)
            }
        }


    }


    private fun computeDates() {
        // Example: with endDate at the start of day D, start is D minus six days, and the loop
        // yields D-6 through D for indexes 0 to 6.
        val start = CalendarUtil.getDayStart(endDate - 6 * 24 * 60 * 60 * 1000L)

        (0..6).forEach { index ->
            dayTimestamps[index] = CalendarUtil.getDayStart(start + index * 24 * 60 * 60 * 1000L)
        }

        updateProgress()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        computeDates()

    }


    fun setColor(mColor: String) {
        // Color.parseColor throws on a string it cannot parse; the new color reaches the bars only
        // on the next update pass or click.
        progressColor = Color.parseColor(mColor)
        invalidate()
    }


    fun setEndDate(date: Long) {
        endDate = date

        computeDates()

    }


    private fun updateProgress() {
        val stepCountCalendar = viewmodel.loadCalendarMap(context)
        val map = viewmodel.loadTargetMap(context)
        val target = map[2]!!

        progressBindings.forEachIndexed { index, binding ->
            val timestamp = dayTimestamps[index] ?: System.currentTimeMillis()
            val dayCount = CalendarTitleHelper.getDayCount(timestamp)
            // The target is spread over getDayCount days: with a target of 7000 and a day count of
            // 7, each day needs 1000, so 500 steps fills half the bar and 1200 is capped at full.
            val stepTarget = target.toFloat() / dayCount
            val record = stepCountCalendar[timestamp]
            val stepCount = record?.stepCount ?: 0f
            // Today's column gets a fixed decoded label instead of its day of month.
            binding.dateText.text = if (CalendarUtil.getDayStart(System.currentTimeMillis()) == timestamp) {
                StringDecoder.decode("")
            } else {
                formatDay(timestamp)
            }
            binding.progressView.progress = (stepCount / stepTarget).coerceAtMost(1f)
            // A full bar turns dark gray; otherwise it uses the color from setColor.
            if ((stepCount / stepTarget).coerceAtMost(1f) == 1f) {
                binding.progressView.setPgColor(Color.DKGRAY)
            } else {
                binding.progressView.setPgColor(progressColor)
            }
            binding.numberText.text = stepCount.toInt().toString()
        }


    }


    fun setOnItemClickListener(callback: (Long) -> Unit) {

        progressBindings.forEach { binding ->
            binding.root.setOnClickListener { _view ->

                updateProgressColors()
                // This runs after every bar has been reset, so the clicked bar stays dark gray.
                binding.progressView.setPgColor(Color.DKGRAY)

                callback(dayTimestamps[progressBindings.indexOf(binding)] ?: System.currentTimeMillis())
                SensorsDataAutoTrackHelper.trackViewOnClick(_view)
            }
        }

    }


}
