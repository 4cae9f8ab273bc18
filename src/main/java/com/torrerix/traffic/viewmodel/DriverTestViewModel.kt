/*
 * Keeps the stored driver test history for two subjects in state flows and derives the attempt
 * count, pass count and average score for the selected subject. initData streams every stored test
 * on the IO dispatcher, splits the tests by subject and recomputes the stats. The init collector
 * recomputes them whenever setSubject changes the subject. initDatabase seeds the question tables
 * from a read file, once per subject, when that subject has no order questions yet.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.component.util.FileReadUtils
import com.torrerix.traffic.data.DriverExamViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class DriverTestViewModel : ViewModel() {

    var examData: DriverExamViewData? = null

    /**
     * Holds the tests whose sub is 1; initData replaces it only when an emission contains at least
     * one such test.
     */
    private val mutableSubject1Tests = MutableStateFlow<List<DriverTest>>(listOf())

    val subject1Tests: StateFlow<List<DriverTest>> = mutableSubject1Tests.asStateFlow()

    private val mutableSubject2Tests = MutableStateFlow<List<DriverTest>>(listOf())

    val subject2Tests: StateFlow<List<DriverTest>> = mutableSubject2Tests.asStateFlow()

    /**
     * The selected subject; 1 picks the first list, and any other value picks the second.
     */
    private val mutableSubject = MutableStateFlow<Int>(1)

    val subject: StateFlow<Int> = mutableSubject.asStateFlow()

    private val mutableStats = MutableStateFlow(TestResult())

    val stats = mutableStats.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs once at start with the initial value 1, then again on each change, because a
            // StateFlow only emits values that differ from the last one.
            mutableSubject.collect {
                val subjectTests = (if (subject.value == 1) {
                    mutableSubject1Tests
                } else {
                    mutableSubject2Tests
                }).value
                mutableStats.value = TestResult(
                    subjectTests.size,
                    subjectTests.count { it.score >= 90 },
                    subjectTests.sumOf { it.score } / subjectTests.size.coerceAtLeast(
                        1
                    )
                )
            }
        }
    }

    /**
     * Summary for one subject: times counts attempts, pass counts scores of 90 or more, and
     * average is the truncated mean score.
     */
    data class TestResult(
        val times: Int = 0,
        val pass: Int = 0,
        val average: Int = 0
    )

    fun initData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The collection never ends while the flow keeps emitting, so each database change
                // rewrites the lists and the stats inside this coroutine.
                DatabaseProvider.driverTestDao.getAllDriverTest().collect {
                    val map = it.groupBy { test -> test.sub }
                    // groupBy leaves out subjects with no rows, so a subject missing from an
                    // emission keeps its previous list; keys other than 1 and 2 are ignored.
                    map.forEach {
                        when (it.key) {
                            1 -> mutableSubject1Tests.value = it.value
                            2 -> mutableSubject2Tests.value = it.value
                        }
                    }
                    Log.d(
                        TAG,
                        "" + mutableSubject1Tests.value + "  " + mutableSubject2Tests.value
                    )

                    // Needed here because the subject collector reacts only to subject changes,
                    // not to new test data.
                    val subjectTests = (if (subject.value == 1) {
                        mutableSubject1Tests
                    } else {
                        mutableSubject2Tests
                    }).value

                    mutableStats.value = TestResult(
                        subjectTests.size,
                        subjectTests.count { it.score >= 90 },
                        subjectTests.sumOf { it.score } / subjectTests.size.coerceAtLeast(
                            1
                        )
                    )
                }
            }
        }
    }

    fun initDatabase(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // first() takes one snapshot of the flow, so each subject is seeded only when
                    // its order question table is empty at that moment.
                    val sub1Question =
                        DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(1)
                            .first().isEmpty()
                    val sub2Question =
                        DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(2)
                            .first().isEmpty()

                    Log.d(TAG, "$sub1Question $sub2Question")

                    if (sub1Question) {
                        val data = FileReadUtils.read(
                            context,
                            ""
                        )
                        val questions = DriverQuestion.fromJson(data)
                        val orderQuestions = questions.map {
                            DriverQuestion.toDriverOrderQuestion(it)
                        }.toList()
                        // Order questions are inserted before the questions, and both come from
                        // the same parsed list.
                        DatabaseProvider.driverOrderQuestionDao.insertAll(orderQuestions)
                        DatabaseProvider.driverQuestionDao.insertAll(questions)
                    }
                    if (sub2Question) {
                        val data = FileReadUtils.read(
                            context,
                            ""
                        )
                        // Questions of the second subject are stored with type 2
                        val questions2 = DriverQuestion.fromJson(data).map {
                            // The type is forced to 2 before conversion and again on the converted
                            // rows, so both tables store the second subject under type 2.
                            it.copy(type = 2)
                        }
                        Log.d(TAG, "" + questions2)
                        val orderQuestions = questions2.map {
                            DriverQuestion.toDriverOrderQuestion(it)
                        }.toList().map { it.copy(type = 2) }
                        DatabaseProvider.driverOrderQuestionDao.insertAll(orderQuestions)
                        DatabaseProvider.driverQuestionDao.insertAll(questions2)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "" + e.message)
                }
            }
        }
    }

    fun setSubject(sub: Int) {
        // Skips a write that changes nothing; the StateFlow would ignore an equal value anyway.
        if (sub == mutableSubject.value) {
            return
        }
        mutableSubject.value = sub
    }

    companion object {
        const val TAG = ""
    }
}
