/*
 * Robolectric tests of the daily walk card on the home page, its month activity and its target
 * activity. With ACTIVITY_RECOGNITION granted, launching home opens a number picker; the picked
 * value sets the card's distance, calorie and floor texts, and they are saved in
 * WalkEveryDayDataManager when the activity pauses. The month activity lists day cells per month
 * tab, and tapping today's cell shows the same three values.
 */
package com.torrerix.traffic

import com.dorvoro.common.latestDialog
import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import com.dorvoro.common.appContext
import com.dorvoro.common.find
import com.dorvoro.common.findAll
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.torrerix.traffic.activity.TragetWalkActivity
import com.torrerix.traffic.activity.WalkEveryDayActivityMain
import com.torrerix.traffic.data.WalkEveryDayDataManager
import com.torrerix.traffic.view.WalkEveryday
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.DrinkStrings

@RunWith(RobolectricTestRunner::class)
class WalkEverydayTest {

    /**
     * Resource names of the three value TextViews, looked up with getIdentifier so texts() returns
     * distance, calories and floors in that order.
     */
    private val values = listOf("tvDistanceValue", "tvCalorieValue", "tvLayersValue")

    private fun texts(root: View) = values.map {
        root.findViewById<android.widget.TextView>(root.resources.getIdentifier(it, "id", appContext.packageName)).text.toString()
    }

    @Test
    fun pickedStepsGiveCaloriesAndFloorsAndTheDayIsKeptForTheMonthCalendar() {
        shadowOf(appContext).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val home = launchHome()
        val card = home.get().window.decorView.find<WalkEveryday>()
        // The picker is expected to be the latest dialog right after launch, with no click.
        val picker = latestDialog() as AlertDialog
        picker.window!!.decorView.find<NumberPicker>().value = 50
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMain()
        // Picker value 50 is expected to give "5000", "1400.0" and "50".
        assertEquals(listOf("5000", "1400.0", "50"), texts(card))
        home.pause()
        // Pausing saves exactly one day whose everyDayTraget.targetMiles is the 5000 shown.
        assertEquals(5000, WalkEveryDayDataManager.getAllData().single().everyDayTraget!!.targetMiles)

        home.resume()
        card.findViewById<View>(R.id.bbgg).performClick()
        val month = home.get().startedActivity(WalkEveryDayActivityMain::class.java).get()
        idleMain()
        // The RecyclerView needs a measure and layout pass to create its day cells; before that
        // findAll would find no TextViews.
        month.binding.recyclerView.measure(0, 0)
        month.binding.recyclerView.layout(0, 0, 1000, 3000)
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        // The single cell labelled with today's day number must show the same three values saved
        // from the card.
        month.binding.recyclerView.findAll<android.widget.TextView>().single { it.text == today }.performClick()
        assertEquals(listOf("5000", "1400.0", "50"), texts(month.binding.root))
    }

    @Test
    fun monthTabsShowTheirMonthsDays() {
        launchHome().get().let { home ->
            home.window.decorView.find<WalkEveryday>().findViewById<View>(R.id.bbgg).performClick()
            val month = home.startedActivity(WalkEveryDayActivityMain::class.java).get()
            val now = Calendar.getInstance()
            val shownMonths = mutableListOf<Int?>()
            // Records every month the viewmodel emits, so each tab's click can be matched to the
            // month it loaded.
            month.viewModel.monthData.observeForever { shownMonths += it }
            listOf(month.binding.roundTextView1, month.binding.roundTextView4, month.binding.roundTextView5).forEach { tab ->
                tab.performClick()
                idleMain()
                val m = tab.text.toString().filter(Char::isDigit).toInt()
                // A tab month later than the current month is taken as last year's: in March, a
                // tab for 11 gives year - 1.
                val year = now.get(Calendar.YEAR) - if (m > now.get(Calendar.MONTH) + 1) 1 else 0
                // Day count of that month, worked out after clear() so no leftover time fields
                // change the date.
                val days = Calendar.getInstance().apply { clear(); set(year, m - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
                assertEquals("$year${tab.text}", month.binding.themeYear.text.toString())
                assertEquals(m, shownMonths.last())
                // Adapter items above 0 must run 1..days; items of 0 or below are dropped before
                // the compare.
                assertEquals((1..days).toList(), month.adapter!!.data.map { it.item }.filter { it > 0 })
            }
        }
    }

    @Test
    fun walkTargetsChangeByTheirSteps() {
        val home = launchHome().get()
        home.window.decorView.find<WalkEveryday>().findViewById<View>(R.id.target).performClick()
        val targets = home.startedActivity(TragetWalkActivity::class.java).get().binding
        // Turning the time switch on shows the qk section.
        targets.itemTimeSwitch.isChecked = true
        assertEquals(View.VISIBLE, targets.qk.visibility)
        targets.timeadd.performClick()
        targets.hotcut.performClick()
        targets.mileadd.performClick()
        targets.ticut.performClick()
        // One press each: the time add gives formatSeconds(3610), the hot and ti cuts give 990 and
        // 9, and the mile add gives 11.
        assertEquals(listOf(DrinkStrings.formatSeconds(3610), "990", "11", "9"),
            listOf(targets.textView51, targets.textView521, targets.textView511, targets.textView59).map { it.text.toString() })
    }
}
