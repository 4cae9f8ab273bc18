package com.torrerix.traffic

import com.dorvoro.common.latestDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvoro.common.HomeActivity
import com.dorvoro.common.appContext
import com.dorvoro.common.find
import com.dorvoro.common.findAll
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.traffic.activity.DriverTypePracticeActivity
import com.torrerix.traffic.activity.DriverTypeRuleActivity
import com.torrerix.traffic.activity.DriverTypeSimulateExamActivity
import com.torrerix.traffic.activity.DriverVoiceBroadcastActivity
import com.torrerix.traffic.adapter.ChallengeAdapter
import com.torrerix.traffic.dialog.DriverPracticeContinueDialog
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
import org.robolectric.shadows.ShadowDialog

/** The exam jobs as the home page offers them, on the records the content-server stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class DriverExamServerTest {

    private val home: HomeActivity = launchHome().get()

    private fun <T : View> View.laidOut(): T {
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        @Suppress("UNCHECKED_CAST") return this as T
    }

    @Test
    fun examHomeListsTheServedRulesAndOpensOne() {
        val exam = home.window.decorView.find<DriverTypeExamView>()
        val rules = exam.findViewById<RecyclerView>(R.id.ruleRv)
        waitUntil { rules.adapter?.itemCount == 3 }
        val first = rules.laidOut<RecyclerView>().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Subject 1 exam", first.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("1", first.findViewById<TextView>(R.id.tvOrder).text)
        first.performClick()
        home.startedActivity(DriverTypeRuleActivity::class.java)
    }

    @Test
    fun savedProgressAsksFirstThenContinuesThePractice() {
        MmkvHelper.getMmkv(appContext).putString("", "[]")
        home.window.decorView.find<DriverTypeExamView>().findViewById<View>(R.id.ivOrderExamOne).performClick()
        val dialog = latestDialog() as DriverPracticeContinueDialog
        dialog.findViewById<View>(R.id.continueAnswer).performClick()
        assertTrue(!dialog.isShowing)
        home.startedActivity(DriverTypePracticeActivity::class.java)
    }

    @Test
    fun simulatedExamTileOpensTheExam() {
        home.window.decorView.find<DriverTypeExamView>().findViewById<View>(R.id.ivSimulateExamFour).performClick()
        home.startedActivity(DriverTypeSimulateExamActivity::class.java)
    }

    @Test
    fun coolDriverTabsSwitchPagesAndTheLightPageOpensTheBroadcast() {
        val cool = home.window.decorView.find<CoolDriverView>()
        val pager = cool.findViewById<ViewPager2>(R.id.vpPage)
        cool.findViewById<View>(R.id.tvThree).performClick()
        waitUntil { pager.currentItem == 2 }
        assertNotEquals(cool.findViewById<TextView>(R.id.tvThree).currentTextColor, cool.findViewById<TextView>(R.id.tvOne).currentTextColor)
        waitUntil { pager.findAll<View>().any { it.id == R.id.iv1 && it.isShown } }
        pager.findAll<View>().first { it.id == R.id.iv1 && it.isShown }.performClick()
        home.startedActivity(DriverVoiceBroadcastActivity::class.java)
    }

    @Test
    fun dailyChallengeRightPickShowsTheRightDialogAndWrongPickTheWrongOne() {
        val challenge = home.window.decorView.find<EverydayChallengeView>()
        val grid = challenge.findViewById<RecyclerView>(R.id.challenge_recycler)
        waitUntil { grid.adapter?.itemCount == 6 }
        val adapter = grid.adapter as ChallengeAdapter
        val word = challenge.findViewById<TextView>(R.id.challenge_question).text.toString()
        val right = adapter.data.indexOfFirst { it.text == word }
        grid.laidOut<RecyclerView>()
        grid.findViewHolderForAdapterPosition((right + 1) % 6)!!.itemView.performClick()
        challenge.findViewById<View>(R.id.challenge_certain).performClick()
        val wrong = ShadowDialog.getLatestDialog()
        assertTrue(wrong is IdiomFaultDialog)
        wrong.findViewById<View>(R.id.idiomRetry).performClick()
        assertEquals(word, challenge.findViewById<TextView>(R.id.challenge_question).text.toString())
        val again = (grid.adapter as ChallengeAdapter).data.indexOfFirst { it.text == word }
        grid.laidOut<RecyclerView>()
        grid.findViewHolderForAdapterPosition(again)!!.itemView.performClick()
        challenge.findViewById<View>(R.id.challenge_certain).performClick()
        val ok = ShadowDialog.getLatestDialog()
        assertTrue(ok is IdiomTrueDialog)
        ok.findViewById<View>(R.id.idiomNext).performClick()
        assertNotEquals(word, challenge.findViewById<TextView>(R.id.challenge_question).text.toString())
    }
}
