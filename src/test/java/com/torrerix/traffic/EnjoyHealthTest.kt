/*
 * Robolectric tests drive the food diary from the home page: records and limits are seeded or read
 * back through EnjoyHealthViewModel, and the entry card, diary view, add screen and dialogs are
 * clicked to check what they show. Records and limits are keyed by a start-of-day timestamp, so
 * `today` and `today - 86400000L` pick the day. Dialog bindings are reached by reflection. Clicks
 * that open dialogs, change days or save are followed by idleMain before their results are
 * asserted.
 */
package com.torrerix.traffic

import com.dorvoro.common.latestDialog
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorvoro.common.HomeActivity
import com.dorvoro.common.appContext
import com.dorvoro.common.find
import com.dorvoro.common.findAll
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.activity.EnjoyHealthActivity
import com.torrerix.traffic.activity.EnjoyHealthViewActivity
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.data.EnjoyHealthLimitData
import com.torrerix.traffic.databinding.TrafficDialogEnjoyHealthBinding
import com.torrerix.traffic.databinding.TrafficDialogEnjoyHealthLimitBinding
import com.torrerix.traffic.view.EnjoyHealthEntryView
import com.torrerix.traffic.view.EnjoyHealthView
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.CalendarTitleHelper

@RunWith(RobolectricTestRunner::class)
class EnjoyHealthTest {
    /**
     * Start of the current day, the map key every seeded record and every lookup uses; one day
     * earlier or later is this value minus or plus 86400000 ms.
     */
    private val today = CalendarUtil.getStartOfDay(System.currentTimeMillis())
    private val vm = EnjoyHealthViewModel()

    /**
     * The first argument picks the meal: the tests expect 0 in morningLayout, 1 in lunchLayout and
     * 2 in nightLayout. The fifth is the `car` amount that the remaining totals are worked from.
     */
    private fun food(type: Int, car: Int) = EnjoyHealthData(type, "rice", 1, "bowl", car, 5, 2, 40)

    /**
     * Unchecked cast of whatever the dialog's public getBinding method returns; a dialog without
     * that method throws NoSuchMethodException.
     */
    private fun <T> Dialog.binding(): T = javaClass.getMethod("getBinding").invoke(this) as T

    @Test
    fun calorieCardShowsWhatIsLeftAndOpensTheDiary() {
        // Worked numbers across these tests imply a default carb limit of 1300: 300 eaten leaves
        // 1000, 100 leaves 1200, 400 leaves 900.
        vm.addRecord(food(0, 300), appContext, today)
        val home = launchHome().get()
        val card = home.window.decorView.find<EnjoyHealthEntryView>()
        assertEquals("1000", card.binding.consumeTotal.text.toString())
        assertEquals("40", card.binding.cProgress.binding.consumeTv.text.toString())
        card.binding.root.performClick()
        // Clicking the card must start the diary activity, and the diary shows the same remaining
        // 1000 as the card.
        val diary = home.startedActivity(EnjoyHealthViewActivity::class.java).get()
        assertEquals("1000", diary.binding.enjoyHealthView.binding.consumeTotal.text.toString())
    }

    @Test
    fun diaryPagesDaysAndOpensTheCalendarAndTheLimits() {
        vm.addRecord(food(1, 200), appContext, today)
        val diary = launchHome().get().window.decorView.find<EnjoyHealthView>()
        assertEquals(View.VISIBLE, diary.binding.lunchLayout.visibility)
        assertEquals(View.GONE, diary.binding.morningLayout.visibility)
        // Moves the diary forward one day; that day has no record, so the lunch section hides and
        // the empty label shows.
        diary.binding.up.performClick(); idleMain()
        assertEquals(CalendarTitleHelper.formatTitle(today + 86400000L), diary.binding.date.text.toString())
        assertEquals(View.GONE, diary.binding.lunchLayout.visibility)
        assertEquals(View.VISIBLE, diary.binding.nullTv.visibility)

        diary.binding.date.performClick(); idleMain()
        val calendar = latestDialog()
        val grid = calendar.binding<TrafficDialogEnjoyHealthBinding>().recycler
        // Returns the calendar to the current month before counting marks, since paging forward a
        // day could show another month.
        calendar.binding<TrafficDialogEnjoyHealthBinding>().backToday.performClick(); idleMain()
        // A visible item_circle marks a day with records; only today has one here.
        val marked = grid.findAll<View>().filter { it.id == R.id.item_circle && it.visibility == View.VISIBLE }
        assertEquals(1, marked.size)
        (marked[0].parent as View).performClick(); idleMain()
        // Picking the marked day closes the calendar and brings the diary back to today, where
        // lunch shows again.
        assertFalse(calendar.isShowing)
        assertEquals(View.VISIBLE, diary.binding.lunchLayout.visibility)

        diary.binding.progress.performClick(); idleMain()
        val limits = latestDialog().binding<TrafficDialogEnjoyHealthLimitBinding>()
        limits.carbEt.setText("1000")
        limits.certain.performClick(); idleMain()
        // The new carb limit of 1000 minus the 200 already eaten leaves 800.
        assertEquals("800", diary.binding.consumeTotal.text.toString())
        assertEquals(1000, vm.loadLimits(appContext)[today]!!.car)
    }

    /** Adds a breakfast food with the given quantity through the add screen; the home page that shows it. */
    private fun addFood(quantity: String): HomeActivity {
        val home = launchHome().get()
        home.window.decorView.find<EnjoyHealthView>().binding.morningFood.performClick()
        val add = home.startedActivity(EnjoyHealthActivity::class.java).get()
        // Values fill the EditTexts in view-tree order: name, quantity, unit, car 300, then three
        // more amounts. zip stops at the shorter list, so any extra fields stay empty.
        listOf("rice", quantity, "bowl", "300", "5", "2", "40").zip(add.window.decorView.findAll<EditText>())
            .forEach { (text, field) -> field.setText(text) }
        // Saving has to close the add screen; the returned home page is then checked for the new
        // total.
        add.binding.finish.performClick(); idleMain()
        assertTrue(add.isFinishing)
        return home
    }

    @Test
    fun addedFoodIsSavedToTheDayAndCounted() {
        val home = addFood("1")
        val diary = home.window.decorView.find<EnjoyHealthView>()
        // The saved breakfast carries car 300, so the diary and the card both show 1300 - 300 =
        // 1000.
        assertEquals(300, vm.loadRecords(appContext)[today]!!.single().car)
        assertEquals("1000", diary.binding.consumeTotal.text.toString())
        assertEquals("1000", home.window.decorView.find<EnjoyHealthEntryView>().binding.consumeTotal.text.toString())
    }

    @Test
    fun aQuantityPastTheNumberRangeIsSavedAsNoneLikeTheOtherAmounts() {
        // 99999999999 is above Int.MAX_VALUE (2147483647), and the saved quantity is expected to
        // be 0.
        addFood("99999999999")
        assertEquals(0, vm.loadRecords(appContext)[today]!!.single().number)
    }

    @Test
    fun recordArrowOpensTheFoodReadOnly() {
        vm.addRecord(food(2, 500), appContext, today)
        val home = launchHome().get()
        val diary = home.window.decorView.find<EnjoyHealthView>()
        // The arrow on the first dinner row opens the add screen for that food with every field
        // disabled.
        diary.binding.nightLayout.binding.consumeItemLayout.getChildAt(0).findViewById<View>(R.id.arrow)!!.performClick()
        val view = home.startedActivity(EnjoyHealthActivity::class.java).get()
        assertTrue(view.window.decorView.findAll<EditText>().none { it.isEnabled })
    }

    @Test
    fun totalsOverTheLimitLeaveNothingAndMarkTheDayRed() {
        // 1500 is over the 1300 limit: remaining clamps to 0 and the progress bar is full at 1f.
        vm.addRecord(food(0, 1500), appContext, today)
        val page = launchHome().get().window.decorView
        val card = page.find<EnjoyHealthEntryView>()
        assertEquals("0", card.binding.consumeTotal.text.toString())
        assertEquals(1f, card.binding.progress.progress, 0f)
        page.find<EnjoyHealthView>().binding.date.performClick(); idleMain()
        val dot = latestDialog().binding<TrafficDialogEnjoyHealthBinding>().recycler
            .findAll<View>().single { it.id == R.id.item_circle && it.visibility == View.VISIBLE }
        // The day's calendar dot must be filled with the enjoy_health_over colour.
        assertEquals(appContext.getColor(R.color.enjoy_health_over), (dot.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun recordsAreKeptPerDayAndMeal() {
        vm.addRecord(food(0, 100), appContext, today)
        vm.addRecord(food(2, 400), appContext, today - 86400000L)
        val diary = launchHome().get().window.decorView.find<EnjoyHealthView>()
        // Today has only the breakfast record, so morning shows and night stays hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(diary.binding.morningLayout.visibility, diary.binding.nightLayout.visibility))
        assertEquals("1200", diary.binding.consumeTotal.text.toString())
        // Going back one day shows yesterday's dinner of 400, leaving 900.
        diary.binding.back.performClick(); idleMain()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(diary.binding.morningLayout.visibility, diary.binding.nightLayout.visibility))
        assertEquals("900", diary.binding.consumeTotal.text.toString())
    }

    @Test
    fun aBlankLimitIsRefused() {
        launchHome().get().window.decorView.find<EnjoyHealthView>().binding.progress.performClick(); idleMain()
        val dialog = latestDialog()
        val limits = dialog.binding<TrafficDialogEnjoyHealthLimitBinding>()
        // A whitespace-only protein value makes save refuse, so the dialog stays open and today's
        // limits stay equal to a default EnjoyHealthLimitData, with the carb 900 not kept.
        limits.proteinEt.setText(" ")
        limits.carbEt.setText("900")
        limits.certain.performClick(); idleMain()
        assertTrue(dialog.isShowing)
        assertEquals(EnjoyHealthLimitData(), vm.loadLimits(appContext)[today])
    }

    @Test
    fun deleteRemovesTheFoodFromItsDayOnly() {
        vm.addRecord(food(0, 100), appContext, today)
        vm.addRecord(food(1, 200), appContext, today)
        vm.addRecord(food(0, 100), appContext, today - 86400000L)
        // removeRecord matches by EnjoyHealthData equality, so only today's equal breakfast goes;
        // the lunch and yesterday's identical breakfast remain.
        vm.removeRecord(food(0, 100), appContext, today)
        val records = vm.loadRecords(appContext)
        assertEquals(listOf(food(1, 200)), records[today])
        assertEquals(listOf(food(0, 100)), records[today - 86400000L])
    }
}
