/*
 * Robolectric tests of the home page step card. A shadow TYPE_STEP_COUNTER sensor sends cumulative
 * since-boot readings, and the card counts the difference between readings once started. The count
 * is checked on the progress bar and in what a fresh StepCountViewmodel loads after the activity
 * stops. The plan dialog's accepted and refused targets are checked by whether it closes.
 */
package com.torrerix.traffic

import com.dorvoro.common.latestDialog
import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.dorvoro.common.appContext
import com.dorvoro.common.find
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.torrerix.traffic.dialog.StepSetDialog
import com.torrerix.traffic.view.StepCountView
import com.torrerix.traffic.viewmodel.StepCountViewmodel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class StepCounterTest {

    /**
     * Added to the sensor manager only in the test that also grants ACTIVITY_RECOGNITION.
     */
    private val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
    private val sensors get() = shadowOf(appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager)

    /**
     * One reading carrying a total since boot; the listener has to subtract the first reading to
     * get new steps.
     */
    private fun sinceBoot(steps: Float) = sensors.sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(steps)).setTimestamp(1L).build())

    @Test
    fun startedCounterKeepsTheStepCounterSensorsNewSteps() {
        shadowOf(appContext).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        sensors.addSensor(counter)
        val home = launchHome()
        val view = home.get().window.decorView.find<StepCountView>()
        // Clicking the progress bar starts counting before any reading arrives.
        view.binding.progress.performClick()
        sinceBoot(1000f)
        sinceBoot(1050f)
        // 1050 - 1000 = 50 new steps against a target of 100 gives 0.5.
        setTarget(view, "100")
        assertEquals(0.5f, view.binding.progress.progress)
        // Stopping the activity has to persist the 50 steps so a new viewmodel loads them.
        home.pause().stop()
        assertEquals(50, StepCountViewmodel().loadStepCount(appContext).stepCount)
        home.destroy()
    }

    /**
     * True means the save click closed the dialog, so the target was accepted.
     */
    private fun setTarget(view: StepCountView, target: String): Boolean {
        view.binding.setPlan.performClick()
        val dialog = latestDialog() as StepSetDialog
        dialog.binding.stepDialogEdit.setText(target)
        dialog.binding.stepDialogSave.performClick()
        idleMain()
        return !dialog.isShowing
    }

    @Test
    fun dailyTargetIsSetWithinItsBounds() {
        val view = launchHome().get().window.decorView.find<StepCountView>()
        assertEquals(true, setTarget(view, "8000"))
        assertEquals("8000", view.binding.target.text.toString())
        // Accepted targets lie in 100..100000: 99 and 100001 are refused, as is "0500" with a
        // leading zero and an 11-digit value beyond Int range.
        assertEquals(false, setTarget(view, "99"))
        assertEquals(false, setTarget(view, "100001"))
        assertEquals(false, setTarget(view, "0500"))
        assertEquals(false, setTarget(view, "12345678901"))
        assertEquals(true, setTarget(view, "100"))
        assertEquals("100", view.binding.target.text.toString())
    }
}
