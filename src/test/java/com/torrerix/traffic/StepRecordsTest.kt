/*
 * Robolectric tests of the step records view on the home page. Sensor readings are turned into
 * today's step count, saved in the calendar map that StepCountRecordViewmodel loads, and shown in
 * the count text, the weekly bars and the ring. The view also opens the target activity, whose
 * saved map has keys 0, 1 and 2, and the history dialog that pages by month. Each check launches a
 * fresh home, so state is read back from storage, not from the view.
 */
package com.torrerix.traffic

import com.dorvoro.common.latestDialog
import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.dorvoro.common.appContext
import com.dorvoro.common.find
import com.dorvoro.common.findAll
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.activity.StepCountTargetActivity
import com.torrerix.traffic.adapter.StepCountDateAdapter
import com.torrerix.traffic.dialog.StepCountHistoryDialog
import com.torrerix.traffic.view.StepCountDateView
import com.torrerix.traffic.view.StepCountGridProgressView
import com.torrerix.traffic.view.StepCountRecordView
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class StepRecordsTest {

    private val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
    private val sensors get() = shadowOf(appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager)

    private fun sinceBoot(steps: Float) = sensors.sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(steps)).setTimestamp(1L).build())

    /**
     * Launches a new home page and returns its records view, for tests that need no sensor.
     */
    private fun recordsView() = launchHome().get().window.decorView.find<StepCountRecordView>()

    @Test
    fun todaysSensorStepsAreKeptAndShownForToday() {
        shadowOf(appContext).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        sensors.addSensor(counter)
        val home = launchHome()
        val view = home.get().window.decorView.find<StepCountRecordView>()
        // Two cumulative readings: 4300 - 4000 = 300 steps today.
        sinceBoot(4000f)
        sinceBoot(4300f)
        // Runs the main looper for one second so posted saving and view updates finish before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val today = CalendarUtil.getStartOfDay(System.currentTimeMillis())
        assertEquals(300f, StepCountRecordViewmodel().loadCalendarMap(appContext)[today]!!.stepCount)
        assertEquals("300", view.binding.stepCount.text.toString())
        // Only one bar grid is shown; its day7 slot is expected to hold today's 300.
        val bars = view.findAll<StepCountGridProgressView>().single { it.isShown }
        assertEquals("300", bars.binding.day7.numberText.text.toString())
        // The ring is found among the root's direct children only, and exactly one must be there.
        val ring = view.binding.root.let { root -> (0 until root.childCount).map(root::getChildAt) }
            .filterIsInstance<com.torrerix.component.view.CircleProgressView>().single()
        assertEquals(true, ring.progress > 0f)
        home.pause().stop().destroy()
        sinceBoot(5000f) // the closed records no longer listen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The stored count is still 300 after the later 5000 reading.
        assertEquals(300f, StepCountRecordViewmodel().loadCalendarMap(appContext)[today]!!.stepCount)
    }

    @Test
    fun targetsChangeByTheirStepsAndAreKept() {
        val view = recordsView()
        view.binding.setTarget.performClick()
        val targets = (view.context as android.app.Activity).startedActivity(StepCountTargetActivity::class.java).get()
        // One press on each add button. The step target goes from its default 100000 to 100100;
        // car and miles end at 5025 and 200.
        targets.binding.carAddButton.performClick()
        targets.binding.milesAddButton.performClick()
        targets.binding.stepAddButton.performClick()
        targets.binding.certainButton.performClick()
        idleMain()
        // Keys 0, 1 and 2 hold the car, miles and step targets.
        assertEquals(mapOf(0 to 5025, 1 to 200, 2 to 100100), StepCountRecordViewmodel().loadTargetMap(appContext))
        assertEquals(true, targets.isFinishing)
    }

    @Test
    fun aZeroTargetIsNotKept() {
        val view = recordsView()
        view.binding.setTarget.performClick()
        val targets = (view.context as android.app.Activity).startedActivity(StepCountTargetActivity::class.java).get()
        targets.binding.stepCountInput.setText("0")
        // A step target of 0 is refused: the activity stays open and the stored step target
        // remains the default 100000.
        targets.binding.certainButton.performClick()
        assertEquals(false, targets.isFinishing)
        assertEquals(100000, StepCountRecordViewmodel().loadTargetMap(appContext)[2])
    }

    @Test
    fun historyMovesByMonthsAndMonthPageShowsTheCalendar() {
        val view = recordsView()
        view.binding.history.performClick()
        val history = latestDialog() as StepCountHistoryDialog
        val shown = history.binding.dateText.text.toString()
        history.binding.upButton.performClick()
        // Up and back move the history month in opposite directions, so one of each restores the
        // first title.
        assertNotEquals(shown, history.binding.dateText.text.toString())
        history.binding.backButton.performClick()
        assertEquals(shown, history.binding.dateText.text.toString())
        // The month tab shows monthSelect and a date grid whose non-grey cells count the days of
        // the current month.
        view.binding.month.performClick()
        idleMain()
        assertEquals(android.view.View.VISIBLE, view.binding.monthSelect.visibility)
        val calendar = view.findAll<StepCountDateView>().single { it.isShown }
        val days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        assertEquals(days, (calendar.binding.recycler.adapter as StepCountDateAdapter).data.count { !it.isGrey })
    }
}
