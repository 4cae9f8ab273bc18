/*
 * Stores two Travel lists, tourist and collected, as Gson JSON in MMKV. Each save overwrites the
 * whole stored list under its key. Both LiveData fields are for observers, but load and save never
 * post to them, so callers must set them after loading.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.Travel
import unnamed.MmkvHelper
import unnamed.StringDecoder
import unnamed.StringUtils

class TouristViewmodel : ViewModel() {

    val touristLiveData = MutableLiveData<List<Travel>>()
    val collectLiveData = MutableLiveData<List<Travel>>()

    fun loadTouristList(context: Context): MutableList<Travel> {
        val mmkv = MmkvHelper.getMmkv(context)
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        var touristList = mutableListOf<Travel>()
        if (!StringUtils.isEmpty(json)) {
            // If the JSON is empty or missing, the freshly created empty list is returned;
            // otherwise the whole list is replaced by what Gson parses.
            touristList = Gson().fromJson(json, object : TypeToken<List<Travel>>() {}.type)
        }
        return touristList
    }

    fun saveTouristList(touristList: List<Travel>, context: Context) {
        // The whole list is serialized and stored, so callers must pass the complete list, not
        // only the changes.
        val json = Gson().toJson(touristList)
        val mmkv = MmkvHelper.getMmkv(context)
        mmkv.putString(StringDecoder.decode(""), json)
    }


    fun loadCollectList(context: Context): MutableList<Travel> {
        val mmkv = MmkvHelper.getMmkv(context)
        val json = mmkv.getString(StringDecoder.decode(""), "") ?: ""
        var collectList = mutableListOf<Travel>()
        if (!StringUtils.isEmpty(json)) {
            // This parses the same way as loadTouristList but uses its own decoded key.
            collectList = Gson().fromJson(json, object : TypeToken<List<Travel>>() {}.type)
        }

        return collectList
    }

    fun saveCollectList(collectList: List<Travel>, context: Context) {
        val json = Gson().toJson(collectList)
        val mmkv = MmkvHelper.getMmkv(context)
        mmkv.putString(StringDecoder.decode(""), json)
    }


}
