/*
 * Opens the exam activities directly with Robolectric, handing each the same
 * DriverTypeExamViewData and an index extra. The tests check the rules those screens rely on: the
 * order and jump grid of ordered practice, the simulated exam's hour, answer scoring in
 * SimulateExamViewModel, the saved-progress dialog on the home tile, and where a touch on a choice
 * lands. Saved progress is seeded through MmkvHelper under the DriverOneAndFourData class name.
 */
package com.torrerix.traffic

import com.dorvoro.common.latestDialog
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvoro.common.appContext
import com.dorvoro.common.find
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.dorvoro.common.tap
import com.google.gson.Gson
import com.torrerix.traffic.activity.DriverTypePracticeActivity
import com.torrerix.traffic.activity.DriverTypeResultActivity
import com.torrerix.traffic.activity.DriverTypeSimulateExamActivity
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.dialog.DriverPracticeDetailDialog
import com.torrerix.traffic.view.DriverTypeExamView
import com.torrerix.traffic.viewmodel.SimulateExamViewModel
import org.junit.Assert.assertEquals
import unnamed.MmkvHelper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The rules the exam screens rest on, with the screens given their view data and a fresh start (keyed by type). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DriverExamRulesTest {

    /**
     * Only themeColor and dataCode are set; the true/false test parses the theme colour again to
     * compare backgrounds.
     */
    private val data = Gson().fromJson(
        """{"themeColor":"#FF1565C0","dataCode":"driver_exam_questions"}""", DriverTypeExamViewData::class.java
    )

    /**
     * Both extras are keyed by class names: the view data by its own class and the index by Int's
     * Java class. index defaults to −1, and only the choice test passes 0.
     */
    private fun <A : Activity> open(type: Class<A>, index: Int = -1): A =
        Robolectric.buildActivity(type, Intent(appContext, type).putExtra(DriverTypeExamViewData::class.java.name, data).putExtra(Int::class.java.name, index)).setup().get()

    /**
     * A one-question list where only the answer letter is set and every other field is empty.
     */
    private fun question(answer: String) = DriverOneAndFourData(1, "", "", "", "", answer, "", "", "", "", -1)

    @Test
    fun orderedPracticeServesTheBankBackwardsAndTheGridJumpsToAQuestion() {
        val practice = open(DriverTypePracticeActivity::class.java)
        waitUntil { practice.binding.questions.text.startsWith("Question") }
        practice.binding.ivTitle.performClick()
        val grid = (latestDialog() as DriverPracticeDetailDialog).findViewById<RecyclerView>(R.id.detailRv)
        // The grid has 500 cells, and the bank is served from the last record backwards, so
        // position 9 jumps to 500 − 9 = 491.
        assertEquals(500, grid.adapter!!.itemCount)
        // The grid is laid out by hand so its view holders exist before one is clicked.
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        waitUntil { practice.binding.questions.text == "Question 491" }
    }

    @Test
    fun theSimulatedExamEndsWhenItsHourIsUp() {
        val exam = open(DriverTypeSimulateExamActivity::class.java)
        waitUntil { exam.binding.questionText.text.isNotEmpty() }
        exam.binding.enterButton.performClick()
        // At 59 minutes the exam is still open; two more minutes pass the hour, and the exam
        // finishes and starts the result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59))
        assertFalse(exam.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertTrue(exam.isFinishing)
        exam.startedActivity(DriverTypeResultActivity::class.java)
    }

    @Test
    fun answersScoreRightOrWrongAndSubjectOneCountsDownFromHundredSubjectFourFromFifty() {
        val vm = SimulateExamViewModel()
        val questions = listOf(question("B"))
        // A right and then a wrong answer at the same index count one each; with two given,
        // subject 1 (true) has 100 − 2 = 98 left and subject 4 has 50 − 2 = 48.
        vm.recordAnswer(0, "B", true, questions)
        vm.recordAnswer(0, "C", true, questions)
        assertEquals("1", vm.rightCountText.value)
        assertEquals("1", vm.wrongCountText.value)
        assertEquals("98", vm.getRemainingCount(true))
        assertEquals("48", vm.getRemainingCount(false))
    }

    @Test
    fun startingOverClearsTheSavedProgressSoTheNextTapStartsAtOnce() {
        // An empty saved list still counts as saved progress, so the tile asks first.
        MmkvHelper.getMmkv(appContext).putString(DriverOneAndFourData::class.java.name, "[]")
        val home = launchHome().get()
        val tile = home.window.decorView.find<DriverTypeExamView>().findViewById<View>(R.id.ivRandomExamOne)
        tile.performClick()
        val ask = latestDialog()
        // Cancel still opens the practice, and the next tap opens it again without a new dialog,
        // so the latest dialog is the same instance.
        ask.findViewById<View>(R.id.cancel).performClick()
        home.startedActivity(DriverTypePracticeActivity::class.java)
        tile.performClick()
        idleMain()
        assertSame(ask, latestDialog())
        home.startedActivity(DriverTypePracticeActivity::class.java)
    }

    @Test
    fun aTouchAtTheMiddleOfEachChoiceOrOfItsTextAnswersThatChoice() {
        val bank = (1..6).map { DriverOneAndFourData(it, "A", "B", "C", "D", "", "", "", "Question $it", "choice", -1) }
        MmkvHelper.getMmkv(appContext).putString(DriverOneAndFourData::class.java.name, Gson().toJson(bank))
        // Resumed at index 0, the screen shows Question 2; each tap answers and moves on, so tap i
        // (0-based) shows Question i + 3.
        val practice = open(DriverTypePracticeActivity::class.java, 0) // saved progress: it goes on after the saved question
        idleMain()
        // The true/false button is hidden for a choice question.
        assertEquals(View.GONE, practice.binding.rtvRight.visibility)
        // Circles and answer texts alternate, so both kinds of touch target are covered.
        with(practice.binding) { listOf(tvA, answerB, tvC, answerD) }.forEachIndexed { i, option ->
            option.tap()
            assertEquals("Question ${i + 3}", practice.binding.questions.text)
        }
    }

    @Test
    fun aTouchOnTheTrueOrFalseCircleOrItsTextSelectsThatOneOnly() {
        val exam = open(DriverTypeSimulateExamActivity::class.java)
        waitUntil { exam.binding.questionText.text.isNotEmpty() }
        exam.binding.enterButton.tap()
        // The first question has no choice A showing, so it is answered with the true and false
        // views.
        assertEquals(View.GONE, exam.binding.optionA.visibility)
        val theme = Color.parseColor(data.themeColor)
        val color = { view: View -> (view.background as ColorDrawable).color }
        // Tapping false gives it the theme colour; tapping the true control then colours true and
        // turns false back to white, so only one stays selected.
        exam.binding.errorResultView.tap()
        assertEquals(theme, color(exam.binding.errorResultView))
        exam.binding.adjustRightButton.tap()
        assertEquals(theme to Color.WHITE, color(exam.binding.rightResultView) to color(exam.binding.errorResultView))
    }
}
