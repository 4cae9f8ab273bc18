/*
 * Holds the latest TestScoreData in a process-wide StateFlow that starts at null. updateScore
 * publishes a copy() of its argument, not the caller's instance.
 */
package com.torrerix.traffic.activity

import com.torrerix.traffic.data.TestScoreData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object WithOutLauncher {
    private val mutableState = MutableStateFlow<TestScoreData?>(null)
    val state:StateFlow<TestScoreData?> = mutableState.asStateFlow()
    fun updateScore(testScoreData: TestScoreData){
        mutableState.value=testScoreData.copy()
    }
}
