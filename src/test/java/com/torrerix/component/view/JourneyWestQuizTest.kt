/*
 * Plays through the Journey to the West quiz: it answers questions, reads each option's background
 * colour and the score, waits ANSWER_SHOWN_MS of looper time between questions, and restarts from
 * the result dialog. The quiz view is found once per test instance; options and question are read
 * again on every access.
 */
package com.torrerix.component.view

import com.dorvoro.common.latestDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvoro.common.find
import com.dorvoro.common.launchHome
import com.torrerix.component.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class JourneyWestQuizTest {

    private val quiz = launchHome().get().window.decorView.find<JourneyWestQueView>()
    private val options get() = quiz.findViewById<RecyclerView>(R.id.west_recycler)
    private val question get() = quiz.findViewById<TextView>(R.id.west_question).text.toString()

    /**
     * Null when the option's background is not a ColorDrawable.
     */
    private fun tint(index: Int) = ((options.getChildAt(index) as TextView).background as? ColorDrawable)?.color

    private fun answer(index: Int) {
        options.getChildAt(index).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun next() = ShadowLooper.idleMainLooper(JourneyWestQueView.ANSWER_SHOWN_MS, java.util.concurrent.TimeUnit.MILLISECONDS)

    @Test
    fun answersAreTintedScoredAndTheQuizStartsAgain() {
        assertEquals("Who is the Monkey King?", question)
        answer(0)
        // A wrong pick is tinted red, and the correct option is tinted green at the same time.
        assertEquals(Color.RED, tint(0))
        assertEquals(Color.GREEN, tint(1))
        answer(1)
        next()
        answer(1)
        assertEquals(Color.GREEN, tint(1))
        next()
        answer(2)
        // The score view shows the count of correct answers so far.
        assertEquals("2", quiz.findViewById<TextView>(R.id.west_true_number).text.toString())
        next()
        val dialog = latestDialog()
        assertEquals("2", dialog.findViewById<TextView>(R.id.journey_west_dialog_text).text.toString())
        dialog.findViewById<View>(R.id.journey_west_dialog_again).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Who is the Monkey King?", question)
        assertEquals("0", quiz.findViewById<TextView>(R.id.west_true_number).text.toString())
        // After a restart the option's background is a ColorDrawable with colour 0, so the earlier
        // tint is cleared.
        assertEquals(0, tint(1))
    }
}
