/*
 * Tests the mock exam: DriverTestActivity1 opened from DriverExamView or by intent, its hand-in
 * dialog, the scored results in driverTestDao, and the grade analysis in DriverPredictActivity. A
 * paper is answered by tapping the first question's right option, submitting, and confirming the
 * CustomDialogFragment; the activity then finishes and a record appears. Scores are checked in the
 * database and in DriverExamView's history list after a pause and resume. The analysis is fed
 * score lists stored in MMKV as JSON.
 */
package com.torrerix.traffic

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorvoro.common.appContext
import com.dorvoro.common.find
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.google.gson.Gson
import com.torrerix.component.data.DriverExam
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.CustomDialogFragment
import com.torrerix.traffic.activity.DriverPredictActivity
import com.torrerix.traffic.activity.DriverTestActivity1
import com.torrerix.traffic.fragment.DriverTestPageFragment1
import com.torrerix.traffic.view.DriverExamView
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.MmkvHelper

@RunWith(RobolectricTestRunner::class)
class DriverMockExamTest {

    /**
     * Blocks on the first value the DAO's Flow emits, which gives all exam records stored at that
     * moment.
     */
    private fun tests() = runBlocking { DatabaseProvider.driverTestDao.getAllDriverTest().first() }

    /** Answers the question shown right and hands the paper in. */
    private fun DriverTestActivity1.answerRightAndSubmit(questionCount: Int) {
        val vm = ViewModelProvider(this)[DriverTestExamViewModel::class.java]
        // The paper must hold questionCount questions before the first one is answered.
        waitUntil { vm.questions.value.size == questionCount }
        val page = shownFragment<DriverTestPageFragment1>()
        page.requireView().tapOption(vm.questions.value[0].answer)
        waitUntil { vm.questions.value[0].firstResult == 1 }
        waitUntil { binding.viewPager.currentItem == 1 } // a right answer moves on to the next question
        page.requireView().findViewById<View>(R.id.submit).performClick()
        shownFragment<CustomDialogFragment>().requireView().findViewById<View>(R.id.confirm).performClick()
        // Waits for both the finishing activity and a stored record.
        waitUntil { isFinishing && tests().isNotEmpty() }
    }

    @Test
    fun examFromTheHomePageIsScoredAndListedInTheHistory() {
        val controller = launchHome()
        val home = controller.get()
        fillBank()
        val examView = home.window.decorView.find<DriverExamView>()
        examView.findViewById<View>(R.id.start_test).performClick()
        home.startedActivity(DriverTestActivity1::class.java).get().answerRightAndSubmit(100)
        // One right answer out of 100 in subject 1 stores a score of 1.
        assertEquals(listOf(1 to 1), tests().map { it.sub to it.score })
        // Pausing and resuming the home activity lets DriverExamView show the new record.
        controller.pause().resume()
        val row = awaitValue { examView.findViewById<RecyclerView>(R.id.driver_recycler).findViewHolderForAdapterPosition(0) }
        // The row shows score 1 and count 99, the 100 questions less the one answered right.
        assertEquals("1" to "99", row.itemView.findViewById<TextView>(R.id.itemGrade_score).text.toString() to
            row.itemView.findViewById<TextView>(R.id.itemGrade_count).text.toString())
        examView.findViewById<View>(R.id.test_analysis).performClick()
        home.startedActivity(DriverPredictActivity::class.java)
    }

    @Test
    fun examOpensOnTheEmptyBankWithoutThrowing() {
        val home = launchHome().get()
        // Exceptions that reach this thread are kept in thrown. The old handler is put back before
        // the assertions, so a failure does not leave it replaced.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        var thrown: Throwable? = null
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown = e }
        home.window.decorView.find<DriverExamView>().findViewById<View>(R.id.start_test).performClick()
        val exam = home.startedActivity(DriverTestActivity1::class.java).get()
        // Real sleeps between idles give background loading time to finish and post its results.
        repeat(30) { idleMain(); Thread.sleep(10) }
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(null, thrown)
        // With no bank filled, the paper stays empty.
        assertEquals(0, ViewModelProvider(exam)[DriverTestExamViewModel::class.java].questions.value.size)
    }

    @Test
    fun theHandInDialogClosesWhenTheSystemRecreatesTheExam() {
        launchHome()
        fillBank()
        val exam = Robolectric.buildActivity(DriverTestActivity1::class.java, Intent(appContext, DriverTestActivity1::class.java)).setup()
        waitUntil { ViewModelProvider(exam.get())[DriverTestExamViewModel::class.java].questions.value.size == 100 }
        exam.get().shownFragment<DriverTestPageFragment1>().requireView().findViewById<View>(R.id.submit).performClick()
        exam.get().shownFragment<CustomDialogFragment>()
        // CustomDialogFragment dismisses itself in onCreate when layoutId is 0. A Kotlin class
        // whose parameters all have defaults gets a no-argument constructor, and an instance the
        // system recreates through it has layoutId 0, so no such dialog may remain.
        exam.recreate()
        idleMain()
        assertEquals(emptyList<CustomDialogFragment>(), exam.get().allFragments().filterIsInstance<CustomDialogFragment>())
    }

    @Test
    fun subjectFourExamScoresTwoPerAnswerAndKeepsItsOwnHistory() {
        val controller = launchHome()
        fillBank()
        // The exam is started directly with 2 as an intent extra. One right answer out of 50 must
        // then store subject 2 with score 2.
        val exam = Intent(appContext, DriverTestActivity1::class.java).putExtra("", 2)
        Robolectric.buildActivity(DriverTestActivity1::class.java, exam).setup().get().answerRightAndSubmit(50)
        assertEquals(listOf(2 to 2), tests().map { it.sub to it.score })
        controller.pause().resume()
        val examView = controller.get().window.decorView.find<DriverExamView>()
        val list = examView.findViewById<RecyclerView>(R.id.driver_recycler)
        // The home list shows no record until sub_4 is clicked, and then it shows the subject 2
        // record.
        assertEquals(0, list.adapter!!.itemCount)
        examView.findViewById<View>(R.id.sub_4).performClick()
        waitUntil { list.adapter!!.itemCount == 1 }
    }

    private fun analysis(vararg scores: Int): DriverPredictActivity {
        // Every record has dislike set to 100 minus its score and the same date.
        val history = scores.map { DriverExam(like = "0", dislike = "${100 - it}", score = "$it", createdDate = "2026-12-15") }
        MmkvHelper.getMmkv(appContext).putString("1", Gson().toJson(history))
        val intent = Intent(appContext, DriverPredictActivity::class.java).putExtra("", 1)
        return Robolectric.buildActivity(DriverPredictActivity::class.java, intent).setup().get()
    }

    @Test
    fun gradeAnalysisShowsTheLastScoreAndPassesOnTheAverageOfTheLastThree() {
        launchHome()
        val pass = analysis(60, 95, 90, 92).binding
        // For 60, 95, 90, 92 the last score is 92 and the average of the last three is (95 + 90 +
        // 92)/3, shown as the Float 92.333336. Green text marks a pass.
        assertEquals("92" to "92.333336", pass.analysisScore.text.toString() to pass.analysisAvg.text.toString())
        assertEquals(Color.GREEN, pass.analysisIsPass.currentTextColor)
        // 95, 90 and 80 average about 88.33, and the result is shown in red.
        val fail = analysis(95, 90, 80).binding
        assertEquals(Color.RED, fail.analysisIsPass.currentTextColor)
        // With only two scores, no average is shown.
        assertEquals("", analysis(95, 90).binding.analysisAvg.text.toString())
    }
}
