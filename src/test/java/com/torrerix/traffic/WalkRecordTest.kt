/*
 * Checks the walk-record list. Walks are stored directly through WalkTimeViewModel, keyed by the
 * Gson JSON of a WalkDate, and the record activity is then opened from the home route view. The
 * list must total steps and time per day for the shown year, and the year buttons must switch
 * between years. Deleting a row must also remove that day's key from the stored map.
 */
package com.torrerix.traffic

import com.dorvoro.common.appContext
import com.dorvoro.common.find
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.google.gson.Gson
import com.torrerix.traffic.activity.WalkRecordActivity
import com.torrerix.traffic.adapter.WalkRecordAdapter
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.view.RecordRouteView
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalkRecordTest {

    /**
     * The current year; the seeded data puts two days in it and one in the year before.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Only the seconds and the step count matter here; the other fields are left empty or zero.
     */
    private fun walk(seconds: Int, steps: Int) = WalkTimeData("", seconds, "", "", 0, steps)

    private fun openRecords(): WalkRecordActivity {
        // Saved before launch so the records screen reads them when it opens.
        WalkTimeViewModel().saveWalkDataMap(mutableMapOf(
            Gson().toJson(WalkDate(year, "5-1", "1")) to arrayListOf(walk(60, 1000), walk(120, 2000)),
            Gson().toJson(WalkDate(year, "5-2", "2")) to arrayListOf(walk(30, 500)),
            Gson().toJson(WalkDate(year - 1, "5-1", "3")) to arrayListOf(walk(10, 100)),
        ), appContext)
        val home = launchHome().get()
        home.window.decorView.find<RecordRouteView>().binding.recordRecord.performClick()
        return home.startedActivity(WalkRecordActivity::class.java).get()
    }

    /**
     * Pairs each row's monthAndDay with its step total, in adapter order.
     */
    private val WalkRecordActivity.rows
        get() = (binding.recycler.adapter as WalkRecordAdapter).data.map { it.first.monthAndDay to it.second.step }

    @Test
    fun recordsShowThisYearsWalksTotalledPerDay() {
        val records = openRecords()
        // Day 5-1 sums 1000 and 2000 to 3000, and last year's 5-1 walk is left out. The rows are
        // compared as a set because their order is not asserted.
        assertEquals(setOf("5-1" to 3000, "5-2" to 500), records.rows.toSet())
        // Times are summed as well: 60 plus 120 gives 180 seconds.
        assertEquals(180, (records.binding.recycler.adapter as WalkRecordAdapter).data.first { it.first.monthAndDay == "5-1" }.second.time)
    }

    @Test
    fun previousAndNextYearChangeTheDaysShown() {
        val records = openRecords()
        records.binding.last.performClick()
        assertEquals("${year - 1}", records.binding.date.text.toString())
        // Only last year's 5-1 walk of 100 steps remains.
        assertEquals(listOf("5-1" to 100), records.rows)
        records.binding.next.performClick()
        assertEquals(2, records.rows.size)
    }

    @Test
    fun deletingADayRemovesItsWalksFromTheKeptRecords() {
        val records = openRecords()
        idleMain()
        // Measure and layout create the view holders, so position 0 can be found.
        records.binding.recycler.measure(0, 0)
        records.binding.recycler.layout(0, 0, 1000, 2000)
        val first = records.rows.first().first
        records.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.view.View>(R.id.itemWalk_close).performClick()
        assertEquals(1, records.rows.size)
        val kept = WalkTimeViewModel().loadWalkDataMap(appContext).keys.map { Gson().fromJson(it, WalkDate::class.java) }
        // This year's deleted day must be gone, while the other day and last year's 5-1 remain,
        // which makes two keys.
        assertEquals(false, kept.any { it.year == year && it.monthAndDay == first })
        assertEquals(2, kept.size)
    }
}
