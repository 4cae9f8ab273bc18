/*
 * Decides which WalkTimeData the UI shows. While walking, each incoming update is published and
 * remembered in selectedData; after stopping, the last remembered value is republished on every
 * update instead. It also stores walk records as a JSON map from String to lists in MMKV, and each
 * save overwrites the whole stored map.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.traffic.data.WalkTimeData
import unnamed.MmkvHelper
import unnamed.StringDecoder
import unnamed.StringUtils

class WalkTimeViewModel : ViewModel() {
    /**
     * This is null until startWalking or stopWalking is called, and null counts as not walking.
     */
    private var walkingState = MutableLiveData<Boolean>()
    private val _walkLiveData = MutableLiveData<WalkTimeData>()
    val walkLiveData: LiveData<WalkTimeData>
        get() = _walkLiveData
    var selectedData: WalkTimeData? = null

    fun startWalking() {
        walkingState.value = true
    }

    fun stopWalking() {
        walkingState.value = false
    }

    /**
     * When walking, the input is stored and posted. When not walking with a stored value, that
     * stored value is posted and the input is ignored. If walking never started, nothing is
     * posted.
     */
    fun updateWalkData(walkTimeData: com.torrerix.traffic.data.WalkTimeData) {
        if (walkingState.value == true) {
            selectedData = walkTimeData
        }
        selectedData?.let {
            _walkLiveData.value = if (walkingState.value == true) {
                walkTimeData
            } else {
                selectedData
            }
        }
    }

    fun loadWalkDataMap(context: Context): MutableMap<String, ArrayList<WalkTimeData>> {
        val mmkv = MmkvHelper.getMmkv(context)
        val json = mmkv.getString(StringDecoder.decode("") + WalkTimeData::class.java.name, "") ?: ""
        var walkDataMap = mutableMapOf<String, ArrayList<WalkTimeData>>()
        if (!StringUtils.isEmpty(json)) {
            // Gson replaces the empty default with the full parsed map.
            walkDataMap = Gson().fromJson(
                json,
                object : TypeToken<MutableMap<String, ArrayList<WalkTimeData>>>() {}.type
            )
        }
        return walkDataMap
    }

    fun saveWalkDataMap(
        walkDataMap: MutableMap<String, ArrayList<WalkTimeData>>,
        context: Context
    ) {
        // Callers must pass the complete map, because the stored JSON is replaced entirely.
        val json = Gson().toJson(walkDataMap)
        val mmkv = MmkvHelper.getMmkv(context)
        mmkv.putString(StringDecoder.decode("") + WalkTimeData::class.java.name, json)
    }

}
