/*
 * A step-count history dialog whose title, calendar strip and step chart all follow one shared
 * currentDate. initViews wires the listeners first and then applies the theme color and the
 * initial content. The arrow buttons shift currentDate by a computed day offset, then refresh the
 * title, the calendar's month list and the chart's end date. A calendar tap updates only the
 * chart, and a chart tap only records the date.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.databinding.TrafficDialogStepCountRecordBinding
import java.util.Calendar
import unnamed.CalendarTitleHelper
import unnamed.ImageLoader
import unnamed.StringDecoder

class StepCountHistoryDialog(
    context: Context,
    private val color: String // 颜色字符串，供 Color.parseColor 解析
) : BaseDialog<TrafficDialogStepCountRecordBinding>(context) {

    /**
     * Starts from the current time passed through CalendarUtil.toDateMillis, and only the four
     * click listeners below change it.
     */
    private var currentDate = CalendarUtil.toDateMillis(System.currentTimeMillis())

    override fun createBinding(): TrafficDialogStepCountRecordBinding {
        return TrafficDialogStepCountRecordBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        bindListeners()
        applyStyle()
    }


    private fun applyStyle() {
        // color must be a string Color.parseColor accepts, or it throws IllegalArgumentException
        // here on first show.
        binding.backgroundView.setBackgroundColor(Color.parseColor(color))  // 背景色
        binding.dateView.setColor(color)               // 日历主题色
        binding.gridView.setColor(color)               // 步数图主题色
        ImageLoader
            .with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.upButton)// 上箭头图标
        ImageLoader
                .with(context.applicationContext)
                .load(StringDecoder.decode(""))
                .into(binding.backButton)// 下箭头图标
        // The listeners call setEndDate directly, but this first end date is deferred with post so
        // that it runs after the chart has been laid out.
        binding.gridView.post {
            // 在视图布局完成后设置结束日期
            binding.gridView.setEndDate(currentDate)
        }

        setCalendarDate(currentDate)
        binding.closeButton.setColorFilter(Color.parseColor(color))                   // 关闭按钮图标颜色

        // 设置初始日期显示
        binding.dateText.text = CalendarTitleHelper.formatTitle(currentDate)
    }
    private fun setCalendarDate(date: Long) {
        val cal = Calendar.getInstance()
        cal.timeInMillis = date
        val year = cal.get(Calendar.YEAR)
        // For example, a date in March gives MONTH 2, so month 3 is passed to getMonthDates.
        val month = cal.get(Calendar.MONTH) + 1 // 注意 Calendar.MONTH 是从0开始

        val dataList = CalendarUtil.getMonthDates(year, month)

        // 设置 dataList 到 dateView
        binding.dateView.setDataList(dataList)
    }

    private fun bindListeners() {
        // 向上箭头：日期向后移动
        binding.upButton.setOnClickListener {
            val delta = CalendarTitleHelper.getDayOffset(currentDate)
            // The offset is in days and is turned into milliseconds. The 24L makes the product a
            // Long, so delta 30 gives 2,592,000,000 ms without overflowing Int, and delta 1 gives
            // 86,400,000.
            currentDate += delta * 24L * 60 * 60 * 1000
            binding.dateText.text = CalendarTitleHelper.formatTitle(currentDate)
            // 同步刷新日历和图表
            setCalendarDate(currentDate)
            binding.gridView.setEndDate(currentDate)
        }

// 向下箭头：日期向前移动
        binding.backButton.setOnClickListener {
            val delta = CalendarTitleHelper.getDayOffset(currentDate)
            // This is the same step as the up arrow, but the same computed offset is subtracted
            // instead of added.
            currentDate -= delta * 24L * 60 * 60 * 1000
            binding.dateText.text = CalendarTitleHelper.formatTitle(currentDate)
            // 同步刷新日历和图表
            setCalendarDate(currentDate)
            binding.gridView.setEndDate(currentDate)
        }

// 日历点击：更新当前日期，并刷新图表
        binding.dateView.setOnItemClickListener {
            // Only the chart follows a calendar tap, and the title and the calendar's month list
            // stay as they were.
            currentDate = it
            binding.gridView.setEndDate(currentDate)
        }

// 图表点击更新日期
        binding.gridView.setOnItemClickListener {
            // A chart tap only stores the date, so the next arrow press starts from it.
            currentDate = it
        }

// 关闭按钮
        binding.closeButton.setOnClickListener { dismiss() }

    }
}
