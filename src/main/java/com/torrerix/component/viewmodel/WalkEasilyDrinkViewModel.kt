/*
 * Tracks which date a calendar shows and stores one Int per date. Each month move reads
 * selectedDateLiveData, shifts it by one month with Calendar, and writes the result to both the
 * LiveData and selectedDate, so the two end up equal. The records are one Gson map from date
 * timestamp to Int in MMKV. saveDrinkRecord loads the whole map, sets one entry and writes the
 * full map back.
 */
package com.torrerix.component.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil

import java.util.Calendar

import unnamed.MmkvHelper
import unnamed.StringDecoder
import unnamed.StringUtils

class WalkEasilyDrinkViewModel : ViewModel() {
    val todayData: MutableLiveData<Long> = MutableLiveData(
        CalendarUtil.getStartOfDay(System.currentTimeMillis())
    ) // 当前日期的时间戳
    val selectedDateLiveData: MutableLiveData<Long> = MutableLiveData(
        CalendarUtil.getStartOfDay(System.currentTimeMillis())
    ) // 保存选中日期的时间戳

    var selectedDate: Long =
        CalendarUtil.getStartOfDay(System.currentTimeMillis())// 当前选中的日期（时间戳）

    // 切换到上个月
    fun moveToPreviousMonth() {
        // 获取当前选中日期的年和月
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedDateLiveData.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())

        // 获取上个月的年月
        calendar.add(Calendar.MONTH, -1)

        // 更新 selectedDateLiveData 为上个月的同一天
        selectedDateLiveData.value = calendar.timeInMillis

        // 更新 selectedDate 为新的选中日期
        selectedDate = selectedDateLiveData.value?: CalendarUtil.getStartOfDay(System.currentTimeMillis())

        // 刷新 selectedDateLiveData，通知观察者
        selectedDateLiveData.postValue(selectedDate)
    }

    // 获取指定年月的天数
    fun getDaysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31 // 1, 3, 5, 7, 8, 10, 12月有31天
            4, 6, 9, 11 -> 30 // 4, 6, 9, 11月有30天
            // Gregorian leap rule, for example 2024 gives 29, 1900 gives 28 and 2000 gives 29;
            // month here runs from 1 to 12, not Calendar's 0-based months.
            2 -> if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) 29 else 28
            else -> 0 // 如果月份不在正常范围内，返回0
        }
    }

    // 切换到下个月
    fun moveToNextMonth() {
        // 获取当前选中日期的年和月
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedDateLiveData.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())

        // 更新 selectedDateLiveData 为下个月的同一天
        calendar.add(Calendar.MONTH, 1)
        selectedDateLiveData.value = calendar.timeInMillis

        // 更新 selectedDate 为新的选中日期
        selectedDate = selectedDateLiveData.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())

        // 刷新 selectedDateLiveData，通知观察者
        selectedDateLiveData.postValue(selectedDate)
    }

    // 读取按日期保存的记录
    fun loadDrinkRecords(context: Context): MutableMap<Long, Int> {
        // The key is the decoded prefix plus the full class name, so every instance of this class
        // reads and writes the same map.
        val json = MmkvHelper.getMmkv(context).getString(StringDecoder.decode("") + javaClass.name, "") ?: ""
        return if (!StringUtils.isBlank(json)) {
            val type = object : TypeToken<MutableMap<Long, Int>>() {}.type
            val records: MutableMap<Long, Int> = Gson().fromJson(json, type)
            records
        } else {
            mutableMapOf()
        }
    }

    // 保存某日的记录
    fun saveDrinkRecord(haveDrink: Int,context: Context,date: Long) {
        val currentRecords = loadDrinkRecords(context)
        // Saving the same date again replaces its earlier value; the date is used exactly as
        // given, so only equal timestamps share an entry.
        currentRecords[date] = haveDrink
        val json = Gson().toJson(currentRecords)
        MmkvHelper.getMmkv(context).putString(StringDecoder.decode("") + javaClass.name, json)
    }
}
