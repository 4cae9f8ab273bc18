/*
 * Tests the three scoreboards on the home page, taken in layout order by findAll and told apart by
 * which counters each shows. startMatch fills both team names and presses start, and every scoring
 * test needs it first because clicks before a match change nothing. Scores show as separate tens
 * and ones digits and stay between 0 and 99. Other tests cover name validation, the countdown that
 * ends a match and the exit confirmation dialog.
 */
package com.torrerix.component.view

import com.dorvoro.common.latestDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorvoro.common.HomeActivity
import com.dorvoro.common.findAll
import com.dorvoro.common.launchHome
import com.torrerix.component.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WinScoreKeepingViewTest {

    private val home: HomeActivity = launchHome().get()

    /** The scoreboards of the home page: keepingType 1, 2 and 3 in the shipped list's order. */
    private val boards = home.window.decorView.findAll<WinScoreKeepingView>()

    /**
     * Repeats performClick on one control; times defaults to a single click.
     */
    private fun WinScoreKeepingView.click(id: Int, times: Int = 1) = repeat(times) { findViewById<View>(id).performClick() }

    private fun WinScoreKeepingView.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun WinScoreKeepingView.startMatch() {
        findViewById<EditText>(R.id.win_score_keeping_group1).setText("Red")
        findViewById<EditText>(R.id.win_score_keeping_group2).setText("Blue")
        click(R.id.win_score_keeping_start)
    }

    @Test
    fun scoresGoUpAndDownWithinTheirBounds() {
        val board = boards[0]
        board.click(R.id.win_score_keeping_group1_plus)
        assertEquals("0", board.text(R.id.win_score_keeping_group1_one_score_text))   // not started yet
        board.startMatch()
        // Twelve increments show tens 1 and ones 2; another 100 stop at 99, so the two digits read
        // together as 99.
        board.click(R.id.win_score_keeping_group1_plus, 12)
        assertEquals("1", board.text(R.id.win_score_keeping_group1_ten_score_text))
        assertEquals("2", board.text(R.id.win_score_keeping_group1_one_score_text))
        board.click(R.id.win_score_keeping_group1_plus, 100)
        assertEquals("99", board.text(R.id.win_score_keeping_group1_ten_score_text) + board.text(R.id.win_score_keeping_group1_one_score_text))
        // Minus at zero stays 0, and one plus followed by three minus also stops at 0.
        board.click(R.id.win_score_keeping_group2_minus)
        assertEquals("0", board.text(R.id.win_score_keeping_group2_one_score_text))
        board.click(R.id.win_score_keeping_group2_plus)
        board.click(R.id.win_score_keeping_group2_minus, 3)
        assertEquals("0", board.text(R.id.win_score_keeping_group2_one_score_text))
    }

    @Test
    fun eachTypeShowsItsCounters() {
        // Destructuring takes the first three boards in layout order; with fewer than three the
        // list's component functions throw.
        val (plain, fouls, points) = boards
        assertEquals(View.GONE, plain.findViewById<View>(R.id.win_score_keeping_group1_mistakes).visibility)
        assertEquals(View.GONE, plain.findViewById<View>(R.id.win_score_keeping_group1_football_point).visibility)
        assertEquals(View.VISIBLE, fouls.findViewById<View>(R.id.win_score_keeping_group1_mistakes).visibility)
        assertEquals(View.GONE, fouls.findViewById<View>(R.id.win_score_keeping_group1_football_point).visibility)
        assertEquals(View.VISIBLE, points.findViewById<View>(R.id.win_score_keeping_group1_football_point).visibility)

        fouls.startMatch()
        fouls.click(R.id.win_score_keeping_group2_mistakes, 2)
        assertEquals("2", fouls.text(R.id.win_score_keeping_group2_mistakes_text))
        points.startMatch()
        points.click(R.id.win_score_keeping_group1_football_point, 3)
        assertEquals("3", points.text(R.id.win_score_keeping_group1_football_point_text))
    }

    @Test
    fun teamNamesAreRequiredAndShort() {
        val board = boards[0]
        // With only one name, start is refused and the name field stays editable; an eleven-letter
        // second name is refused too, and only two short names start the match and disable the
        // field.
        board.findViewById<EditText>(R.id.win_score_keeping_group1).setText("Red")
        board.click(R.id.win_score_keeping_start)
        assertTrue(board.findViewById<EditText>(R.id.win_score_keeping_group1).isEnabled)
        board.findViewById<EditText>(R.id.win_score_keeping_group2).setText("TooLongName")
        board.click(R.id.win_score_keeping_start)
        assertTrue(board.findViewById<EditText>(R.id.win_score_keeping_group1).isEnabled)
        board.findViewById<EditText>(R.id.win_score_keeping_group2).setText("Blue")
        board.click(R.id.win_score_keeping_start)
        assertFalse(board.findViewById<EditText>(R.id.win_score_keeping_group1).isEnabled)
    }

    @Test
    fun countdownEndStopsTheMatch() {
        val board = boards[1]
        board.startMatch()
        board.click(R.id.win_score_keeping_group1_plus)
        // After one point, 25 virtual minutes pass, which outlasts board 1's countdown, so the
        // later plus is ignored and the score stays 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(25))
        board.click(R.id.win_score_keeping_group1_plus)
        assertEquals("1", board.text(R.id.win_score_keeping_group1_one_score_text))
    }

    @Test
    fun exitConfirmationClosesTheScreen() {
        val board = boards[2]
        board.startMatch()
        // Start during a running match opens a confirmation instead of restarting: no closes the
        // dialog and keeps the home page, yes finishes it.
        board.click(R.id.win_score_keeping_start)
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.win_score_keeping_exist_dialog_no).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)

        board.click(R.id.win_score_keeping_start)
        latestDialog().findViewById<View>(R.id.win_score_keeping_exist_dialog_yes).performClick()
        assertTrue(home.isFinishing)
    }
}
