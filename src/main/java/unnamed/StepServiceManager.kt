/*
 * Keeps at most one step-counter listener. startStepService first stops any running listener. It
 * then registers a new one and stores it with its manager so stopStepService can unregister it
 * later. Each sensor event calls onStep with a count measured from the first reading.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Counts steps with the step-counter sensor while started. The sensor reports the steps since boot;
 * the first value seen is the base, so the callback gets [startStepService]'s start count plus the
 * steps walked since.
 */
object StepServiceManager {
    private var sensorManager: SensorManager? = null
    private var listener: SensorEventListener? = null

    fun startStepService(context: Context, startCount: Int, onStep: (Int) -> Unit) {
        // Without this, a second start would leave two listeners calling back.
        stopStepService()
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // With no step counter, the old listener is already stopped and nothing new is registered.
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        val stepListener = object : SensorEventListener {
            // -1 means no reading yet.
            private var base = -1f

            override fun onSensorChanged(event: SensorEvent) {
                if (base < 0) base = event.values[0]
                // Example: startCount 300 and a first reading of 8000 give 300. A later reading of
                // 8012 gives 312.
                onStep(startCount + (event.values[0] - base).toInt())
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        manager.registerListener(stepListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager = manager
        listener = stepListener
    }

    fun stopStepService() {
        // With nothing running, this does nothing.
        listener?.let { sensorManager?.unregisterListener(it) }
        listener = null
        sensorManager = null
    }
}
