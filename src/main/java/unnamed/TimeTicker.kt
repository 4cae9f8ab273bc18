/*
 * Wraps CountDownTimer so only one countdown runs at a time. start cancels the previous timer and
 * keeps the new one in timer. cancel stops it without calling onFinish.
 */
package unnamed

import android.os.CountDownTimer

/** One countdown at a time on the main thread: onTick with the milliseconds left, then onFinish. */
object TimeTicker {
    private var timer: CountDownTimer? = null

    fun start(totalMs: Long, intervalMs: Long, onFinish: () -> Unit, onTick: (Long) -> Unit) {
        // Without this, two timers could tick into their callbacks at the same time.
        cancel()
        val finish = onFinish
        val tick = onTick
        timer = object : CountDownTimer(totalMs, intervalMs) {
            override fun onTick(millisUntilFinished: Long) = tick(millisUntilFinished)

            override fun onFinish() {
                // timer is cleared before finish runs, so a finish that calls start again keeps
                // its new timer.
                timer = null
                finish()
            }
        }.start()
    }

    fun cancel() {
        // A cancelled CountDownTimer makes no further callbacks.
        timer?.cancel()
        timer = null
    }
}

/** The same countdown under the name the sign game screen uses. */
typealias TimerHelper = TimeTicker
