package com.torrerix.component.data

/**
 * 日历数据：一个月的日历格子（[Date]）由 CalendarUtil.getMonthDates / getMonthDays 生成。
 */
class CalenderData {

    /**
     * 日历中的一格。
     * @param date 当天零点的时间戳（与 CalendarUtil 的各个 start-of-day 方法一致，记录以它为 key）
     * @param day 几号（1..31）
     * @param isGrey 是否为相邻月份补齐的日期（灰色显示）
     */
    data class Date(
        val date: Long,
        val day: Int,
        val isGrey: Boolean
    )
}
