/*
 * Tests two sign views on the home screen. SignBoomView lists six signs per tab and opens a pager
 * activity that steps through them. SignBoomAllView runs an eight-card matching game whose timing
 * is checked by advancing the main looper clock. A wrong pair shows ERROR and then flips back,
 * four matched pairs win, and sixty seconds end the round. The helpers scroll a card into view and
 * idle before clicking it, and pairOf finds the two cards that share one text.
 */
package com.torrerix.traffic.view

import com.dorvoro.common.latestDialog
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvoro.common.find
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.SignBoomSecondActivity
import com.torrerix.traffic.adapter.SignBoomAdapter
import com.torrerix.traffic.adapter.SignBoomSecondAdapter
import com.torrerix.traffic.data.ItemState
import com.torrerix.traffic.dialog.BoomDialogFirst
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignBoomTest {

    /**
     * Scrolls and idles first so the holder for that position is bound; otherwise
     * findViewHolderForAdapterPosition can return null and the !! throws.
     */
    private fun RecyclerView.clickItem(position: Int) {
        scrollToPosition(position)
        idleFor(20)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Advances the main looper clock by ms and runs each task that falls due, so the game's delays
     * and its 60-second limit pass without real waiting.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun signView() = launchHome().get().window.decorView.find<SignBoomView>()

    private fun SignBoomView.texts() =
        (find<RecyclerView>().adapter as SignBoomAdapter).data.map { it.text }

    @Test
    fun aSignOpensThePagerThatStepsThroughTheSigns() {
        val view = signView()
        view.find<RecyclerView>().clickItem(2)
        val pager = (view.context as android.app.Activity).startedActivity(SignBoomSecondActivity::class.java).get()
        val position = pager.findViewById<TextView>(R.id.text_position)
        // Item 2 is the third sign, shown 1-based as 3 of 6.
        assertEquals("3/6", position.text.toString())
        assertEquals("Sign 1.3", pager.findViewById<TextView>(R.id.image_text).text.toString())
        pager.findViewById<View>(R.id.add).performClick()
        assertEquals("4/6", position.text.toString())
        pager.findViewById<View>(R.id.loose).performClick()
        pager.findViewById<View>(R.id.loose).performClick()
        // Starting from 3, one add click and two loose clicks give 3 + 1 - 2 = 2.
        assertEquals("2/6", position.text.toString())
        assertEquals("Sign 1.2", pager.findViewById<TextView>(R.id.image_text).text.toString())
    }

    @Test
    fun eachTabLoadsItsOwnListAndIsMarked() {
        val view = signView()
        assertEquals((1..6).map { "Sign 1.$it" }, view.texts())
        val tab = view.findViewById<RoundTextView>(R.id.roundTextView3)
        tab.performClick()
        assertEquals((1..6).map { "Sign 3.$it" }, view.texts())
        // The selected tab must take this color while the other tabs stay black.
        assertEquals(Color.parseColor("#FF2E7D32"), tab.currentTextColor)
        assertEquals(Color.BLACK, view.findViewById<RoundTextView>(R.id.roundTextView1).currentTextColor)
        view.findViewById<RoundTextView>(R.id.roundTextView5).performClick()
        assertEquals((1..6).map { "Sign 5.$it" }, view.texts())
    }

    private fun gameCards(): Pair<RecyclerView, SignBoomSecondAdapter> {
        val game = launchHome().get().window.decorView.find<SignBoomAllView>()
        val list = game.find<RecyclerView>()
        val adapter = list.adapter as SignBoomSecondAdapter
        // The cards arrive late, so each of up to 200 rounds sleeps 10 ms of real time and drains
        // the main looper, about two seconds at most. Rounds after the data arrives do nothing.
        repeat(200) { if (adapter.data.isEmpty()) { Thread.sleep(10); idleMain() } }
        // Eight cards make four pairs.
        assertEquals(8, adapter.data.size)
        return list to adapter
    }

    private fun pairOf(adapter: SignBoomSecondAdapter, text: String) =
        adapter.data.indices.filter { adapter.data[it].text == text }.sortedBy { adapter.data[it].sort }

    @Test
    fun fourMatchedPairsWinAndNewCardsStartOver() {
        val (list, adapter) = gameCards()
        val first = adapter.data.toList()
        first.map { it.text }.distinct().forEach { text ->
            pairOf(adapter, text).forEach { list.clickItem(it) }
            // The 1100 ms after each pair lets the match settle before the next clicks.
            idleFor(1100)
        }
        assertTrue(adapter.data.all { it.state == ItemState.CORRECT })
        val dialog = latestDialog() as BoomDialogFirst
        // Matching all four pairs must open a BoomDialogFirst that reports success.
        assertTrue(dialog.success)
        dialog.findViewById<View>(R.id.buttonYes).performClick()
        assertEquals(8, adapter.data.size)
        assertTrue(adapter.data.all { it.state == ItemState.NORMAL })
        // Yes deals a new set, so the first card is a different object.
        assertNotSame(first[0], adapter.data[0])
    }

    @Test
    fun twoCardsOfOneSideOrOfTwoSignsDoNotMatch() {
        val (list, adapter) = gameCards()
        val texts = adapter.data.map { it.text }.distinct()
        val a = pairOf(adapter, texts[0])
        val b = pairOf(adapter, texts[1])
        list.clickItem(a[0])
        list.clickItem(b[0])
        // 600 ms after the mismatched second click, the first card must show ERROR, and by 1200 ms
        // both cards must be back to NORMAL.
        idleFor(600)
        assertEquals(ItemState.ERROR, adapter.data[a[0]].state)
        idleFor(600)
        assertEquals(ItemState.NORMAL, adapter.data[a[0]].state)
        assertEquals(ItemState.NORMAL, adapter.data[b[0]].state)
        // The other card of the first sign against the second sign's card must also mismatch and
        // end NORMAL.
        list.clickItem(a[1])
        list.clickItem(b[0])
        idleFor(1200)
        assertTrue(adapter.data.all { it.state == ItemState.NORMAL })
    }

    @Test
    fun sixtySecondsEndTheGameAndRetryKeepsTheCards() {
        val (list, adapter) = gameCards()
        val cards = adapter.data.toList()
        list.clickItem(pairOf(adapter, cards[0].text)[0])
        // After one card click, no dialog may show by 59 s, but a failed one must show by 61 s,
        // which straddles the 60-second limit.
        idleFor(59_000)
        assertTrue(ShadowDialog.getShownDialogs().none { it is BoomDialogFirst })
        idleFor(2_000)
        val dialog = latestDialog() as BoomDialogFirst
        assertTrue(!dialog.success)
        dialog.findViewById<View>(R.id.buttonYes).performClick()
        // Retrying after a loss keeps the same cards in the same order, all reset to NORMAL.
        assertEquals(cards, adapter.data)
        assertTrue(adapter.data.all { it.state == ItemState.NORMAL })
    }
}
