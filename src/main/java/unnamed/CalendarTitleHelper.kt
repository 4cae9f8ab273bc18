/*
 * Turns epoch-millisecond times into date and clock strings for titles, walk records and timers,
 * and keeps one shared Calendar that holds the date a calendar title is showing. setTime or
 * setDate writes that Calendar and getYearMonthDay reads it back, so a caller must set a date
 * before reading, or it gets the moment the object was first used. Every other method keeps no
 * state. Date strings go through pattern with the device locale. Clock strings use Locale.US and
 * show negative seconds as zero.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期、时长的显示文本，以及日历标题当前所在的日期（setTime / setDate 之后用 getYearMonthDay 取年月）。
 */
object CalendarTitleHelper {

    /** 一段时间（毫秒）；minute 为经过的整分钟数。 */
    class TimeSpan(val millis: Long) {
        /**
         * Integer division drops the partial minute, so 119_999 ms gives 1. A negative span
         * truncates toward zero, so -90_000 gives -1.
         */
        val minute: Long
            get() = millis / 60_000L
    }

    /**
     * Only setTime and getYearMonthDay use this. It holds the moment the object was created until
     * setTime is first called.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * A new SimpleDateFormat is built on every call, so no formatter instance is shared between
     * callers.
     */
    private fun pattern(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** 日历 / 日期切换处的标题：年-月-日。 */
    @JvmStatic
    fun formatTitle(time: Long): String = pattern("yyyy-MM-dd", time)

    /** 记住标题当前显示的日期。 */
    @JvmStatic
    fun setTime(time: Long) {
        // Only this field changes. getYearMonthDay reads the new date until the next setTime or
        // setDate.
        calendar.timeInMillis = time
    }

    /**
     * Same as setTime.
     */
    @JvmStatic
    fun setDate(time: Long) = setTime(time)

    /** 当前日期的 (年, 月 1..12, 日)。 */
    @JvmStatic
    fun getYearMonthDay(): Triple<Int, Int, Int> =
        Triple(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])

    /** 该日期所在月份的天数。 */
    @JvmStatic
    fun getDays(time: Long): Int {
        // A fresh Calendar leaves the shared title date untouched.
        val c = Calendar.getInstance()
        c.timeInMillis = time
        // This is the real last day of that month in that year: any time in February 2024 gives
        // 29, and any time in February 2025 gives 28.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Same as getDays.
     */
    @JvmStatic
    fun getDayCount(time: Long): Int = getDays(time)

    /** 按月翻页时要移动的天数：该日期所在月份的天数。 */
    @JvmStatic
    fun getDayOffset(time: Long): Int = getDays(time)

    /** 月-日，例如走路记录的日期。 */
    @JvmStatic
    fun formatDate(time: Long): String = pattern("MM-dd", time)

    /**
     * datePattern is a SimpleDateFormat pattern, formatted with the device locale. An invalid
     * pattern makes SimpleDateFormat throw IllegalArgumentException.
     */
    @JvmStatic
    fun formatDate(time: Long, datePattern: String): String = pattern(datePattern, time)

    /** 年-月-日。 */
    @JvmStatic
    fun toTimeStringOfYMD(time: Long): String = pattern("yyyy-MM-dd", time)

    /** 今天是星期几（系统语言的星期名）。 */
    @JvmStatic
    fun currentDayLabel(): String = pattern("EEEE", System.currentTimeMillis())

    /** 秒数 -> 分:秒（倒计时）。 */
    @JvmStatic
    fun format(seconds: Int): String {
        // Negative input shows as 00:00.
        val s = if (seconds < 0) 0 else seconds
        // Minutes are not capped at 59 or at two digits, so 6000 seconds gives "100:00". Locale.US
        // keeps the digits ASCII on any device.
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
    }

    /**
     * Same as format, so minutes and seconds only.
     */
    @JvmStatic
    fun formatTime(seconds: Int): String = format(seconds)

    @JvmStatic
    fun formatSeconds(seconds: Int): String = format(seconds)

    /** 秒数 -> 时:分:秒（运动时长）。 */
    @JvmStatic
    fun formatDuration(seconds: Long): String {
        val s = if (seconds < 0) 0 else seconds
        // For example, 3725 seconds gives "01:02:05". Hours past 99 make the first field wider.
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    /**
     * Widens to Long and formats the same way.
     */
    @JvmStatic
    fun formatDuration(seconds: Int): String = formatDuration(seconds.toLong())

    /**
     * Same as formatDuration, not format, so hours are always shown.
     */
    @JvmStatic
    fun toTime(seconds: Int): String = formatDuration(seconds.toLong())

    /** 两个时刻之间经过的时间。 */
    @JvmStatic
    fun timeBetween(start: Long, end: Long): TimeSpan = TimeSpan(end - start)

    /**
     * Same as timeBetween, with the same argument order.
     */
    @JvmStatic
    fun dateOf(start: Long, end: Long): TimeSpan = timeBetween(start, end)
}
