/*
 * Stores the walk days as one Gson JSON list in default MMKV, and records the day each save
 * happened.
 */
package com.torrerix.traffic.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import unnamed.DateHelper

/** Keeps the walk-every-day card's days (one entry per day) and the day last saved. */
object WalkEveryDayDataManager {
    private const val KEY_DAYS = "walk_every_day_days"
    private const val KEY_LAST_DAY = "walk_every_day_last_day"

    @get:JvmName("allDataList")
    val allData: List<Alldays>
        get() = getAllData()

    fun getAllData(): List<Alldays> {
        val json = MMKV.defaultMMKV().getString(KEY_DAYS, "")
        // Nothing stored yet gives an empty list instead of a Gson parse.
        if (json.isNullOrEmpty()) return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<Alldays>>() {}.type)
    }

    fun getlastDay(): String = MMKV.defaultMMKV().getString(KEY_LAST_DAY, "") ?: ""

    /**
     * Overwrites the whole list. The caller passes every day, not just today's.
     */
    fun saveTodayData(days: MutableList<Alldays>) {
        MMKV.defaultMMKV().putString(KEY_DAYS, Gson().toJson(days))
        // Written with every save, so getlastDay tells which day the list was last written.
        MMKV.defaultMMKV().putString(KEY_LAST_DAY, DateHelper.todayDate())
    }
}
