package com.torrerix.traffic

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.dorvoro.common.appContext
import com.dorvoro.common.find
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.dialog.StartWalkDialog
import com.torrerix.traffic.dialog.WalkTimeDialog
import com.torrerix.traffic.view.RecordRouteView
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class WalkRouteTest {

    private val sensors get() = shadowOf(appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager)

    private val detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)

    private fun step(count: Int) = repeat(count) {
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(detector).setValues(floatArrayOf(1f)).setTimestamp(1L).build())
    }

    private inline fun <reified D> shown(): D = ShadowDialog.getShownDialogs().filterIsInstance<D>().last()

    @Test
    fun startedWalkCountsSensorStepsAndSavesTodaysWalk() {
        shadowOf(appContext).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        sensors.addSensor(detector)
        val view = launchHome().get().window.decorView.find<RecordRouteView>()

        view.binding.recordRoute.performClick()
        shown<StartWalkDialog>().binding.dialogStartStart.performClick()
        idleMain()
        step(150)
        shown<WalkTimeDialog>().binding.dialogWalkSave.performClick()
        idleMain()

        val today = WalkTimeViewModel().loadWalkDataMap(appContext).values.single()
        assertEquals(150, today.single().step)
        assertEquals(1, view.binding.recordGraph.graphDots.size)
    }

    @Test
    fun walkUnderAHundredStepsIsNotKept() {
        shadowOf(appContext).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        sensors.addSensor(detector)
        val view = launchHome().get().window.decorView.find<RecordRouteView>()

        view.binding.recordRoute.performClick()
        step(99)
        shown<WalkTimeDialog>().binding.dialogWalkSave.performClick()

        assertEquals(emptyMap<String, List<WalkTimeData>>(), WalkTimeViewModel().loadWalkDataMap(appContext))
    }

    @Test
    fun pauseKeepsTheShownWalkAndResumeFollowsItAgain() {
        val model = WalkTimeViewModel()
        val first = WalkTimeData("", 1, "", "", 0, 10)
        model.startWalking()
        model.updateWalkData(first)
        model.stopWalking()
        model.updateWalkData(first.copy(step = 20))
        assertEquals(10, model.walkLiveData.value!!.step)
        model.startWalking()
        model.updateWalkData(first.copy(step = 30))
        assertEquals(30, model.walkLiveData.value!!.step)
    }
}
