/*
 * Stores the whole score card under one fixed MMKV key as Gson JSON.
 */
package com.torrerix.traffic.data

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** Keeps the score card as JSON in MMKV. */
object TestScoreStorage {
    private const val KEY = "test_score_data"

    /**
     * Returns null when nothing has been saved yet.
     */
    fun getTestScoreData(): UseTestScoreData? =
        MMKV.defaultMMKV().getString(KEY, null)?.let { Gson().fromJson(it, UseTestScoreData::class.java) }

    fun saveTestScoreData(data: UseTestScoreData) {
        MMKV.defaultMMKV().putString(KEY, Gson().toJson(data))
    }
}
