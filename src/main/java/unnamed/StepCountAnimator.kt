package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Today's step count for the step records: listens to the step-counter sensor and, from the count
 * already kept for today ([animate]'s start), runs the shown count up to the new one, handing on
 * every value. The first sensor value is the base the new steps are counted from.
 */
object StepCountAnimator {
    private const val DURATION_MS = 600L
    private var sensorManager: SensorManager? = null
    private var listener: SensorEventListener? = null

    fun animate(context: Context, start: Number, onCount: (Float) -> Unit) {
        stop()
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        val stepListener = object : SensorEventListener {
            private var base = -1f
            private var shown = start.toFloat()

            override fun onSensorChanged(event: SensorEvent) {
                if (base < 0) base = event.values[0]
                val target = start.toFloat() + (event.values[0] - base)
                if (target == shown) return
                ValueAnimator.ofFloat(shown, target).apply {
                    duration = DURATION_MS
                    addUpdateListener { onCount((it.animatedValue as Float).toInt().toFloat()) }
                }.start()
                shown = target
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        manager.registerListener(stepListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager = manager
        listener = stepListener
    }

    /** Stops listening, when the step records are closed. */
    fun stop() {
        listener?.let { sensorManager?.unregisterListener(it) }
        listener = null
    }
}
