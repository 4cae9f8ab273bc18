/*
 * Exercises ChessBoardView's rules through simulated taps: five in a row in each direction, a
 * blocked line, undo, a full-board draw, the computer's reply, and several board sizes. Each board
 * is set as the content of a fresh home activity, with the given rows and cols and a callback
 * whose cancel resets the board. Results come from the winner of StepFiveChessFinalPVPDialog or
 * StepFiveChessFinalPveDialog, and stones are read straight from the board's cell array.
 */
package com.torrerix.component.view

import android.app.Activity
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.torrerix.component.dialog.StepFiveChessFinalPVPDialog
import com.torrerix.component.dialog.StepFiveChessFinalPveDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChessBoardRulesTest {

    private fun board(size: Int = 15, pve: Boolean = false) = ChessBoardView(launchHome().get()).apply {
        (context as Activity).setContentView(this)
        rows = size
        cols = size
        setGameCallback(object : ChessBoardView.GameCallback {
            override fun onConfirm() {}
            override fun onCancel() = reset()
            override fun getDialogMessage() = ""
        })
        setMode(pve)
        idleMain()
    }

    /** Plays the moves in turn (black first); the result dialog's player, or null when none shows. */
    private fun ChessBoardView.play(vararg moves: Pair<Int, Int>): Int? {
        // Clearing the shown dialogs first means only a result dialog raised by these moves is
        // returned.
        ShadowDialog.reset()
        moves.forEach { (r, c) -> tap(r, c) }
        return ShadowDialog.getShownDialogs().filterIsInstance<StepFiveChessFinalPVPDialog>().lastOrNull()?.winner
    }

    /** Black on the given line of five, white one row below and seven columns along each black stone. */
    private fun fiveOf(line: List<Pair<Int, Int>>) =
        line.flatMap { (r, c) -> listOf(r to c, (r + 1) to (c + 7) % 15) }.dropLast(1).toTypedArray()

    @Test
    fun fiveInARowWinsInEachDirection() {
        // fiveOf traced on the first line: black (2,2), white (3,9), black (2,3), white (3,10),
        // and so on up to black (2,6). White's fifth stone (3,13) is dropped, so black's fifth
        // stone ends the game. The four lines are a row, a column, a diagonal and an
        // anti-diagonal.
        val lines = listOf(
            (0..4).map { 2 to it + 2 },
            (0..4).map { it + 2 to 1 },
            (0..4).map { it + 2 to it + 2 },
            (0..4).map { it + 2 to 6 - it },
        )
        for (line in lines) assertEquals(1, board().play(*fiveOf(line)))
    }

    @Test
    fun aBlockedLineDoesNotWin() {
        val b = board()
        // Black fills (5,0) to (5,3) while white takes (5,4), so black's later stone at (5,5)
        // stands apart and makes no five. The assertion below shows that this last stone was still
        // placed.
        assertNull(b.play(5 to 0, 9 to 9, 5 to 1, 5 to 4, 5 to 2, 9 to 0, 5 to 3, 9 to 1, 5 to 5))
        assertEquals(1, b.stone(5, 5))
    }

    @Test
    fun undoTakesBackTheLastStoneOnceAndGivesTheTurnBack() {
        val b = board()
        b.play(7 to 3, 0 to 0, 7 to 4, 0 to 1, 7 to 5, 0 to 2, 7 to 6, 7 to 7)
        // The moves leave black on (7,3) to (7,6) and white's blocking stone on (7,7). The second
        // undo must change nothing, so (7,6) stays black while (7,7) is empty.
        b.undo()
        b.undo()
        assertEquals(0, b.stone(7, 7))
        assertEquals(1, b.stone(7, 6))
        // With the turn back to white, (0,3) gives white a fourth stone on row 0 and black's (7,7)
        // completes (7,3) to (7,7). Had the turn stayed with black, these two stones would swap
        // colours and no one would win.
        assertEquals(1, b.play(0 to 3, 7 to 7))
    }

    @Test
    fun aFullBoardWithoutFiveIsADraw() {
        // A 5 by 5 layout read row by row: index i is row i/5, column i%5. It holds 13 black and
        // 12 white, so alternating from black uses every stone and ends with black's 13th. No row,
        // column or diagonal is one colour, and winner 0 marks a draw.
        val pattern = "BWWBWWWBBWBWBBBBBWWBBBWWW"
        val black = pattern.indices.filter { pattern[it] == 'B' }.map { it / 5 to it % 5 }
        val white = pattern.indices.filter { pattern[it] == 'W' }.map { it / 5 to it % 5 }
        val moves = black.indices.flatMap { listOfNotNull(black[it], white.getOrNull(it)) }
        assertEquals(0, board(5).play(*moves.toTypedArray()))
    }

    @Test
    fun theComputerAnswersNextToThePlayersStone() {
        val b = board(pve = true)
        val cells = (0..14).flatMap { r -> (0..14).map { r to it } }
        // Stones the computer may already hold are recorded first, so only its reply is counted.
        val before = cells.filter { (r, c) -> b.stone(r, c) == b.aiPlayer }
        val (r, c) = if (b.stone(7, 7) == 0) 7 to 7 else 3 to 3
        b.tap(r, c)
        idleMain()
        assertEquals(b.humanPlayer, b.stone(r, c))
        val reply = cells.filter { (r, c) -> b.stone(r, c) == b.aiPlayer } - before.toSet()
        assertEquals(1, reply.size)
        // The reply must touch the player's stone, diagonals included.
        assertTrue(Math.abs(reply[0].first - r) <= 1 && Math.abs(reply[0].second - c) <= 1)
    }

    @Test
    fun theComputersFiveEndsTheGameWithItsResult() {
        val b = board(5, pve = true)
        val cells = b.cells()
        // The board array is cleared and set directly, so this position is reached without playing
        // any moves or turns.
        cells.forEach { it.fill(0) }
        (0..3).forEach { cells[0][it] = b.aiPlayer }
        listOf(1 to 3, 2 to 3, 2 to 4).forEach { (r, c) -> cells[r][c] = b.humanPlayer }
        ShadowDialog.reset()
        b.tap(1, 4) // the computer's only free cell beside this stone is the fifth of its row
        idleMain()
        assertEquals(b.aiPlayer, b.stone(0, 4))
        // single needs exactly one computer-mode result dialog, and it must report winner 2.
        assertEquals(2, ShadowDialog.getShownDialogs().filterIsInstance<StepFiveChessFinalPveDialog>().single().winner)
    }

    @Test
    fun eachBoardSizeTakesFiveUpToItsFarCorner() {
        for (size in listOf(10, 14, 16, 20)) {
            val n = size - 1
            // For size 10, n is 9: black takes (9,9) down to (9,5) while white takes (0,0) to
            // (0,3), with its fifth move (0,4) dropped, so black's line ends in the far corner.
            // The sizes tested lie on both sides of 15.
            val moves = (0..4).flatMap { listOf(n to n - it, 0 to it) }.dropLast(1)
            assertEquals(1, board(size).play(*moves.toTypedArray()))
        }
    }
}
