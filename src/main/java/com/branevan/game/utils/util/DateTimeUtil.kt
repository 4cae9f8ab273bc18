/*
 * Tells whether an epoch-millisecond time falls on today's calendar date in the device's default
 * time zone, by comparing year and day of year.
 */
package com.branevan.game.utils.util

import java.util.Calendar

object DateTimeUtil {
    @JvmStatic
    fun isToday(time: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }
}
