package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.traffic.data.StepCountData
import unnamed.MmkvHelper
import unnamed.StringDecoder
import unnamed.StringUtils
import java.util.Calendar

class StepCountViewmodel : ViewModel() {

    val stepLiveData = MutableLiveData<StepCountData>()

    fun loadStepCount(context: Context): StepCountData {
        val mmkv = MmkvHelper.getMmkv(context)
        val json = mmkv.getString(StringDecoder.decode("") + StepCountData::class.java.name, "") ?: ""
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        var stepCountData =
            StepCountData(0, "5000", 0, day, false)
        if (!StringUtils.isEmpty(json)) {
            stepCountData = Gson().fromJson(json, StepCountData::class.java)
            if (stepCountData.day != day) {
                stepCountData =
                    StepCountData(0, stepCountData.targetStep, 0, day, false)
            }
        }
        return stepCountData
    }

    fun saveStepCount(
        stepCountData: StepCountData,
        context: Context
    ) {
        val json = Gson().toJson(stepCountData)
        val mmkv = MmkvHelper.getMmkv(context)
        mmkv.putString(StringDecoder.decode("") + StepCountData::class.java.name, json)
    }

}
