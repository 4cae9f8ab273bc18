/*
 * Drives the driving-exam features from the home page on the records the app loads: the rule list,
 * practice with saved progress, the simulated exam and its result, the page tabs with the
 * broadcast screen, and the daily word challenge. Each test finds a view in the home page's decor
 * view, taps through it, and picks up the started activity or the latest dialog. Records load
 * asynchronously, so waitUntil gates reads on the expected text or item count. laidOut forces a
 * layout so view holders and screen positions exist for the checks in assertNamed.
 */
package com.torrerix.traffic

import com.dorvoro.common.latestDialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvoro.common.HomeActivity
import com.dorvoro.common.appContext
import com.dorvoro.common.find
import com.dorvoro.common.findAll
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.dorvoro.common.tap
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.traffic.activity.DriverTypePracticeActivity
import com.torrerix.traffic.activity.DriverTypeResultActivity
import com.torrerix.traffic.activity.DriverTypeRuleActivity
import com.torrerix.traffic.activity.DriverTypeSimulateExamActivity
import com.torrerix.traffic.activity.DriverVoiceBroadcastActivity
import com.torrerix.traffic.adapter.ChallengeAdapter
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.dialog.DriverExamQuitTipDialog
import com.torrerix.traffic.dialog.DriverPracticeContinueDialog
import com.torrerix.traffic.dialog.DriverPracticeDetailDialog
import com.torrerix.traffic.view.CoolDriverView
import com.torrerix.traffic.view.DriverTypeExamView
import com.torrerix.traffic.view.EverydayChallengeView
import org.junit.Assert.assertEquals
import unnamed.MmkvHelper
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The exam jobs as the home page offers them, on the records the content-server stand-in serves. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DriverExamServerTest {

    private val controller = launchHome()
    private val home: HomeActivity = controller.get()

    /**
     * Forces a measure and a 1080×1920 layout so RecyclerView binds holders; the cast is
     * unchecked, so the caller names the type.
     */
    private fun <T : View> View.laidOut(): T {
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        @Suppress("UNCHECKED_CAST") return this as T
    }

    /** Each control shows its own word whole, and no two of them cover one another. */
    private fun assertNamed(vararg controls: TextView) {
        val words = controls.map { it.text.toString() }
        // Distinct non-blank texts must number as many as the controls, so an empty label or two
        // equal labels fail.
        assertEquals(words.filter { it.isNotBlank() }.toSet().size, controls.size)
        // The measured text width must fit inside the view minus its padding, meaning no word is
        // cut off.
        controls.forEach { assertTrue(it.paint.measureText(it.text.toString()) <= it.width - it.totalPaddingLeft - it.totalPaddingRight) }
        // Screen rectangles come from getLocationOnScreen, and drop(i + 1) compares each pair
        // once.
        val places = controls.map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        places.forEachIndexed { i, a -> places.drop(i + 1).forEach { b -> assertTrue(!Rect.intersects(a, b)) } }
    }

    @Test
    fun examHomeListsTheServedRulesAndOpensOne() {
        val exam = home.window.decorView.find<DriverTypeExamView>()
        val rules = exam.findViewById<RecyclerView>(R.id.ruleRv)
        // Three rules are served; the first shows title Subject 1 exam and order 1, and its rule
        // page lists six items.
        waitUntil { rules.adapter?.itemCount == 3 }
        val first = rules.laidOut<RecyclerView>().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Subject 1 exam", first.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("1", first.findViewById<TextView>(R.id.tvOrder).text)
        first.performClick()
        val rule = home.startedActivity(DriverTypeRuleActivity::class.java).get()
        assertEquals("Subject 1 exam", rule.binding.toolbarTitle.text)
        assertEquals(6, rule.binding.ruleList.adapter!!.itemCount)
    }

    @Test
    fun savedProgressAsksFirstThenContinuesThePractice() {
        // Seeding an empty saved list under the progress key makes the order tile ask first with
        // the continue dialog.
        MmkvHelper.getMmkv(appContext).putString(DriverOneAndFourData::class.java.name, "[]")
        home.window.decorView.find<DriverTypeExamView>().findViewById<View>(R.id.ivOrderExamOne).performClick()
        val dialog = latestDialog() as DriverPracticeContinueDialog
        idleMain()
        // The looper is idled first so the dialog is laid out before its controls are measured.
        assertNamed(dialog.findViewById(R.id.continueAnswer), dialog.findViewById(R.id.cancel))
        dialog.findViewById<View>(R.id.continueAnswer).tap()
        assertTrue(!dialog.isShowing)
        home.startedActivity(DriverTypePracticeActivity::class.java)
    }

    @Test
    fun practiceMovesOnAfterARightAndAWrongAnswerAndTheAnswerSheetShowsBoth() {
        home.window.decorView.find<DriverTypeExamView>().findViewById<View>(R.id.ivOrderExamFour).performClick()
        controller.pause() // as the system does: the home page's views save their own texts
        val practice = home.startedActivity(DriverTypePracticeActivity::class.java).get()
        // the bank comes last record first; record 499's served answer is set, so "true" there is wrong
        waitUntil { practice.binding.questions.text == "Question 500" }
        // True on question 500 is right and moves on by itself; on 499 the same tap is wrong and
        // stops on the adjust and next controls until next is tapped.
        practice.binding.rtvRight.tap()
        waitUntil { practice.binding.questions.text == "Question 499" }
        practice.binding.rtvRight.tap()
        practice.binding.run { assertNamed(tvAdjustRight, tvAdjustError, tvNext) }
        practice.binding.tvNext.tap()
        waitUntil { practice.binding.questions.text == "Question 498" }
        practice.binding.ivTitle.tap()
        val dialog = latestDialog() as DriverPracticeDetailDialog
        val grid = dialog.findViewById<RecyclerView>(R.id.detailRv).laidOut<RecyclerView>()
        // The answer sheet counts one right and one wrong, and the first three cells are green,
        // red and white for right, wrong and not yet answered.
        assertEquals("1" to "1", dialog.findViewById<TextView>(R.id.tvRight).text to dialog.findViewById<TextView>(R.id.tvError).text)
        val colors = (0..2).map { (grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.gridRoot).background as GradientDrawable).color!!.defaultColor }
        assertEquals(listOf(Color.GREEN, Color.RED, Color.WHITE), colors)
    }

    @Test
    fun simulatedExamAsksBeforeAnEarlyHandInAndTheResultScoresTheAnswers() {
        home.window.decorView.find<DriverTypeExamView>().findViewById<View>(R.id.ivSimulateExamFour).performClick()
        val exam = home.startedActivity(DriverTypeSimulateExamActivity::class.java).get()
        waitUntil { exam.binding.questionText.text.startsWith("Question") }
        assertNamed(exam.binding.enterButton)
        exam.binding.enterButton.tap()
        exam.binding.run { assertNamed(adjustRightButton, adjustErrorButton, nextButton, submitButton) }
        // Two true answers are given; whether each is right depends on the served records, so the
        // test reads the wrong count instead of assuming it.
        repeat(2) {
            exam.binding.rightResultView.tap()
            exam.binding.nextButton.tap()
        }
        val count = { view: TextView -> view.text.toString().toIntOrNull() ?: 0 }
        // A counter may still be empty before it is first set, hence the 0 default.
        waitUntil { count(exam.binding.rightText) + count(exam.binding.errorText) == 2 }
        val wrong = count(exam.binding.errorText)
        exam.binding.submitButton.tap()
        val ask = latestDialog() as DriverExamQuitTipDialog
        // The quit dialog shows 48 left: subject 4's 50 questions minus the two answered.
        assertEquals("48", ask.findViewById<TextView>(R.id.tip).text.toString())
        assertNamed(ask.findViewById(R.id.sure), ask.findViewById(R.id.continueAnswer))
        ask.findViewById<View>(R.id.sure).tap()
        val result = exam.startedActivity(DriverTypeResultActivity::class.java).get()
        // the four result texts share one key: the last one put, the wrong count, is the score (x2 for subject 4)
        assertEquals((wrong * 2).toString(), result.binding.scoreView.text.toString())
    }

    @Test
    fun coolDriverTabsSwitchPagesAndTheLightPageOpensTheBroadcast() {
        val cool = home.window.decorView.find<CoolDriverView>()
        val pager = cool.findViewById<ViewPager2>(R.id.vpPage)
        // The third tab moves the pager to page 2 and gives that tab a text colour different from
        // the first tab's.
        cool.findViewById<View>(R.id.tvThree).performClick()
        waitUntil { pager.currentItem == 2 }
        assertNotEquals(cool.findViewById<TextView>(R.id.tvThree).currentTextColor, cool.findViewById<TextView>(R.id.tvOne).currentTextColor)
        // ViewPager2 can hold several pages at once, so only an iv1 that is shown belongs to the
        // current page.
        waitUntil { pager.findAll<View>().any { it.id == R.id.iv1 && it.isShown } }
        pager.findAll<View>().first { it.id == R.id.iv1 && it.isShown }.performClick()
        val voice = home.startedActivity(DriverVoiceBroadcastActivity::class.java).get()
        assertTrue(voice.binding.clContainer.background is GradientDrawable)
        voice.binding.back.performClick()
        assertTrue(voice.isFinishing)
    }

    @Test
    fun dailyChallengeRightPickShowsTheRightDialogAndWrongPickTheWrongOne() {
        val challenge = home.window.decorView.find<EverydayChallengeView>()
        val grid = challenge.findViewById<RecyclerView>(R.id.challenge_recycler)
        waitUntil { grid.adapter?.itemCount == 6 }
        val adapter = grid.adapter as ChallengeAdapter
        val word = challenge.findViewById<TextView>(R.id.challenge_question).text.toString()
        // The right cell is the one whose text matches the question word; the next index modulo 6
        // is always a wrong cell.
        val right = adapter.data.indexOfFirst { it.text == word }
        grid.laidOut<RecyclerView>()
        grid.findViewHolderForAdapterPosition((right + 1) % 6)!!.itemView.performClick()
        assertNamed(challenge.findViewById(R.id.challenge_certain))
        challenge.findViewById<View>(R.id.challenge_certain).performClick()
        val wrong = ShadowDialog.getLatestDialog()
        assertTrue(wrong is IdiomFaultDialog)
        // Retry keeps the word, and the right index is looked up again from the adapter rather
        // than reused.
        wrong.findViewById<View>(R.id.idiomRetry).performClick()
        assertEquals(word, challenge.findViewById<TextView>(R.id.challenge_question).text.toString())
        val again = (grid.adapter as ChallengeAdapter).data.indexOfFirst { it.text == word }
        grid.laidOut<RecyclerView>()
        grid.findViewHolderForAdapterPosition(again)!!.itemView.performClick()
        challenge.findViewById<View>(R.id.challenge_certain).performClick()
        val ok = ShadowDialog.getLatestDialog()
        assertTrue(ok is IdiomTrueDialog)
        // Next brings a different question word.
        ok.findViewById<View>(R.id.idiomNext).performClick()
        assertNotEquals(word, challenge.findViewById<TextView>(R.id.challenge_question).text.toString())
    }
}
