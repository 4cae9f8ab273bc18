/*
 * Keeps the progress and mode state for the driver-question screens and seeds the question tables
 * from asset JSON on first use. initDatabase checks whether type 1 and type 2 order questions
 * exist and, for each missing type, parses an asset file and inserts both question and
 * order-question rows. updateCompletedQuestions then watches the question table and publishes
 * per-type completed counts through read-only StateFlows.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.util.FileReadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import unnamed.StringDecoder

class DriverClassViewModel : ViewModel() {
    /**
     * Count of type 1 questions with a nonzero firstResult; it stays 0 until
     * updateCompletedQuestions sees its first emission.
     */
    private val _completedType1 = MutableStateFlow(0)

    val completedType1: StateFlow<Int> = _completedType1.asStateFlow()

    private val _completedType2 = MutableStateFlow(0)

    val completedType2: StateFlow<Int> = _completedType2.asStateFlow()
    /**
     * Screen mode for observers; setMode stores any Int, with no range check here.
     */
    private val _mode = MutableStateFlow(0)

    val mode: StateFlow<Int> = _mode.asStateFlow()

    fun setMode(newMode:Int){
        _mode.value = newMode
    }

    /**
     * Starts one collector per type, each counting rows whose firstResult is not 0. For example,
     * type 1 rows with firstResult 0, 2 and 1 set completedType1 to 2. Each collect recounts on
     * every emission until viewModelScope is cancelled or the flow ends.
     */
    fun updateCompletedQuestions() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverQuestionDao.getQuestionsByType(1).collect { questions ->
                    _completedType1.value = questions.count {
                        it.firstResult != 0
                    }
                }
            }
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverQuestionDao.getQuestionsByType(2).collect { questions ->
                    _completedType2.value = questions.count {
                        it.firstResult != 0
                    }
                }
            }
        }
    }

    fun initDatabase(context: Context){
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                try {
                    // Both checks run before any insert, so seeding type 1 cannot change the type
                    // 2 decision; each reads only the first emission of the order-question flow.
                    val type1Empty = DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(1).first().isEmpty()
                    val type2Empty = DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(2).first().isEmpty()
                    if (type1Empty) {
                        val jsonContent = FileReadUtils.readAssetsFile(context, StringDecoder.decode(""))
                        val driverQuestions = DriverQuestion.fromJson(jsonContent)
                        val questions = driverQuestions.map {
                            DriverQuestion.toDriverOrderQuestion(it)
                        }
                        // Order questions are inserted shuffled, while the question table keeps
                        // the parsed order.
                        DatabaseProvider.driverOrderQuestionDao.insertAll(questions.shuffled())
                        DatabaseProvider.driverQuestionDao.insertAll(driverQuestions)
                    }
                    if (type2Empty){
                        val jsonContent = FileReadUtils.readAssetsFile(context, StringDecoder.decode(""))
                        // Questions read from this file are stored as type 2
                        val driverQuestions = DriverQuestion.fromJson(jsonContent).map {
                            it.copy(type = 2)
                        }
                        DatabaseProvider.driverOrderQuestionDao.insertAll(
                            driverQuestions.map {
                                DriverQuestion.toDriverOrderQuestion(it)
                            }.shuffled().map {
                                // Type is set again after conversion so the order rows are stored
                                // as type 2 as well.
                                it.copy(type = 2)
                            }
                        )
                        DatabaseProvider.driverQuestionDao.insertAll(driverQuestions)
                    }
                }catch (e:Exception){
                    // Failures in reading, parsing or inserting are logged with the message, not
                    // rethrown, so type 1 rows can remain when a later type 2 step fails.
                    Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.message)
                }
            }
        }
    }
}
