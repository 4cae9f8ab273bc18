/*
 * Holds the driver-exercise question lists as read-only StateFlows fed by two DAO flows filtered
 * by question type. It also records answers and removes entries through those DAOs. The mode field
 * chooses which list and DAO selectOption works on, and the type argument does the same for
 * deleteWrongQuestion. The value 1 selects order questions. One of the load methods should run
 * before selectOption, so that the chosen list has entries at the index being answered.
 */
package com.torrerix.traffic.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.data.DriverLessonViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder

class DriverExerciseViewModel : ViewModel() {
    companion object{
        /**
         * Log tag used by both load methods; selectOption and deleteWrongQuestion build their tags
         * inline.
         */
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }

    var lessonData: DriverLessonViewData? = null

    /**
     * Holds the latest emission of the regular-question query; it starts empty until a load
     * method's collector emits.
     */
    private val mutableQuestions = MutableStateFlow<List<DriverQuestion>>(emptyList())
    val questions = mutableQuestions.asStateFlow()

    private val mutableOrderQuestions = MutableStateFlow<List<DriverOrderQuestion>>(emptyList())
    val orderQuestions = mutableOrderQuestions.asStateFlow()

    /**
     * Stays true for about 300 ms after a correct answer, then falls back to false, so observers
     * see a short pulse.
     */
    private val mutableCorrectFlag = MutableStateFlow<Boolean>(false)
    val correctFlag = mutableCorrectFlag.asStateFlow()

    /**
     * 1 routes selectOption to the order questions; any other value routes it to the regular ones.
     * Only loadQuestionsByType changes it.
     */
    var mode = 1

    var questionType = 1


    /**
     * The index must be valid in the list that the current mode reads. The answer comparison runs
     * outside the try block, so a bad index is not caught there. For example, if the answer is 3
     * and option 3 is chosen, the flag pulses and then the DAO stores status 1 with option 3.
     */
    fun selectOption(index: Int, option: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // mode 1 answers the order questions, any other mode the regular ones
                if (mode != 1) {
                    if(option == questions.value[index].answer) {
                        mutableCorrectFlag.value = true
                        // The database write waits for this pulse, so each correct answer adds
                        // about 300 ms before it is saved.
                        delay(300)
                        mutableCorrectFlag.value = false
                    }
                    try {
                        // status: 1 = answered correctly, 2 = answered wrongly
                        DatabaseProvider.driverQuestionDao.selectOption(
                            questions.value[index].id,
                            if (option == questions.value[index].answer) 1 else 2,
                            option,
                        )
                        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + questions.value[index].answer)
                    } catch (e: Exception) {
                        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.message)
                    }
                } else {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + orderQuestions.value[index].id)
                    if(option == orderQuestions.value[index].answer) {
                        mutableCorrectFlag.value = true
                        Log.d(StringDecoder.decode(""), mutableCorrectFlag.value.toString())
                        delay(300)
                        mutableCorrectFlag.value = false
                    }
                    try {
                        DatabaseProvider.driverOrderQuestionDao.selectOption(
                            orderQuestions.value[index].id,
                            if (option == orderQuestions.value[index].answer) 1 else 2,
                            option,
                        )
                    } catch (e: Exception) {
                        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.message)
                    }
                }
            }
        }
    }


    /**
     * Sets questionType but leaves mode unchanged, so selectOption keeps using whichever list it
     * used before.
     */
    fun loadQuestionsByTypeAll(questionType: Int) {
        this.questionType = questionType

        Log.d(TAG, StringDecoder.decode("") + questionType)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // collect stays suspended for as long as the DAO flow keeps emitting. Later
                // database changes therefore replace the list without another call.
                DatabaseProvider.driverQuestionDao.getQuestionsByType(questionType)
                    .collect {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + it)
                        mutableQuestions.value = it
                    }
            }
        }
        // Starts as a separate coroutine so that the order-question collector runs alongside the
        // regular one instead of after it.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(questionType)
                    .collect {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        mutableOrderQuestions.value = it
                    }
            }
        }
    }

    /**
     * Both mode and questionType are set before the queries start, so a selectOption call made
     * afterwards uses the new mode.
     */
    fun loadQuestionsByType(questionType: Int, mode: Int) {
        this.mode = mode
        this.questionType = questionType
        Log.d(TAG, StringDecoder.decode("") + questionType + " " + mode)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverQuestionDao.getQuestionsByType(questionType)
                    .collect {
                        mutableQuestions.value = it
                    }
            }
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(questionType)
                    .collect {
                        mutableOrderQuestions.value = it
                    }
            }
        }
    }


    /**
     * The type follows the same convention as mode: 1 removes the entry from the order-question
     * table, and any other value removes it from the regular table.
     */
    fun deleteWrongQuestion(type:Int,id:Int){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if(type == 1){
                    DatabaseProvider.driverOrderQuestionDao.deleteWrongQuestion(id)
                }
                else{
                    Log.d(StringDecoder.decode(""), type.toString())
                    DatabaseProvider.driverQuestionDao.deleteWrongQuestion(id)
                }
            }
        }
    }

}
