/*
 * Drives the five-in-a-row game from the home page: the pvp button, the two verification dialogs,
 * the size dialog, and then StepFiveChessActivity with its board, clock and buttons. The top-level
 * helpers tap crossings by computing their pixel position and read stones from the board's private
 * array by reflection; ChessBoardRulesTest uses them too. The verification result comes from
 * AuthenticationService.answer, shared state that one test changes and the @After method restores.
 */
package com.torrerix.component.view

import com.dorvoro.common.latestDialog
import android.view.MotionEvent
import android.view.View
import com.dorvoro.common.find
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.torrerix.component.R
import com.torrerix.component.activity.StepFiveChessActivity
import com.torrerix.component.dialog.AuthenticationResultDialog
import com.torrerix.component.dialog.StartAuthenticationDialog
import com.torrerix.component.dialog.StepFiveChessFinalPVPDialog
import com.torrerix.component.dialog.StepFiveChessSizeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthenticationService
import java.time.Duration
import android.os.Looper

/** Taps the crossing at row r, column c as a finger would; true while the board takes taps. */
fun ChessBoardView.tap(r: Int, c: Int): Boolean {
    // Worked example on a 1000 by 1000 view with 15 rows and columns: cell is 850/15, about 56.67,
    // and off is (1000 − 14 × 56.67)/2, about 103.3. So (7,7) lands at 500, 500, the centre.
    val cell = minOf(width, height) * 0.85f / maxOf(rows, cols)
    val off = (width - (cols - 1) * cell) / 2
    // Only an ACTION_DOWN is sent, and the Boolean returned is onTouchEvent's own result.
    return onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, off + c * cell, off + r * cell, 0))
}

/** The board's cells by row and column: 0 empty, 1 black, 2 white. */
@Suppress("UNCHECKED_CAST")
fun ChessBoardView.cells(): Array<IntArray> =
    ChessBoardView::class.java.getDeclaredField("board").apply { isAccessible = true }.get(this) as Array<IntArray>

/** The stone at row r, column c: 0 empty, 1 black, 2 white. */
fun ChessBoardView.stone(r: Int, c: Int): Int = cells()[r][c]


@RunWith(RobolectricTestRunner::class)
class StepFiveChessTest {

    @After
    fun restoreService() {
        // Restores success with canCloseAd true, because the refusal test replaces the answer on
        // the shared service object.
        AuthenticationService.answer = AuthenticationService.Answer(success = true, canCloseAd = true)
    }

    private fun clickPvp(): android.app.Activity {
        val home = launchHome().get()
        home.window.decorView.find<StepFiveChessView>().findViewById<View>(R.id.step_five_chess_pvp).performClick()
        idleMain()
        return home
    }

    /**
     * Taps start on the StartAuthenticationDialog, then OK on the AuthenticationResultDialog that
     * follows. latestDialog must return those types in that order, or the casts fail.
     */
    private fun passVerification() {
        (latestDialog() as StartAuthenticationDialog).findViewById<View>(R.id.authentication_start).performClick()
        idleMain()
        (latestDialog() as AuthenticationResultDialog).findViewById<View>(R.id.authentication_result_ok).performClick()
        idleMain()
    }

    @Test
    fun pvpGameFromHomeIsWonByFiveInARowPlayedAgainAndResigned() {
        val home = clickPvp()
        passVerification()
        latestDialog().findViewById<View>(R.id.chess_size_15).performClick()
        val game = home.startedActivity(StepFiveChessActivity::class.java).get()
        val board = game.findViewById<ChessBoardView>(R.id.step_five_chess_borad)
        val start = game.elapsedSeconds
        // The clock runs on the main looper's virtual time: idling it for 3 seconds must add
        // exactly 3 to elapsedSeconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(start + 3, game.elapsedSeconds)
        // Black takes (7,3) to (7,6) and white takes (8,3) to (8,6) in turn, then black's (7,7)
        // completes five.
        for (c in 3..6) {
            board.tap(7, c)
            board.tap(8, c)
        }
        board.tap(7, 7)
        val result = latestDialog() as StepFiveChessFinalPVPDialog
        assertEquals(1, result.winner)
        // After the win the board refuses taps until again is clicked.
        assertFalse(board.tap(0, 0))
        result.findViewById<View>(R.id.five_chess_pvp_final_again).performClick()
        assertTrue(board.tap(0, 0))
        assertFalse(game.isFinishing)
        // new clears the stone placed at (0,0) after again.
        game.findViewById<View>(R.id.step_five_chess_new).performClick()
        assertEquals(0, board.stone(0, 0))
        board.tap(0, 0)
        // After black's stone at (0,0), the lose button gives a result with winner 1, and that
        // dialog's exit button finishes the activity.
        game.findViewById<View>(R.id.step_five_chess_lose).performClick()
        val resigned = latestDialog() as StepFiveChessFinalPVPDialog
        assertEquals(1, resigned.winner)
        resigned.findViewById<View>(R.id.five_chess_pvp_final_exist).performClick()
        assertTrue(game.isFinishing)
    }

    @Test
    fun leavingTheGameStopsItsClock() {
        val home = clickPvp()
        passVerification()
        latestDialog().findViewById<View>(R.id.chess_size_15).performClick()
        val controller = home.startedActivity(StepFiveChessActivity::class.java)
        controller.get().findViewById<View>(R.id.step_five_chess_back).performClick()
        // The back button is clicked and the activity is driven to destroyed. After that, 3
        // seconds of looper time must leave the clock unchanged.
        controller.pause().stop().destroy()
        val left = controller.get().elapsedSeconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(left, controller.get().elapsedSeconds)
    }

    @Test
    fun aRefusedOrUnauditedVerificationOpensNoGame() {
        // After verification, neither a failed answer nor a successful one with canCloseAd false
        // may lead to the size dialog.
        for (answer in listOf(AuthenticationService.Answer(false, false), AuthenticationService.Answer(true, false))) {
            AuthenticationService.answer = answer
            clickPvp()
            passVerification()
            assertFalse(latestDialog() is StepFiveChessSizeDialog)
        }
    }
}
