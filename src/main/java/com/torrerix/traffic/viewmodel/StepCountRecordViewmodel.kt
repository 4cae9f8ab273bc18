/*
 * Keeps per-day step records and three adjustable goals (calories, distance, steps) and stores
 * both as Gson JSON in MMKV under keys that start with recordKey. The calendar map and the goal
 * map are loaded and saved separately, and loadTargetMap only returns a map without assigning it
 * to targetMap, so callers must copy it in themselves. updateTarget changes the in-memory
 * targetMap by a fixed step, clamps the result and then posts the changed type so observers can
 * read targetMap again.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.data.StepCountRecordData
import unnamed.MmkvHelper
import unnamed.StringDecoder

class StepCountRecordViewmodel : ViewModel() {

    private val recordKey = StringDecoder.decode("")

    //目标值
    var targetMap: MutableMap<Int, Int> = mutableMapOf<Int, Int>(
        0 to 5000,  // 卡路里目标
        1 to 100,   // 距离目标
        2 to 100000 // 步数目标
    )

    // 静止基数
    val baseValues: Map<Int, Int> = mutableMapOf<Int, Int>(
        0 to 25,    // 基础卡路里
        1 to 100,   // 基础距离
        2 to 100    // 基础步数
    )


    /**
     * Computed once when the viewmodel is created, so it stays on that day unless it is
     * reassigned.
     */
    var dayStartTime = CalendarUtil.getDayStartTime(System.currentTimeMillis())

    fun loadCalendarMap(context: Context): MutableMap<Long, StepCountRecordData> {
        val mmkv = MmkvHelper.getMmkv(context)
        // A missing key gives "", which takes the empty-map branch below.
        val json = mmkv.getString(recordKey + StringDecoder.decode("") + StepCountRecordData::class.java.name, "") ?: ""

        return if (json.isNotEmpty()) {
            val type = object : TypeToken<Map<Long, StepCountRecordData>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableMapOf()
        }
    }


    fun saveCalendarMap(
        calenderMap: Map<Long, StepCountRecordData>,
        context: Context
    ) {
        val json = Gson().toJson(calenderMap)
        val mmkv = MmkvHelper.getMmkv(context)
        mmkv.putString(recordKey + StringDecoder.decode("") + StepCountRecordData::class.java.name, json)
    }

    fun loadTargetMap(context: Context): MutableMap<Int, Int> {
        val mmkv = MmkvHelper.getMmkv(context)
        // The goal key ends with the property name "targetMap" rather than a class name, so it
        // never matches the calendar key.
        val json = mmkv.getString(recordKey + StringDecoder.decode("") + ::targetMap.name, "") ?: ""

        return if (json.isNotEmpty()) {
            val type = object : TypeToken<Map<Int, Int>>() {}.type
            Gson().fromJson(json, type)
        } else {
            // These defaults repeat the targetMap initializer, so change both together.
            mutableMapOf<Int, Int>(
                0 to 5000,  // 卡路里目标
                1 to 100,   // 距离目标
                2 to 100000 // 步数目标
            )
        }
    }

    fun saveTargetMap(
        targetMap: Map<Int, Int>,
        context: Context
    ) {
        val json = Gson().toJson(targetMap)
        val mmkv = MmkvHelper.getMmkv(context)
        mmkv.putString(recordKey + StringDecoder.decode("") + ::targetMap.name, json)
    }

    //更新目标值
    //type 0: 卡路里 1: 距离 2: 步数
    val changedType = MutableLiveData<Int>()

    /**
     * The type must be 0, 1 or 2, because baseValues[type]!! throws for any other key. For
     * example, type 0 with add gives 5000 + 25 = 5025, and type 1 at 100 with subtract gives 100 −
     * 100 = 0.
     */
    fun updateTarget(type: Int, isAdd: Boolean) {
        val baseValue = baseValues[type]!!
        val targetValue = targetMap[type] ?: 0

        val newValue = if (isAdd) {
            targetValue + baseValue
        } else {
            targetValue - baseValue
        }

        // The result is clamped to the range 0..999999999. A negative value becomes 0, and any
        // value longer than nine digits is replaced by 999999999.
        targetMap[type] = newValue.let { valueTmp ->
            val value = if (valueTmp < 0) 0 else valueTmp
            val valueStr = value.toString()
            if (valueStr.length > 9) {
                999999999
            } else {
                value
            }
        }

        // LiveData.value must be set on the main thread. Observers receive only the type and read
        // the new goal from targetMap.
        changedType.value = type
    }
}
