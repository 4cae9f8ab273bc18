/*
 * Draws a Gomoku board as a custom View and runs a match on it, either player against player or a
 * player against a simple AI. Touches become moves on the shared board array and are recorded in
 * moveHistory. Each move is checked for five in a row or a full board, and the result is passed to
 * a final dialog whose buttons forward to GameCallback. In PVE mode the AI reply is posted after
 * the human move and placed next to it. undo and reset rewind or clear the same state, and setMode
 * must run before play, since it calls reset.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.torrerix.component.dialog.StepFiveChessFinalPVPDialog
import com.torrerix.component.dialog.StepFiveChessFinalPveDialog
import unnamed.MathUtils
import unnamed.MoveUtils
import unnamed.PairFactory
import unnamed.StringDecoder

/**
 * 棋盘视图组件 (五子棋版本)
 * 提供五子棋的棋盘渲染、游戏逻辑和用户交互功能
 */
class ChessBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var rows = 15
        set(value) {
            // Any change replaces the board with an empty array, but moveHistory and cellSize are
            // kept; cellSize is only recomputed in onSizeChanged.
            field = MathUtils.atLeast(value, 5)
            allocateBoard()
        }

    var cols = 15
        set(value) {
            field = MathUtils.atLeast(value, 5)
            allocateBoard()
        }

    /**
     * 游戏回调接口
     */
    interface GameCallback {
        /**
         * Wired to the exit button of every final dialog.
         */
        fun onConfirm()
        /**
         * Wired to the button that asks to play again.
         */
        fun onCancel()
        fun getDialogMessage(): String
    }

    // ================ 可配置参数 ================
    var humanPlayer = 1  // 人类玩家标识
    /**
     * In PVE, reset randomly swaps humanPlayer and aiPlayer between 1 and 2.
     */
    var aiPlayer = 2     // AI玩家标识
    private var pveMode = false  // ✅ 是否为 PVE 模式（人机对战）

    private var gameCallback: GameCallback? = null

    private val backgroundColor = Color.LTGRAY
    private val borderColor = Color.DKGRAY
    private val gridColor = Color.DKGRAY

    data class Move(val row: Int, val col: Int, val player: Int)
    /**
     * Moves in play order; undo, the AI neighbour search and the loser dialogs all read this list.
     */
    private val moveHistory = ArrayList<Move>()

    /**
     * Cleared by undo and set again by the next touch move, so two undos in a row are refused.
     */
    private var canUndo = true

    // ================ 画笔对象 ================
    private val backgroundPaint = Paint().apply {
        color = backgroundColor
        style = Paint.Style.FILL
    }

    private val borderPaint = Paint().apply {
        color = borderColor
        style = Paint.Style.STROKE
        strokeWidth = 8f
    }
    private val gridPaint = Paint().apply {
        color = gridColor
        strokeWidth = 1.8f

    }
    private val piecePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // ================ 游戏数据 ================
    private var cellSize: Float = 0f
    /**
     * Replaced by twice the grid stroke width in onSizeChanged; it shortens both ends of the
     * vertical lines.
     */
    private var gridMargin: Float = 4f
    /**
     * Indexed [row][col]; 0 is empty, 1 is black and 2 is white.
     */
    private var board: Array<IntArray> = Array(rows) { IntArray(cols) }
    private var currentPlayer: Int = 1
    private var gameOver: Boolean = false  // ✅ 游戏结束标志（比如输赢或平局后锁住棋盘）

    // ================ 初始化方法 ================
    /**
     * 分配棋盘数据数组
     */

    private fun allocateBoard() {
        board = Array(rows) { IntArray(cols) }
        requestLayout()
        invalidate()
    }



    // ================ 绘制方法 ================
    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        drawGrid(canvas)
        drawPieces(canvas)
    }

    /**
     * 绘制背景
     */
    private fun drawBackground(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), borderPaint)
    }

    /**
     * 绘制网格
     */
    private fun drawGrid(canvas: Canvas) {
        // The grid is centred horizontally, and the same offset is used for the top edge. With
        // cols 15, cellSize 40 and width 700, boardWidth is 560 and offsetX is 70.
        val boardWidth = (cols - 1) * cellSize
        val offsetX = (width - boardWidth) / 2
        val offsetY = offsetX

        for (i in 0 until rows) {
            val y = offsetY + i * cellSize
            canvas.drawLine(offsetX, y, width - offsetX, y, gridPaint)
        }
        for (i in 0 until cols) {
            val x = offsetX + i * cellSize
            canvas.drawLine(x, offsetY + gridMargin, x, offsetY + (rows - 1) * cellSize - gridMargin, gridPaint)
        }
    }

    /**
     * 绘制棋子
     */
    private fun drawPieces(canvas: Canvas) {
        // Stones use the same offsets as drawGrid, so each one sits on an intersection.
        val radius = cellSize * 0.4f
        val boardWidth = (cols - 1) * cellSize
        val offsetX = (width - boardWidth) / 2

        for (i in 0 until rows) {
            for (j in 0 until cols) {
                if (board[i][j] != 0) {
                    val x = offsetX + j * cellSize
                    val y = offsetX + i * cellSize
                    piecePaint.setShadowLayer(
                        6f, 2f, 2f,
                        if (board[i][j] == 1) Color.argb(100, 0, 0, 0) else Color.argb(80, 105, 105, 105)
                    )
                    piecePaint.color = if (board[i][j] == 1) Color.BLACK else Color.WHITE
                    canvas.drawCircle(x, y, radius, piecePaint)
                }
            }
        }
        // piecePaint is shared, so its shadow is cleared after the loop.
        piecePaint.clearShadowLayer()
    }

    // ================ 尺寸变化处理 ================
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Until this first runs, cellSize is 0, and drawing and touch mapping have no usable
        // geometry.
        cellSize = MathUtils.atMost(width, height) * 0.85f / MathUtils.atLeast(rows, cols)
        gridMargin = gridPaint.strokeWidth * 2
    }

    // ================ 触摸事件处理 ================
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (gameOver) return false
        if (event.action == MotionEvent.ACTION_DOWN) {
            val boardWidth = (cols - 1) * cellSize
            val offsetX = (width - boardWidth) / 2
            val x = event.x
            val y = event.y
            // Adding half a cell rounds the touch to the nearest intersection. With offsetX 60 and
            // cellSize 40, x = 95 gives 55 / 40 = 1.375, which is column 1.
            val col = (x - offsetX + cellSize / 2) / cellSize
            val row = (y - offsetX + cellSize / 2) / cellSize

            // The range check allows values up to cols and rows, and the clamp below pulls the top
            // edge back onto the last line.
            if (col in 0f..cols.toFloat() && row in 0f..rows.toFloat()) {
                val r = MathUtils.clamp(row.toInt(), 0, rows - 1)
                val c = MathUtils.clamp(col.toInt(), 0, cols - 1)

                if (board[r][c] == 0) {
                    board[r][c] = currentPlayer
                    moveHistory.add(Move(r, c, currentPlayer))

                    // checkWin compares against currentPlayer, so it must run before the turn
                    // switches below.
                    if (checkWin(r, c)) {
                        gameOver = true
                        showWinnerDialog()
                    } else if (isBoardFull()) {
                        gameOver = true
                        showDrawDialog()
                    } else {
                        currentPlayer = if (currentPlayer == 1) 2 else 1
                        if (pveMode && !gameOver) {
                            // The plain alternation is overwritten here, so checkWin in placePiece
                            // sees the AI as the mover. post defers the reply until this touch has
                            // been handled.
                            currentPlayer = aiPlayer
                            post { aiMove() }
                        }
                    }
                    // Each human placement allows one undo again.
                    canUndo = true
                    invalidate()
                }
                return true
            }
            return false
        }
        return super.onTouchEvent(event)
    }

    private fun showDrawDialog() {
        // With no callback set, nothing is shown, but gameOver still locks the board. winner = 0
        // marks a draw for both dialog types.
        gameCallback?.let { callback ->
            val dialog = if (pveMode) {
                // ✅ PVE 模式弹人机版平局弹窗
                StepFiveChessFinalPveDialog(
                    context = context,
                    winner = 0,
                    message = callback.getDialogMessage(),
                    onExit = { gameCallback?.onConfirm() },
                    again = { gameCallback?.onCancel() }
                )
            } else {
                // ✅ PVP 模式弹 StepFiveChessFinalPVPDialog
                StepFiveChessFinalPVPDialog(
                    context = context,
                    winner = 0,
                    message = callback.getDialogMessage(),
                    onExit = { gameCallback?.onConfirm() },
                    again = { gameCallback?.onCancel() }
                )
            }
            dialog.show()
        }
    }

    /**
     * 检查棋盘是否已满
     */
    private fun isBoardFull(): Boolean {
        for (r in 0 until rows) {
            for (c in 0 until cols) {
                if (board[r][c] == 0) return false
            }
        }
        return true
    }

    /**
     * AI移动
     */
    private fun aiMove() {
        // 找到人类刚下的位置
        val lastHumanMove = moveHistory.lastOrNull { it.player == humanPlayer } ?: run {
            // This case arises when the AI opens the game, because the history holds no human
            // move.
            findRandomEmptyCell()?.let { (r, c) -> placePiece(r, c) }
            return
        }
        val neighbors = listOf(
            PairFactory.pairOf(-1, -1), PairFactory.pairOf(-1, 0), PairFactory.pairOf(-1, 1),
            PairFactory.pairOf(0, -1),                             PairFactory.pairOf(0, 1),
            PairFactory.pairOf(1, -1), PairFactory.pairOf(1, 0), PairFactory.pairOf(1, 1)
        )
        // Collects the empty cells among the eight around the last human stone, then picks one at
        // random; if all eight are blocked, any empty cell is chosen instead.
        val validNeighbors = mutableListOf<Pair<Int, Int>>()
        for ((dr, dc) in neighbors) {
            val nr = lastHumanMove.row + dr
            val nc = lastHumanMove.col + dc
            if (nr in 0 until rows && nc in 0 until cols && board[nr][nc] == 0) {
                validNeighbors.add(Pair(nr, nc))
            }
        }
        if (validNeighbors.isNotEmpty()) {
            val (r, c) = validNeighbors.random()
            placePiece(r, c)
        } else {
            findRandomEmptyCell()?.let { (r, c) -> placePiece(r, c) }
        }
    }

    /**
     * 放置棋子
     */
    private fun placePiece(row: Int, col: Int) {
        // Only called from aiMove, so the stone always belongs to aiPlayer.
        board[row][col] = aiPlayer
        moveHistory.add(Move(row, col, aiPlayer))

        if (checkWin(row, col)) {
            gameOver = true
            showWinnerDialog()
        } else {
            currentPlayer = humanPlayer // 让玩家下
        }
        invalidate()
    }

    /**
     * 检查胜利条件
     */
    private fun checkWin(row: Int, col: Int): Boolean {
        val directions = listOf(
            Pair(0, 1),  // 横向
            Pair(1, 0),  // 纵向
            Pair(1, 1),  // 正斜
            Pair(1, -1)  // 反斜
        )
        for ((dx, dy) in directions) {
            // Counts the new stone and then walks outward both ways while cells hold
            // currentPlayer. With stones in columns 3 to 7 and the new one at 5, the walk forward
            // adds 6 and 7, the walk back adds 4 and 3, and the count reaches 5.
            var count = 1
            // 正方向
            var r = row + dx
            var c = col + dy
            while (r in 0 until rows && c in 0 until cols && board[r][c] == currentPlayer) {
                count++
                r += dx
                c += dy
            }
            // 反方向
            r = row - dx
            c = col - dy
            while (r in 0 until rows && c in 0 until cols && board[r][c] == currentPlayer) {
                count++
                r -= dx
                c -= dy
            }
            if (count >= 5) return true
        }
        return false
    }

    /**
     * 显示胜利者对话框
     */
    private fun showWinnerDialog() {
        if (pveMode) {
            showPveWinnerDialog()
        } else {
            showPvpWinnerDialog()
        }
    }

    private fun showPvpWinnerDialog() {
        gameCallback?.let { callback ->
            val dialog = StepFiveChessFinalPVPDialog(
                context = context,
                winner = currentPlayer,
                message = callback.getDialogMessage(),
                onExit = { gameCallback?.onConfirm() },
                again = { gameCallback?.onCancel() }
            )
            dialog.show()
        }
    }

    private fun showPveWinnerDialog() {
        gameCallback?.let { callback ->
            val winner = if (currentPlayer == humanPlayer) 1 else 2
            val dialog = StepFiveChessFinalPveDialog(
                context = context,
                winner = winner,
                message = callback.getDialogMessage(),
                onExit = { gameCallback?.onConfirm() },
                again = { gameCallback?.onCancel() }
            )
            dialog.show()
        }
    }

    /**
     * 悔棋功能
     */
    fun undo() {
        // This check runs before gameOver and the empty history check, so the toast shows in those
        // cases too.
        if (!canUndo) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()

            return
        }
        if (gameOver || moveHistory.isEmpty()) return

        if (pveMode) {
            // Removes the AI reply and the human move before it, so the human plays again from the
            // same position.
            if (moveHistory.size >= 2) {
                // 正常撤销两步
                repeat(2) {
                    val lastMove = MoveUtils.removeLast(moveHistory)
                    board[lastMove.row][lastMove.col] = 0
                }
                currentPlayer = humanPlayer
            } else if (moveHistory.size == 1) {
                // 只有一步
                if (currentPlayer == humanPlayer) {
                    // 当前是人类走，不能悔棋，直接return

                    return
                }
                // 撤销这一步
                val lastMove = MoveUtils.removeLast(moveHistory)
                board[lastMove.row][lastMove.col] = 0

                // 悔棋后轮到AI
                currentPlayer = aiPlayer

            }

        } else {
            // One step back returns the turn to whoever made the removed move.
            val lastMove = MoveUtils.removeLast(moveHistory)
            board[lastMove.row][lastMove.col] = 0
            currentPlayer = lastMove.player
        }

        canUndo = false  // 悔棋后禁用，直到再落子
        invalidate()
    }


    // ================ 公共方法 ================
    /**
     * 找到随机空位
     */
    private fun findRandomEmptyCell(): Pair<Int, Int>? {
        val emptyCells = mutableListOf<Pair<Int, Int>>()
        for (r in 0 until rows) {
            for (c in 0 until cols) {
                if (board[r][c] == 0) emptyCells.add(PairFactory.pairOf(r, c))
            }
        }
        // Returns null only when every cell is filled.
        return if (emptyCells.isEmpty()) null else emptyCells.random()
    }

    /**
     * 重置棋盘
     */
    fun reset() {
        for (row in board) {
            row.fill(0)
        }
        if (pveMode) {
            // 随机决定人类和 AI 谁执黑
            val humanFirst = java.util.Random().nextBoolean()

            humanPlayer = if (humanFirst) 1 else 2
            aiPlayer = if (humanFirst) 2 else 1

            // 当前游戏中谁先走
            currentPlayer = if (humanFirst) humanPlayer else aiPlayer

            // 如果轮到AI先
            if (currentPlayer == aiPlayer) {
                // The posted aiMove runs after reset returns and moveHistory is cleared, so it
                // takes the random-cell path.
                post { aiMove() }
            }
        } else {
            currentPlayer = 1 // 默认黑棋先手
        }
        gameOver = false
        // After either branch, the turn is left with player 1, black.
        currentPlayer = 1
        moveHistory.clear()
        invalidate()
    }



    /**
     * Changing mode always restarts the game.
     */
    fun setMode(isPve: Boolean) {
        this.pveMode = isPve
        reset()
    }

    fun setGameCallback(callback: GameCallback) {
        this.gameCallback = callback
    }

    fun showPveLoserDialog() {
        // With no moves yet, a toast is shown instead of the dialog. The fixed winner = 2 reports
        // an AI win under the PVE dialog convention.
        if (moveHistory.size > 0) { // 有下棋记录才允许弹

            gameCallback?.let { callback ->

                val dialog = StepFiveChessFinalPveDialog(
                    context = context,
                    winner = 2,
                    message = callback.getDialogMessage(),
                    onExit = { gameCallback?.onConfirm() },
                    again = { gameCallback?.onCancel() }
                )
                dialog.show()
            }
        } else {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        }
    }
    fun showPvpLoserDialog() {
        if (moveHistory.size > 0) {
            gameCallback?.let { callback ->
                val winner = if (currentPlayer == 1) 2 else 1
                val dialog = StepFiveChessFinalPVPDialog(
                    context = context,
                    winner = winner,
                    message = callback.getDialogMessage(),
                    onExit = { gameCallback?.onConfirm() },
                    again = { gameCallback?.onCancel() }
                )
                dialog.show()
            }
        } else {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        }
    }
}
