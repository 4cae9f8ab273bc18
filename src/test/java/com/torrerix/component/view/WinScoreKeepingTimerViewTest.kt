/*
 * Drives the stopwatch in WinScoreKeepingTimerView on the main looper's virtual clock: idleFor
 * advances time so posted ticks run. The count is read from the view's private elapsedSeconds
 * field by reflection. The single test checks start, stop, reset and restart in that order.
 */
package com.torrerix.component.view

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.dorvoro.common.find
import com.dorvoro.common.launchHome
import com.torrerix.component.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WinScoreKeepingTimerViewTest {

    private val timerView = launchHome().get().window.decorView.find<WinScoreKeepingTimerView>()
    private val start = timerView.findViewById<ImageView>(R.id.win_score_keeping_tab_start)

    private fun elapsedSeconds(): Int =
        WinScoreKeepingTimerView::class.java.getDeclaredField("elapsedSeconds").apply { isAccessible = true }.getInt(timerView)

    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun startImage() = (start.drawable as BitmapDrawable).bitmap

    @Test
    fun startCountsUpStopHoldsResetClears() {
        val startButtonImage = startImage()
        start.performClick()
        // Starting swaps the button image, so a different Bitmap instance is expected.
        assertNotSame(startButtonImage, startImage())
        // pass(0) runs what the click posted without moving time, giving a base for the three
        // seconds that follow.
        pass(0)
        val atStart = elapsedSeconds()
        pass(3)
        assertEquals(atStart + 3, elapsedSeconds())

        start.performClick()
        // While stopped, five more seconds change nothing.
        pass(5)
        assertEquals(atStart + 3, elapsedSeconds())

        // The refresh control resets the count to 0 even though the stopwatch is stopped.
        timerView.findViewById<ImageView>(R.id.win_score_keeping_tab_fresh).performClick()
        assertEquals(0, elapsedSeconds())
        start.performClick()
        pass(0)
        val restarted = elapsedSeconds()
        pass(2)
        assertEquals(restarted + 2, elapsedSeconds())
    }
}
