/*
 * Adds repeating long-press behaviour to a view by pairing a long-click listener with a touch
 * listener. Both share one main-thread Handler and one Runnable.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/** Repeats [onLongClick] every [interval] ms from a long press until the finger is lifted. */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnLongClick(interval: Long = 100L, onLongClick: () -> Unit) {
    // Each call creates a new Handler and Runnable, and replaces the view's long-click and touch
    // listeners.
    val handler = Handler(Looper.getMainLooper())
    // Each run calls onLongClick and queues itself again. With interval 100, a press held one
    // second past the long press calls it about 11 times.
    val repeat = object : Runnable {
        override fun run() {
            onLongClick()
            handler.postDelayed(this, interval)
        }
    }
    setOnLongClickListener {
        handler.post(repeat)
        // Consuming the long click keeps a normal click from firing when the finger lifts.
        true
    }
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // Lifting or cancelling removes the queued run. Without this the repeat would go on
            // after release.
            handler.removeCallbacks(repeat)
        }
        // Returning false lets the view still detect clicks and long clicks from the same events.
        false
    }
}
