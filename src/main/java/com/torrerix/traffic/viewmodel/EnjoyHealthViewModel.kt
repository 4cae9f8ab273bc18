/*
 * Keeps a selected day and month as LiveData timestamps, and stores per-day records and per-day
 * limits in MMKV as JSON maps keyed by start-of-day milliseconds. Each write path (addRecord,
 * removeRecord, saveLimits) rewrites the whole map, and addRecord and removeRecord first read it
 * back in full through loadRecords. isOverLimit adds up the car values recorded for a date and
 * compares the sum with that date's stored limit. The day and month navigation methods shift their
 * LiveData and copy the result into currentDate, which getLimitForCurrentDate then looks up.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.data.EnjoyHealthLimitData
import unnamed.MmkvHelper
import unnamed.StringDecoder
import unnamed.StringUtils
import java.util.Calendar

class EnjoyHealthViewModel : ViewModel() {
    /**
     * Both LiveData fields and currentDate start at today's start-of-day value, so a record or
     * limit is only found when its key was built the same way.
     */
    val dayLiveDate: MutableLiveData<Long> = MutableLiveData(CalendarUtil.getStartOfDay(System.currentTimeMillis()))
    val monthLiveDate: MutableLiveData<Long> = MutableLiveData(CalendarUtil.getStartOfDay(System.currentTimeMillis()))
    var limitData = EnjoyHealthLimitData()
    var currentDate = CalendarUtil.getStartOfDay(System.currentTimeMillis())

    /**
     * 检查指定日期是否超出限制
     * @param context 上下文
     * @param queryDate 查询日期（时间戳）
     * @return 是否超出限制
     */
    fun isOverLimit(context: Context, queryDate: Long): Boolean {
        val limits = loadLimits(context)
        val records = loadRecords(context)
        // With no stored limit for the date, 1300 is used; records of 600 and 800 sum to 1400,
        // which is over 1300 and returns true.
        val carLimit = limits[queryDate]?.car ?: 1300
        val dayRecords = records[queryDate]
        // A missing or empty list for the date counts as not over the limit.
        if (!dayRecords.isNullOrEmpty()) {
            val sum = dayRecords.sumOf { it.car }
            return sum > carLimit
        }
        return false
    }

    fun nextMonth() {
        val calendar = Calendar.getInstance()
        // A null month value falls back to today's start of day before the shift.
        calendar.timeInMillis = monthLiveDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        // Calendar clamps the day when the target month is shorter, so the 31st moved forward into
        // a 30-day month lands on the 30th.
        calendar.add(Calendar.MONTH, 1)
        monthLiveDate.value = calendar.timeInMillis
        currentDate = monthLiveDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        monthLiveDate.postValue(currentDate)
    }

    fun previousDay() {
        // This subtracts exactly 86,400,000 ms; if the value is null it stays null and currentDate
        // falls back to today.
        dayLiveDate.value = dayLiveDate.value?.minus(86400000L)
        currentDate = dayLiveDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        dayLiveDate.postValue(currentDate)
    }

    fun previousMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = monthLiveDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        calendar.add(Calendar.MONTH, -1)
        monthLiveDate.value = calendar.timeInMillis
        currentDate = monthLiveDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        monthLiveDate.postValue(currentDate)
    }

    fun nextDay() {
        dayLiveDate.value = dayLiveDate.value?.plus(86400000L)
        currentDate = dayLiveDate.value ?: CalendarUtil.getStartOfDay(System.currentTimeMillis())
        dayLiveDate.postValue(currentDate)
    }

    fun removeRecord(record: EnjoyHealthData, context: Context, date: Long) {
        val recordMap = loadRecords(context)

        // 获取指定日期的记录列表
        val records = recordMap[date]

        // 如果存在则移除指定记录，不存在则添加一个空列表
        records?.remove(record)
        // When the list exists it was changed in place, so this stores the same list back;
        // otherwise the date gets an empty list.
        recordMap[date] = records ?: mutableListOf()

        // 保存更新后的记录
        val json = Gson().toJson(recordMap)
        // The key is the decoded prefix plus the class name, and it must match the key that
        // loadRecords reads.
        MmkvHelper.getMmkv(context).putString(StringDecoder.decode("") + EnjoyHealthData::class.java.name, json)
    }

    fun addRecord(record: EnjoyHealthData, context: Context, currentTime: Long) {
        // 获取现有记录
        val recordMap = loadRecords(context)

        // 获取指定日期的记录列表
        if (recordMap.containsKey(currentTime)) {
            // The key can be present while its list is null or empty, and that case is handled by
            // replacing the list.
            val records = recordMap[currentTime]
            // 如果存在则添加，不存在则将其设置为一个新的列表
            if (records.isNullOrEmpty()) {
                recordMap[currentTime] = mutableListOf(record)
            } else {
                records.add(record)
            }

        } else {

            recordMap[currentTime] = mutableListOf(record)
        }

        // 保存更新后的记录
        val json = Gson().toJson(recordMap)
        MmkvHelper.getMmkv(context).putString(StringDecoder.decode("") + EnjoyHealthData::class.java.name, json)
    }

    fun loadLimits(context: Context): MutableMap<Long, EnjoyHealthLimitData> {
        val mmkv = MmkvHelper.getMmkv(context)
        // A missing key gives "", and a null result is also turned into "", so the blank check
        // below covers both.
        val savedData = mmkv.getString(StringDecoder.decode("") + EnjoyHealthLimitData::class.java.name, "") ?: ""

        // 将保存的JSON字符串转换为MutableMap
        return if (StringUtils.isBlank(savedData)) {
            mutableMapOf()
        } else {
            // The anonymous TypeToken keeps the generic types, so Gson turns the string keys in
            // the JSON into Long keys and builds typed values.
            val type = object : TypeToken<MutableMap<Long, EnjoyHealthLimitData>>() {}.type
            return Gson().fromJson(savedData, type)
        }
    }

    fun loadRecords(context: Context): MutableMap<Long, MutableList<EnjoyHealthData>> {
        val mmkv = MmkvHelper.getMmkv(context)
        val savedData = mmkv.getString(StringDecoder.decode("") + EnjoyHealthData::class.java.name, "") ?: ""

        // 将保存的JSON字符串转换为MutableMap
        return if (StringUtils.isBlank(savedData)) {
            mutableMapOf()
        } else {
            val type = object : TypeToken<MutableMap<Long, MutableList<EnjoyHealthData>>>() {}.type
            return Gson().fromJson(savedData, type)
        }
    }

    fun saveLimits(limits: MutableMap<Long, EnjoyHealthLimitData>, context: Context) {
        val json = Gson().toJson(limits)
        MmkvHelper.getMmkv(context).putString(StringDecoder.decode("") + EnjoyHealthLimitData::class.java.name, json)
    }

    fun getLimitForCurrentDate(context: Context): EnjoyHealthLimitData {
        val limits = loadLimits(context)
        // The lookup needs currentDate to equal a stored key exactly; when none matches, the
        // default limits 1300, 70, 45 and 170 are returned.
        return limits[currentDate]
            ?: EnjoyHealthLimitData(
                1300,
                70,
                45,
                170
            )
    }
}
