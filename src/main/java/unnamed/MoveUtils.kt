/*
 * Removes the last move from a list and computes month-calendar layout values for the walk
 * records. walkDateInfo, parseCount and maxValueFor each read the current date on every call. The
 * two offset methods share firstDayOffset, which counts the blank cells before the first of a
 * month in a week that starts on Sunday. removeLast throws on an empty list.
 */
package unnamed

import java.util.Calendar

/** 悔棋与走路月历用到的小工具。 */
object MoveUtils {

    /**
     * 本月的月历信息。
     * @param dayOfWeek 本月 1 号前要空出的格数（周日开头，周日 = 0）
     * @param previousMonths 最近 5 个月的月份（1..12），从早到晚，最后一个是本月
     */
    class WalkDateInfo(val dayOfWeek: Int, val previousMonths: List<Int>)

    /** 移除并返回最后一个元素（最后一步棋）。 */
    @JvmStatic
    fun <T> removeLast(list: MutableList<T>): T = list.removeAt(list.size - 1)

    @JvmStatic
    fun walkDateInfo(): WalkDateInfo {
        val calendar = Calendar.getInstance()
        /**
         * Steps back 4 to 0 months from the first of this month. In February this gives 10, 11,
         * 12, 1, 2.
         */
        val months = (4 downTo 0).map { back ->
            val c = Calendar.getInstance()
            c.set(Calendar.DAY_OF_MONTH, 1)
            c.add(Calendar.MONTH, -back)
            c.get(Calendar.MONTH) + 1
        }
        /**
         * The blank-cell offset is always for the current month.
         */
        return WalkDateInfo(firstDayOffset(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1), months)
    }

    /**
     * 由“年份+月份”文本（如 2025 与 3月 拼成的 "20253月"）算出该月 1 号前要空出的格数（周日 = 0）。
     * 前 4 位数字是年份，其余数字是月份。
     */
    @JvmStatic
    fun parseCount(text: String): Int {
        val now = Calendar.getInstance()
        // Only digits count. "20253月" keeps "20253", giving year 2025 and month 3, and "202512月"
        // gives month 12.
        val digits = text.filter { it.isDigit() }
        val year = digits.take(4).toIntOrNull() ?: now.get(Calendar.YEAR)
        // With no digits after the first four, the current month is used. With no digits at all,
        // the current year is used as well.
        val month = digits.drop(4).toIntOrNull() ?: (now.get(Calendar.MONTH) + 1)
        return firstDayOffset(year, month)
    }

    /** 月份（1..12）的天数；比本月晚的月份属于去年。 */
    @JvmStatic
    fun maxValueFor(month: Int): Int {
        val now = Calendar.getInstance()
        // In March 2025, month 2 means 2025 and month 12 means 2024. In January 2025, month 2
        // means 2024, so it has 29 days.
        val year = now.get(Calendar.YEAR) - if (month > now.get(Calendar.MONTH) + 1) 1 else 0
        val c = Calendar.getInstance()
        // Clearing every field first stops the current time of day from affecting the date set
        // next.
        c.clear()
        c.set(year, month - 1, 1)
        return c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun firstDayOffset(year: Int, month: Int): Int {
        val c = Calendar.getInstance()
        c.clear()
        // Calendar is lenient by default, so month 13 rolls into January of the next year.
        c.set(year, month - 1, 1)
        // DAY_OF_WEEK runs from Sunday (1) to Saturday (7), so subtracting SUNDAY gives 0 to 6. A
        // month that starts on Wednesday gives 3.
        return c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
    }
}
