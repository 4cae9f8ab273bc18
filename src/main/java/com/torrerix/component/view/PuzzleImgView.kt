/*
 * Shows an image loaded from a URL as a shuffled three-by-three puzzle, where the user drags a
 * piece onto a row or column neighbour to swap the two. setImgUrl loads the bitmap, splitBitmap
 * cuts it into nine shuffled pieces, and buildGrid wraps each piece in an ImageView inside a
 * GridLayout. The order of imageItems is the current grid order. onPieceTouch tracks one drag at a
 * time in shared fields; findNearestSlot and isAdjacent choose a target, and swapPieces animates
 * the swap and schedules completeSwap, which commits the new order and runs checkSolved. While
 * isAnimating is set, new drags are refused and touches are intercepted, until completeSwap clears
 * the flag.
 */
package com.torrerix.component.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import com.torrerix.component.data.PuzzleData
import com.torrerix.component.data.PuzzleImgData
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class PuzzleImgView : FrameLayout {

    private var sourceBitmap: Bitmap? = null
    /**
     * Pieces in shuffled order; each keeps its row-major source index, 0 to 8, which checkSolved
     * compares against grid positions.
     */
    private val pieces = mutableListOf<PuzzleData>()
    /**
     * Entry n is the cell at row n / 3 and column n % 3, so swapping two entries is how pieces
     * change cells.
     */
    private val imageItems = mutableListOf<PuzzleImgData>()
    private var draggedView: ImageView? = null
    private var finishCallback: () -> Unit = {}
    private val gridMargin = 4

    private var lastClickTime = 0L
    private var touchStartX = 0f
    private var touchStartY = 0f
    /**
     * Position in imageItems of the piece being dragged, or -1 when no drag is active.
     */
    private var draggedIndex: Int = -1
    /**
     * Where the dragged view sat at ACTION_DOWN; it snaps back here, and in a swap the other piece
     * is sent here.
     */
    private var originalX = 0f
    private var originalY = 0f
    private var isAnimating = false
    private var isDragging = false
    private var imgUrl = ""
    private val animDuration = 300L
    private val clickIntervalMs = 500L// 防抖间隔（ms）

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setFinishCallBack(call: () -> Unit) {
        finishCallback = call
    }

    fun setImgUrl(url: String) {
        // After a load succeeds, the old pieces, items, views and grid are cleared before the
        // rebuild, so a later call replaces the puzzle.
        if (url.isBlank()) return
        imgUrl = url
        GlideUtils.loadBitmap(
            context,
            imgUrl,
            305,
            407,
            {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                // 切片
                sourceBitmap = it
                pieces.clear()
                imageItems.clear()
                removeAllViews()
                splitBitmap()
                buildGrid()
            },
            {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
            })
    }

    private fun splitBitmap() {
        val bmp = sourceBitmap ?: return
        val bw = bmp.width
        val bh = bmp.height
        // Example: a bitmap 305 px wide gives colWidth 101, so the columns start at x = 0, 101 and
        // 202. Index grows row by row, so index 4 is the centre piece.
        val colWidth = bw / 3
        val colHeight = bh / 3
        var index = 0
        for (r in 0 until 3) {
            for (c in 0 until 3) {
                val x = c * colWidth
                val y = r * colHeight
                val w = if (x + colWidth > bw) bw - x else colWidth
                val h = if (y + colHeight > bh) bh - y else colHeight
                val piece = Bitmap.createBitmap(bmp, x, y, w, h)
                pieces.add(PuzzleData(index++, piece))
            }
        }
        // 随机排序
        pieces.shuffle()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun buildGrid() {
        val gridLayout = GridLayout(context).apply {
            rowCount = 3
            columnCount = 3
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }

        // The list position becomes the cell; for example, position 5 maps to row 1, column 2.
        pieces.forEachIndexed { position, data ->
            val iv = ImageView(context).apply {
                setImageBitmap(data.bitmap)
                scaleType = ImageView.ScaleType.FIT_XY

                setOnTouchListener { v, event ->
                    onPieceTouch(gridLayout, v, event)
                }
            }
            val lp = GridLayout.LayoutParams().apply {
                // Zero size with weight 1f in both specs makes the three rows and three columns
                // share the grid space evenly.
                width = 0
                height = 0
                rowSpec = GridLayout.spec(position / 3, 1, 1f)
                columnSpec = GridLayout.spec(position % 3, 1, 1f)
                setMargins(gridMargin, gridMargin, gridMargin, gridMargin)
            }
            iv.layoutParams = lp
            imageItems.add(PuzzleImgData(data.index, iv))
            gridLayout.addView(iv)
        }
        addView(gridLayout)
    }

    private fun onPieceTouch(container: GridLayout, view: View, ev: MotionEvent): Boolean {

        // Events with more than one pointer are swallowed here; onInterceptTouchEvent cancels any
        // drag that is in progress.
        if (ev.pointerCount > 1) {
            return true
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 防抖
                if (isRapidClick()) {
                    // A false return on ACTION_DOWN means this view gets no further events of that
                    // gesture, so a press within clickIntervalMs starts no drag.
                    return false
                }
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                if (isAnimating || isDragging) {
                    return false
                }
                isDragging = false
                // 记录起始数据
                touchStartX = ev.rawX
                touchStartY = ev.rawY
                originalX = view.x
                originalY = view.y
                draggedView = view as ImageView
                // The view is looked up by identity in imageItems, so the position reflects
                // earlier swaps.
                draggedIndex = imageItems.indexOfFirst { it.image == view }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                if (draggedView == null || isAnimating) {
                    return true
                }
                // 计算手指位移
                val dx = ev.rawX - touchStartX
                val dy = ev.rawY - touchStartY

                // 超过阈值才算拖拽
                if (!isDragging && (abs(dx) > 35f || abs(dy) > 35f)) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                    isDragging = true
                    // Brings the piece forward so it draws above its neighbours while it follows
                    // the finger.
                    view.parent.bringChildToFront(view)
                }

                if (isDragging) {
                    // 跟随手指移动
                    view.x = originalX + dx
                    view.y = originalY + dy


                    val dragged = draggedView!!
                    val hitIdx = findNearestSlot(dragged)
                    // The swap fires during the move, as soon as the centre comes near an adjacent
                    // cell, not on release. Non-adjacent hits are ignored.
                    if (hitIdx != -1 && isAdjacent(draggedIndex, hitIdx)) {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        swapPieces(draggedIndex, hitIdx, container)
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // While a swap is animating, completeSwap resets the drag state, so the release
                // leaves the views alone.
                if (isAnimating.not()) {
                    // 未居中，飞回原位
                    draggedView?.x = originalX
                    draggedView?.y = originalY
                    // 重置状态
                    isDragging = false
                    draggedView = null
                    draggedIndex = -1
                }
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                return true
            }
        }
        return false
    }

    /**
     * 拖动时，查找中心距离拖拽碎片最近的其他碎片位置。
     */
    private fun findNearestSlot(draggedView: ImageView): Int {
        if (isAnimating) return -1
        val cx = draggedView.x + draggedView.width / 2
        val cy = draggedView.y + draggedView.height / 2

        // 使用较短边除以1.3作为命中阈值，值越小要求范围越严格
        val threshold = min(draggedView.width, draggedView.height) / 1.3f
        var bestIdx = -1
        var bestDist = Float.MAX_VALUE

        imageItems.forEachIndexed { index, piece ->
            val view = piece.image
            if (view == draggedView) return@forEachIndexed
            val tx = view.x + view.width / 2
            val ty = view.y + view.height / 2
            val dist = sqrt((cx - tx).pow(2) + (cy - ty).pow(2))
            if (dist < threshold && dist < bestDist) {
                bestDist = dist
                bestIdx = index
            }
        }
        // If no piece passes the threshold, bestDist stays Float.MAX_VALUE and -1 is returned.
        return if (bestDist < draggedView.width) bestIdx else -1
    }

    private fun isAdjacent(draggedIndex: Int, index1: Int): Boolean {
        // Example: positions 4 and 5 share row 1 with columns 1 and 2, so they are adjacent.
        // Positions 2 and 3 are in rows 0 and 1 with columns 2 and 0, so a row wrap does not
        // count.
        val row1 = draggedIndex / 3
        val col1 = draggedIndex % 3
        val row2 = index1 / 3
        val col2 = index1 % 3

        return (row1 == row2 && abs(col1 - col2) == 1) || // 同一行且相邻
                (col1 == col2 && abs(row1 - row2) == 1) // 同一列且相邻
    }

    /**
     * 动画移动到目标位置
     */
    private fun swapPieces(i: Int, j: Int, gridLayout: GridLayout) {
        if (isAnimating) return

        isAnimating = true

        // v1 is the dragged view, since i is draggedIndex.
        val v1 = imageItems[i].image
        val v2 = imageItems[j].image

        // 记录目标位置
        val ox1 = v2.x
        val oy1 = v2.y
        // v2 goes to the dragged piece's start position, because the dragged view itself has
        // already moved.
        val ox2 = originalX
        val oy2 = originalY

        // 执行动画

        val anim1 = v1.animate().x(ox1).y(oy1).setDuration(animDuration)
        val anim2 = v2.animate().x(ox2).y(oy2).setDuration(animDuration)
        anim1.start()
        anim2.start()

        // Completion runs 50 ms after the animation length, posted with this view as token so
        // onDetachedFromWindow can remove it.
        handler.postAtTime({
            completeSwap(i, ox1, oy1, j, ox2, oy2, gridLayout)
        }, this, SystemClock.uptimeMillis() + animDuration + 50)
    }

    /**
     * 动画完成后，真正把元素加入新的位置，同时调整 imageItems 顺序。
     */
    private fun completeSwap(
        fromIdx: Int, ox1: Float, oy1: Float,
        toIdx: Int, ox2: Float, oy2: Float, gl: GridLayout
    ) {
        // 更新数据顺序
        val temp = imageItems[fromIdx]
        // The dragged view is pinned at its target cell's coordinates before the list entries
        // trade places.
        temp.image.x = ox1
        temp.image.y = oy1
        imageItems[fromIdx] = imageItems[toIdx]
        imageItems[toIdx] = temp

        // After the exchange, fromIdx holds the other view, which is pinned at the dragged piece's
        // start.
        imageItems[fromIdx].image.x = ox2
        imageItems[fromIdx].image.y = oy2
        // Children are re-added in the new list order so the grid's child order matches
        // imageItems.
        gl.removeAllViews()
        imageItems.forEach {
            gl.addView(it.image)
        }

        // 检查是否完成
        if (checkSolved()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        isAnimating = false
        isDragging = false
        draggedView = null
        draggedIndex = -1
    }

    /** 判断是否已按正确顺序排列 */
    @SuppressLint("ClickableViewAccessibility")
    private fun checkSolved(): Boolean {
        // Solved only when every position n holds the piece with index n, which restores the
        // original row-major image.
        val isFinish = imageItems.withIndex().all { (position, data) -> data.index == position }
        if (isFinish) {
            for (item in imageItems) {
                // Touches on the pieces are now consumed without effect, so a solved puzzle can no
                // longer be dragged; then the finish callback runs.
                item.image.setOnTouchListener { v, event -> consumeTouch(v, event) }
            }
            finishCallback.invoke()
        }
        return isFinish
    }

    /**
     * 始终消费触摸事件的监听逻辑
     */
    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    fun isRapidClick(): Boolean {
        val current = System.currentTimeMillis()
        // Example: with downs at 1000, 1300 and 1600 ms, the second is rejected and leaves
        // lastClickTime at 1000, so the third is accepted.
        return if (current - lastClickTime < clickIntervalMs) {
            // 快速连续点击：拦截
            true
        } else {
            // 正常点击：更新时间
            lastClickTime = current
            false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a completeSwap that is still pending when the view leaves the window.
        handler.removeCallbacksAndMessages(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 如果在动画中，直接拦截触摸事件
        if (isAnimating) {
            // Intercepting here sends touches to this container instead of to the pieces for the
            // whole animation.
            return true
        }

        when {
            // 控制只有单根手指
            ev.pointerCount > 1 -> {
                // A second finger during a drag snaps the piece back and clears the drag, as a
                // release would.
                if (isDragging) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                    // 复位到原始位置
                    draggedView?.x = originalX
                    draggedView?.y = originalY
                    // 恢复状态
                    isDragging = false
                    draggedView = null
                    draggedIndex = -1
                }
                return true
            }
        }
        // 其余情况交由父类处理
        return super.onInterceptTouchEvent(ev)
    }
}
