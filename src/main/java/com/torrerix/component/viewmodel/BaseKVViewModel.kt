package com.torrerix.component.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import unnamed.MmkvHelper
import unnamed.StringUtils

open class BaseKVViewModel<T>(val tag: String, val context: Context) : ViewModel() {

    // 读取当前KV列表
    fun loadList(): List<T> {
        val jsonStr = MmkvHelper.getMmkv(context).getString(tag, "") ?: ""
        return if (StringUtils.isBlank(jsonStr)) {
            ArrayList()
        } else {
            val type = object : TypeToken<MutableList<T>>() {}.type
            val list: List<T> = Gson().fromJson(jsonStr, type)
            list
        }
    }

    // 保存列表到KV
    fun saveList(data: List<T>) {
        val json = Gson().toJson(data)
        MmkvHelper.getMmkv(context).putString(tag, json)
    }
}
