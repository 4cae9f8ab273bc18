/*
 * Covers the driving lesson screens reached from the home page: DriverClassView's links and
 * practice modes, DriverLessonView, and the DriverExeView exercises embedded in the home page.
 * Each test launches home, fills the question bank where it needs questions, clicks through to
 * DriverClassActivity or the home fragments, and waits on the view model's questions before
 * starting. Answers are checked in the database: firstResult reads 1 after a right answer and 2
 * after a wrong one, and myAnswer holds the chosen option.
 */
package com.torrerix.traffic

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.dorvoro.common.find
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.fragment.DriverClassExercisePageFragment
import com.torrerix.traffic.fragment.DriverWrongFragment1
import com.torrerix.traffic.fragment.ExerciseEntryFragment
import com.torrerix.traffic.fragment.ExerciseEntryFragment1
import com.torrerix.traffic.view.DriverClassView
import com.torrerix.traffic.view.DriverExeView
import com.torrerix.traffic.view.DriverLessonView
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DriverLessonTest {

    @Test
    fun hubOrderedPracticeRecordsARightAnswer() {
        val home = launchHome().get()
        fillBank()
        home.window.decorView.find<DriverClassView>().binding.order.performClick()
        val lesson = home.startedActivity(DriverClassActivity::class.java).get()
        val vm = ViewModelProvider(lesson)[DriverExerciseViewModel::class.java]
        // The ordered practice must load 100 questions from the filled bank before the entry's
        // start is clicked.
        waitUntil { vm.orderQuestions.value.size == 100 }
        lesson.shownFragment<ExerciseEntryFragment>().requireView().findViewById<View>(R.id.start).performClick()
        val first = bankOrderQuestions(1)[0]
        // Taps the option equal to the first ordered question's answer, so the record must show a
        // right result with that option.
        lesson.shownFragment<DriverClassExercisePageFragment>().requireView().tapOption(first.answer)
        waitUntil { bankOrderQuestions(1)[0].firstResult == 1 }
        assertEquals(first.answer, bankOrderQuestions(1)[0].myAnswer)
    }

    @Test
    fun hubLinksOpenTheirPages() {
        val home = launchHome().get()
        val hub = home.window.decorView.find<DriverClassView>()
        hub.binding.mustKnow.performClick()
        hub.binding.simulateExam.performClick()
        // Started intents are drained until none remain. They come back latest first, so
        // simulateExam's image is expected before mustKnow's.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.map { it.getStringExtra("") }.toList()
        assertEquals(listOf("simulation", "must").map { "file:///android_asset/images/driver_exam/$it.png" }, opened)
    }

    @Test
    fun hubSubjectFourTabOpensItsChoose100Counts() {
        val home = launchHome().get()
        fillBank()
        val wrongOne = bankQuestions(2)[0]
        // answer % 4 + 1 is always a different option in 1 to 4 (1 gives 2, 4 gives 1). So this
        // question is stored as wrong and the next one as right.
        DatabaseProvider.driverQuestionDao.selectOption(wrongOne.id, 2, wrongOne.answer % 4 + 1)
        DatabaseProvider.driverQuestionDao.selectOption(bankQuestions(2)[1].id, 1, bankQuestions(2)[1].answer)
        val hub = home.window.decorView.find<DriverClassView>()
        hub.binding.sub4.performClick()
        hub.binding.choose100.performClick()
        val lesson = home.startedActivity(DriverClassActivity::class.java).get()
        val vm = ViewModelProvider(lesson)[DriverExerciseViewModel::class.java]
        // sub4 then choose100 must open the lesson with questionType 2 and mode 2, showing 50
        // questions.
        assertEquals(2 to 2, vm.questionType to vm.mode)
        waitUntil { vm.questions.value.size == 50 }
        lesson.shownFragment<ExerciseEntryFragment>().requireView().findViewById<View>(R.id.start).performClick()
        lesson.shownFragment<DriverClassExercisePageFragment>()
        // Going back from the page returns to the entry, whose counts must show two done and one
        // wrong from the answers stored above.
        lesson.onBackPressed()
        val entry = lesson.shownFragment<ExerciseEntryFragment>().binding
        assertEquals("2" to "1", entry.doneText.text.toString() to entry.wrongText.text.toString())
    }

    @Test
    fun lessonHomeOpensTheLessonWithItsStyle() {
        val home = launchHome().get()
        home.window.decorView.find<DriverLessonView>().findViewById<View>(R.id.order).performClick()
        val lesson = home.startedActivity(DriverClassActivity::class.java).get()
        lesson.shownFragment<ExerciseEntryFragment>()
        assertEquals(android.graphics.drawable.GradientDrawable::class.java, lesson.binding.root.background.javaClass)
    }

    @Test
    fun embeddedExercisesRecordAWrongAnswer() {
        val home = launchHome().get()
        fillBank()
        home.window.decorView.find<DriverExeView>()
        // 200 ms of looper time let the embedded view set up before its view model, scoped to the
        // home activity, is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val vm = ViewModelProvider(home)[DriverExerciseViewModel::class.java]
        waitUntil { vm.orderQuestions.value.size == 100 }
        home.shownFragment<ExerciseEntryFragment1>().requireView().findViewById<View>(R.id.start).performClick()
        val first = bankOrderQuestions(1)[0]
        val page = home.shownFragment<DriverClassExercisePageFragment>().requireView()
        // answer % 4 + 1 never equals the right answer, so this first tap is recorded as wrong,
        // with firstResult 2.
        page.tapOption(first.answer % 4 + 1)
        waitUntil { bankOrderQuestions(1)[0].firstResult == 2 }
        assertEquals(first.answer % 4 + 1, bankOrderQuestions(1)[0].myAnswer)
        // Alternates looper time with real sleeps, so work finishing off the main thread can post
        // its results and have them run.
        val settle = { repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) } }
        settle()
        page.tapOption((first.answer + 1) % 4 + 1) // the marked question takes no second answer
        settle()
        // For answer 1 the taps are 2 then 3, and the record must still hold the first choice, 2,
        // with firstResult 2.
        assertEquals(2 to first.answer % 4 + 1, bankOrderQuestions(1)[0].let { it.firstResult to it.myAnswer })
    }

    @Test
    fun wrongBookListsBothTablesAndRemovesAQuestion() {
        val home = launchHome().get()
        fillBank()
        // Order question 1 and question 2 are stored as wrong and question 3 as right, so the
        // wrong book holds two pages across both tables.
        DatabaseProvider.driverOrderQuestionDao.selectOption(1, 2, 3)
        DatabaseProvider.driverQuestionDao.selectOption(2, 2, 3)
        DatabaseProvider.driverQuestionDao.selectOption(3, 1, 4)
        home.window.decorView.find<DriverClassView>().binding.wrongQue.performClick()
        val lesson = home.startedActivity(DriverClassActivity::class.java).get()
        (lesson.supportFragmentManager.findFragmentById(R.id.driver_class_nav_host_fragment) as NavHostFragment)
            .navController.navigate(R.id.DriverClassWrongFragment1)
        val book = lesson.shownFragment<DriverWrongFragment1>().requireView()
        val pager = book.findViewById<ViewPager2>(R.id.view_pager)
        waitUntil { pager.adapter!!.itemCount == 2 }
        // Deleting clears the ordered question's firstResult back to 0 and leaves one page, while
        // the other table's wrong question keeps its 2.
        book.findViewById<View>(R.id.delete).performClick()
        waitUntil { bankOrderQuestions(1)[0].firstResult == 0 }
        waitUntil { pager.adapter!!.itemCount == 1 }
        assertEquals(2, bankQuestions(1)[1].firstResult)
    }
}
