/*
 * Runs a timed driving-test exam: it loads a random set of questions of one type from the
 * database, records answers as options are picked, counts down the exam time and saves a test
 * record. The question list, the remaining seconds and a brief correct-answer flash are exposed as
 * read-only state flows backed by private mutable ones. Answers only take effect after a load has
 * filled the list.
 */
package com.torrerix.traffic.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.traffic.data.DriverExamViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder

class DriverTestExamViewModel : ViewModel() {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }

    /**
     * Held for callers; nothing in this class reads or writes it.
     */
    var examData: DriverExamViewData? = null

    private val _questions = MutableStateFlow<List<DriverQuestion>>(emptyList())
    val questions: StateFlow<List<DriverQuestion>> = _questions.asStateFlow()

    //剩余时间（秒）
    private val _remainingSeconds = MutableStateFlow(45 * 60)
    /**
     * Starts at 2700 seconds (45 minutes) and is lowered by the loop started in init.
     */
    val remainingSeconds: StateFlow<Int> = _remainingSeconds.asStateFlow()

    // 答案闪烁状态
    private val _answerFlash = MutableStateFlow(false)
    val answerFlash: StateFlow<Boolean> = _answerFlash.asStateFlow()
    var questionType = 0

    init {
        // 启动计时器
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled when the view model is cleared.
            while (true) {
                kotlinx.coroutines.delay(1000)
                _remainingSeconds.value -= 1
            }
        }
        questionType = 1
    }

    // 提交场景
    fun submit(driverTest: DriverTest) {
        viewModelScope.launch {

            withContext(Dispatchers.IO) {

                // The caller is not told when the insert finishes or whether it fails.
                DatabaseProvider.getDriverTestDao().insertDriverTest(driverTest)

            }
        }
    }

    /**
     * Replaces the whole list so collectors see a new value. Only the item at index changes,
     * getting myAnswer = option and firstResult 1 when option equals answer, else 2. An index
     * outside the list leaves every item as it was.
     */
    fun selectOption(index: Int, option: Int) {
        viewModelScope.launch {
            _questions.value = _questions.value.mapIndexed { i, question ->
                if (i == index) {
                    if (question.answer == option) {
                        _answerFlash.value = true
                        // Runs as a child coroutine so the flash turns off 200 ms later without
                        // holding back the list update.
                        launch { delay(200); _answerFlash.value = false } // 重置闪烁状态，待观察者看到之后

                        question.copy(myAnswer = option, firstResult = 1)
                    } else {
                        question.copy(myAnswer = option, firstResult = 2)
                    }
                } else question
            }
        }
    }

    fun loadQuestionsByType(questionType: Int) {
        this.questionType = questionType
        Log.d(TAG, StringDecoder.decode("") + questionType)

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Each emission from the query reshuffles and replaces the list, which discards
                // any answers given so far.
                DatabaseProvider.getDriverQuestionDao().getQuestionsByType(questionType).collect {
                    // 随机抽题并清除作答状态
                    _questions.value = it.shuffled().take(if(questionType == 1) 100 else 50).map {
                        it.copy(myAnswer = 0, firstResult = 0)
                    }

                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + _questions.value)
                }

            }
        }
    }
}
