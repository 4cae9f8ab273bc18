/*
 * Works out day keys and month grids. getStartOfDay clears the time fields of a local Calendar to
 * give that day's midnight, and every other day-start name delegates to it. getMonthDates walks a
 * Calendar day by day over whole weeks and records each day's midnight, its day number and whether
 * it lies outside the month.
 */
package com.torrerix.component.util

import com.torrerix.component.data.CalenderData
import java.util.Calendar

/**
 * 日期工具：当天零点时间戳与月历格子。
 * 记录（喝水、饮食、步数……）都以当天零点的毫秒数为 key，所以下面所有“当天开始”的写法返回同一个值。
 */
object CalendarUtil {

    /** 某一时刻所在那一天的零点（本地时区）。 */
    @JvmStatic
    fun getStartOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    @JvmStatic
    fun toDayStart(time: Long): Long = getStartOfDay(time)

    @JvmStatic
    fun getDayStart(time: Long): Long = getStartOfDay(time)

    @JvmStatic
    fun getDayStartTime(time: Long): Long = getStartOfDay(time)

    @JvmStatic
    fun startOfDay(time: Long): Long = getStartOfDay(time)

    @JvmStatic
    fun toDateMillis(time: Long): Long = getStartOfDay(time)

    /** 把时刻“格式化”为日期：当天零点的时间戳（用作记录的 key）。 */
    @JvmStatic
    fun formatDate(time: Long): Long = getStartOfDay(time)

    @JvmStatic
    fun format(time: Long): Long = getStartOfDay(time)

    /**
     * 某年某月（month 为 1..12）的月历：7 列（周日开头）的完整格子，
     * 月初前、月末后用相邻月份的日期补齐整周，这些格子 isGrey = true。
     */
    @JvmStatic
    fun getMonthDates(year: Int, month: Int): MutableList<CalenderData.Date> {
        val dates = mutableListOf<CalenderData.Date>()
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // 1 号前面要补的格数（周日 = 0）
        val leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        // For example, a month starting on a Wednesday (leading 3) with 31 days fills 34 cells,
        // and (7 - 34 % 7) % 7 = 1 trailing cell makes 35, five full weeks. The outer % 7 turns 7
        // into 0 when the month already ends on a Saturday.
        val trailing = (7 - (leading + daysInMonth) % 7) % 7

        // Steps back to the Sunday that opens the first week; Calendar rolls into the previous
        // month or year as needed.
        calendar.add(Calendar.DAY_OF_MONTH, -leading)
        repeat(leading + daysInMonth + trailing) { index ->
            val grey = index < leading || index >= leading + daysInMonth
            dates.add(
                CalenderData.Date(
                    getStartOfDay(calendar.timeInMillis),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    grey
                )
            )
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dates
    }

    @JvmStatic
    fun getMonthDays(year: Int, month: Int): MutableList<CalenderData.Date> = getMonthDates(year, month)
}
