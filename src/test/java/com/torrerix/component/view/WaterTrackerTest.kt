/*
 * Tests the water tracker on the home page and its history screen: cup taps and their totals, the
 * daily record saved on pause, the plan dialog's limits, the history month grid and month
 * navigation. JUnit builds a new instance for each test, so each test gets its own home
 * controller, WalkEasilyDrinkView and today. today is the start of the current day, which keys the
 * drink records. Amounts are read from the drink_have text, such as 400/1200, and from
 * WalkEasilyDrinkViewModel.loadDrinkRecords.
 */
package com.torrerix.component.view

import com.dorvoro.common.latestDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvoro.common.appContext
import com.dorvoro.common.find
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.torrerix.component.R
import com.torrerix.component.activity.WalkEasilyDrinkActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import unnamed.CalendarTitleHelper
import unnamed.MmkvHelper

@RunWith(RobolectricTestRunner::class)
class WaterTrackerTest {

    private val controller = launchHome()
    private val drink = controller.get().window.decorView.find<WalkEasilyDrinkView>()
    /**
     * A getter, so each read returns the text as it is at that moment.
     */
    private val total get() = drink.findViewById<TextView>(R.id.drink_have).text.toString()
    private val today = CalendarUtil.getStartOfDay(System.currentTimeMillis())

    private fun tapCup(index: Int) {
        // The cup is picked by its position among the RecyclerView's current children.
        drink.findViewById<RecyclerView>(R.id.drink_recycler).getChildAt(index).performClick()
        idleMain()
    }

    @Test
    fun onlyTheNextCupAddsItsVolumeAndTheDayIsSavedPerDate() {
        // With the 1200 plan one cup is 200: cup 0 adds 200, tapping it again adds nothing, cup 2
        // adds nothing because it is not next, and cup 1 brings the day to 400.
        tapCup(0)
        tapCup(0)
        tapCup(2)
        tapCup(1)
        assertEquals("400/1200", total)
        // The day is stored once the activity pauses, and loadDrinkRecords is keyed by today's
        // start of day.
        controller.pause()
        assertEquals(400, WalkEasilyDrinkViewModel().loadDrinkRecords(appContext)[today])
    }

    @Test
    fun anEarlierDaysIntakeAndPlanAreNotShownOnANewDay() {
        // Values are stored in MMKV before a new home launch, one of them an earlier date. The
        // fresh page must still show 0 against the 1200 plan.
        MmkvHelper.getMmkv(appContext).putInt("", 3)
        MmkvHelper.getMmkv(appContext).putString("", "2020-01-01")
        val page = launchHome().get().window.decorView.find<WalkEasilyDrinkView>()
        assertEquals("0/1200", page.findViewById<TextView>(R.id.drink_have).text.toString())
    }

    @Test
    fun planDialogKeepsCupsWithin1To10AndVolumeWithin50To1000() {
        drink.findViewById<View>(R.id.drink_changePlan).performClick()
        val dialog = latestDialog()
        // Eight presses of cup minus and twenty of ml plus must stop at 1 cup and 1000 ml,
        // whatever the starting plan.
        repeat(8) { dialog.findViewById<View>(R.id.changePlan_cup_min).performClick() }
        repeat(20) { dialog.findViewById<View>(R.id.changePlan_ml_plus).performClick() }
        assertEquals("1", dialog.findViewById<TextView>(R.id.changePlan_cup_number).text.toString())
        assertEquals("1000", dialog.findViewById<TextView>(R.id.changePlan_ml_number).text.toString())
        // Twelve presses of cup plus and twenty-five of ml minus must stop at 10 cups and 50 ml.
        repeat(12) { dialog.findViewById<View>(R.id.changePlan_cup_plus).performClick() }
        repeat(25) { dialog.findViewById<View>(R.id.changePlan_ml_min).performClick() }
        assertEquals("10", dialog.findViewById<TextView>(R.id.changePlan_cup_number).text.toString())
        assertEquals("50", dialog.findViewById<TextView>(R.id.changePlan_ml_number).text.toString())
        dialog.findViewById<View>(R.id.changePlan_bt).performClick()
        idleMain()
        // Saving gives a plan of 10 cups of 50 ml, 500 in all, with intake still 0. One cup then
        // adds 50.
        assertEquals("0/500", total)
        tapCup(0)
        assertEquals("50/500", total)
    }

    @Test
    fun historyShowsTheMonthMarksRecordedDaysAndATappedDaysAmount() {
        val vm = WalkEasilyDrinkViewModel()
        val days = CalendarUtil.getMonthDates(Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH] + 1)
        // Any day of the shown month that is not grey and not today. The grid's child index is
        // assumed to match the day's index in getMonthDates.
        val other = days.first { !it.isGrey && it.date != today }
        // This record is saved straight through a separate view model, while today's 200 comes
        // from a cup tap stored on pause.
        vm.saveDrinkRecord(600, appContext, other.date)
        tapCup(0)
        controller.pause()
        drink.findViewById<View>(R.id.drink_history).performClick()
        val history = controller.get().startedActivity(WalkEasilyDrinkActivity::class.java).get()
        val amount = history.findViewById<TextView>(R.id.walk_drink_have)
        assertEquals("200", amount.text.toString())
        val grid = history.findViewById<RecyclerView>(R.id.recycler)
        val otherCell = grid.getChildAt(days.indexOf(other))
        assertEquals(View.VISIBLE, otherCell.findViewById<View>(R.id.walk_his_poi).visibility)
        otherCell.performClick()
        assertEquals("600", amount.text.toString())
        val title = history.findViewById<TextView>(R.id.date)
        val month = title.text.toString()
        // up moves the title to the month after today's, built with Calendar.add and formatted by
        // CalendarTitleHelper. back returns the title to its first value.
        history.findViewById<View>(R.id.up).performClick()
        idleMain()
        val next = Calendar.getInstance().apply { timeInMillis = today; add(Calendar.MONTH, 1) }.timeInMillis
        assertEquals(CalendarTitleHelper.formatTitle(next), title.text.toString())
        history.findViewById<View>(R.id.back).performClick()
        idleMain()
        assertEquals(month, title.text.toString())
    }

    @Test
    fun monthNavigationCrossesTheYearAndKeepsShortMonthsApart() {
        val vm = WalkEasilyDrinkViewModel()
        // clear resets every time field, so each value is midnight of that date in the default
        // time zone.
        fun at(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(y, m - 1, d) }.timeInMillis
        vm.selectedDateLiveData.value = at(2026, 12, 31)
        // Moving on from 31 December 2026 crosses into 2027. Moving on from 31 January keeps
        // February's last day, the 28th, since 2027 is not a leap year.
        vm.moveToNextMonth()
        assertEquals(at(2027, 1, 31), vm.selectedDate)
        vm.moveToNextMonth()
        assertEquals(at(2027, 2, 28), vm.selectedDate)
        vm.selectedDateLiveData.value = at(2027, 1, 15)
        vm.moveToPreviousMonth()
        assertEquals(at(2026, 12, 15), vm.selectedDate)
        // Going back from 31 March also lands on 28 February, the last day of the shorter month.
        vm.selectedDateLiveData.value = at(2027, 3, 31)
        vm.moveToPreviousMonth()
        assertEquals(at(2027, 2, 28), vm.selectedDate)
    }
}
