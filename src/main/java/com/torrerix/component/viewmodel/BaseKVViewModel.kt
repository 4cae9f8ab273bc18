/*
 * Keeps a list of T as one JSON string in MMKV under the key tag: saveList serialises the whole
 * list with Gson and overwrites that key, and loadList reads it back, returning an empty list when
 * the stored text is blank.
 */
package com.torrerix.component.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

import unnamed.MmkvHelper
import unnamed.StringUtils

open class BaseKVViewModel<T>(val tag: String, val context: Context) : ViewModel() {

    // 读取当前KV列表
    fun loadList(): List<T> {
        val jsonStr = MmkvHelper.getMmkv(context).getString(tag, "") ?: ""
        return if (StringUtils.isBlank(jsonStr)) {
            ArrayList()
        } else {
            // the element type is the one a subclass gives T: a TypeToken of T itself would read maps
            val elementType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            // getParameterized builds List of elementType so Gson creates real elements; the
            // superclass cast only holds for a subclass that fixes T.
            val type = TypeToken.getParameterized(MutableList::class.java, elementType).type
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
