/*
 * Checks the progress cards on the home page: the pass-date card for subject one, the
 * date-and-score cards for subjects two to four, and the test-score card filled through
 * ScoreFillActivity. Dates are always entered through the last shown DatePickerDialog, which
 * pickDate updates and confirms, so a date field must be clicked first. Pass or fail is read from
 * the two buttons' background colours, with light grey marking the unselected one. subjects()
 * launches a fresh home activity, so calling it again shows what the cards kept.
 */
package com.torrerix.traffic

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorvoro.common.HomeActivity
import com.dorvoro.common.find
import com.dorvoro.common.findAll
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.torrerix.traffic.activity.ScoreFillActivity
import com.torrerix.traffic.data.TestScoreStorage
import com.torrerix.traffic.view.DriverPassSub1View
import com.torrerix.traffic.view.DriverPassSubView
import com.torrerix.traffic.view.DriverPassSubsView
import com.torrerix.traffic.view.TestScoreView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DriverProgressCardsTest {

    private fun pickDate(year: Int, month: Int, day: Int) {
        // Takes the most recent picker, since earlier dialogs stay in ShadowDialog's list.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<android.app.DatePickerDialog>().last()
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idleMain()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Every call launches a new home activity; later tests rely on this to check that the score
     * persists.
     */
    private fun subjects() = launchHome().get().window.decorView.find<DriverPassSubView>().findAll<DriverPassSubsView>()

    private fun DriverPassSubsView.passShown(score: String): Boolean {
        findViewById<EditText>(R.id.driver_pass_sub_score).setText(score)
        // Both button backgrounds are read as ColorDrawable colours.
        val fail = (findViewById<View>(R.id.driver_pass_subs_nopass_button).background as ColorDrawable).color
        val pass = (findViewById<View>(R.id.driver_pass_subs_pass_button).background as ColorDrawable).color
        // Pass counts as shown only when the pass button is coloured and the fail button is grey.
        return pass != Color.LTGRAY && fail == Color.LTGRAY
    }

    @Test
    fun subject1PassDateShowsItsValidUntilDateThreeYearsOn() {
        val card = launchHome().get().window.decorView.find<DriverPassSub1View>()
        assertEquals("", card.text(R.id.driver_pass_sub1_final_time))
        card.findViewById<View>(R.id.driver_pass_sub1_time_picker).performClick(); idleMain()
        pickDate(2024, 2, 15)
        // The picker month is zero-based, so the field shows the month one higher with dashes, and
        // the valid-until date falls on the same day three years later.
        assertEquals("2024-3-15", card.text(R.id.driver_pass_sub1_time_picker))
        assertEquals("2027-3-15", card.text(R.id.driver_pass_sub1_final_time))
    }

    @Test
    fun subjects2To4TakeADateAndAScoreShowPassAndKeepTheScore() {
        val sub2 = subjects()[0]
        sub2.findViewById<View>(R.id.driver_pass_subs_time_picker).performClick(); idleMain()
        pickDate(2024, 5, 1)
        // Subjects two to four show the year, the month plus one and the day joined with no
        // separators.
        assertEquals("202461", sub2.text(R.id.driver_pass_subs_time_picker))
        assertEquals(true, sub2.passShown("85"))
        // The pass button takes this blue when a passing score is entered.
        assertEquals(0xFF1565C0.toInt(), (sub2.findViewById<View>(R.id.driver_pass_subs_pass_button).background as ColorDrawable).color)
        assertEquals("85", subjects()[0].text(R.id.driver_pass_sub_score))
    }

    @Test
    fun eachSubjectPassesAtItsMarkAndFailsBelowIt() {
        // Pass marks are 80 for subject two and 90 for subjects three and four; one point below
        // fails and turns the fail button red.
        val (sub2, sub3, sub4) = subjects()
        assertEquals(listOf(true, false, true, false, true, false),
            listOf(sub2.passShown("80"), sub2.passShown("79"), sub3.passShown("90"), sub3.passShown("89"),
                sub4.passShown("90"), sub4.passShown("89")))
        assertEquals(Color.RED, (sub4.findViewById<View>(R.id.driver_pass_subs_nopass_button).background as ColorDrawable).color)
    }

    /**
     * Walks the fill screen: the first next opens the form; the date, score and name are entered;
     * the second next shows the nullMiddle confirmation; the third closes the activity.
     */
    private fun submitScore(home: HomeActivity, score: String, name: String) {
        home.window.decorView.find<TestScoreView>().binding.idiomFault.performClick()
        val fill = home.startedActivity(ScoreFillActivity::class.java).get()
        fill.binding.next.performClick()
        fill.binding.midComponent.editText.performClick(); idleMain()
        pickDate(2024, 8, 9)
        fill.binding.midComponent.eeditText.setText(score)
        fill.binding.midComponent.eeditText3.setText(name)
        fill.binding.next.performClick()
        assertEquals(View.VISIBLE, fill.binding.nullMiddle.root.visibility)
        fill.binding.next.performClick(); idleMain()
        assertEquals(true, fill.isFinishing)
    }

    @Test
    fun scoreCardTakesAScoreFromTheFillScreen() {
        val home = launchHome().get()
        submitScore(home, "88", "Wang")
        val card = home.window.decorView.find<TestScoreView>().binding
        assertEquals("88", card.lear.getChildAt(0).text(R.id.textView3))
        // The card shows the picked month as its index plus one, in year-month-day character form.
        assertEquals("2024年9月9日", card.lear.getChildAt(0).text(R.id.textView2))
        assertEquals("Wang", card.name.text.toString())
    }

    @Test
    fun aNewScoreReplacesTheEarlierOne() {
        val home = launchHome().get()
        submitScore(home, "70", "Li")
        submitScore(home, "95", "Li")
        val card = home.window.decorView.find<TestScoreView>().binding
        // Two submissions leave one row, and storage keeps only the later score.
        assertEquals(1, card.lear.childCount)
        assertEquals("95", card.lear.getChildAt(0).text(R.id.textView3))
        assertEquals("95", TestScoreStorage.getTestScoreData()!!.dataList[0].score)
    }
}
