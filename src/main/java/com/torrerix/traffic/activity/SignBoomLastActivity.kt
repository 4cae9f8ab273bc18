/*
 * Runs a timed card-matching round: entries read from a bundled file are parsed with Gson, and the
 * first four become eight shuffled cards in a two-column grid. Taps fill two selection slots, and
 * checkAnswer then judges the pair after a short pause, flashing it as an error or marking it
 * correct. A 60-second TimerHelper countdown runs alongside and shows a losing dialog when it
 * ends, while four matches show a winning one. Both dialogs can restart the round, which resets
 * the selection slots, the match counter and the timer together.
 */
package com.torrerix.traffic.activity

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.traffic.adapter.SignBoomSecondAdapter
import com.torrerix.traffic.data.ItemState
import com.torrerix.traffic.data.SignBoomStateData
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomThirdLayoutBinding
import com.torrerix.traffic.dialog.BoomDialogFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ListUtils
import unnamed.StringDecoder
import unnamed.TimeFormatUtils
import unnamed.TimerHelper

class SignBoomLastActivity : BaseActivity<TrafficSignBoomThirdLayoutBinding>() {

    /**
     * Number of pairs matched in the current round; reaching 4 ends the round as a win.
     */
    var currentRound = 0
    var items: MutableList<SmallData> = arrayListOf()
    var adapter = SignBoomSecondAdapter()

    // 已翻开的数据
    var firstSelected: Int = -1
    /**
     * Adapter positions of the tapped cards, with -1 meaning the slot is empty; while both are
     * filled, taps are ignored until clearSelection runs.
     */
    var secondSelected: Int = -1

    private fun buildCards() {
        // Each of the first four entries yields two cards, so 4 entries give 8 shuffled cards,
        // shown as 4 rows of 2.
        val data4 = ListUtils.copyList(items).take(4)
        adapter.setNewData(data4.flatMap {
            listOf(SignBoomStateData(it.url, it.text, 1), SignBoomStateData(it.url, it.text))
        }.shuffled().toMutableList())
    }

    private fun initDataContent() {
        // Reading and parsing run on the IO dispatcher; the switch to Main is needed because
        // buildCards updates the adapter.
        lifecycleScope.launch(Dispatchers.IO) {
            val string =
                FileReadUtils.readFile(
                    this@SignBoomLastActivity,
                    StringDecoder.decode("g89gLglwR3CCZCvC9voR4czJA97VDvbyOnOfkQTBvFWsTBf83zrl31CByRzfa0sJcAW94LgZI5aAZGhGFTASwqWINelcCB3VD4QQ=")
                )
            val type = object : TypeToken<ArrayList<SmallData>>() {}.type
            val list: MutableList<SmallData> = Gson().fromJson(string, type)
            items.addAll(list)

            withContext(Dispatchers.Main) {
                buildCards()
            }
        }
    }

    /**
     * The dialog callback code picks the follow-up: 1 closes the screen, 2 deals a newly shuffled
     * set, and 3 replays the same layout with every card reset to NORMAL.
     */
    private fun showDialog(isWin: Boolean) {
        TimerHelper.cancel()
        BoomDialogFirst(this@SignBoomLastActivity, isWin) {
            TimerHelper.cancel()
            when (it) {
                1 -> {
                    finish()
                }
                2 -> {
                    clearSelection()
                    TimerHelper.cancel()

                    buildCards()
                    currentRound = 0
                    startTimer()
                }
                3 -> {
                    TimerHelper.cancel()
                    clearSelection()
                    currentRound = 0
                    adapter.data.forEach {
                        it.state = ItemState.NORMAL
                    }
                    startTimer()
                    adapter.notifyDataSetChanged()
                }
            }
        }.show()
    }

    override fun inflateBinding(): TrafficSignBoomThirdLayoutBinding {
        return TrafficSignBoomThirdLayoutBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        // The countdown starts before the card data has loaded, so loading time counts against the
        // 60 seconds.
        startTimer()
        setupRecyclerView()
        initDataContent()
        binding.imageView.setOnClickListener {
            onBackPressed()
        }

    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 53, 20, false))
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
    }

    private fun showTimeUp() {
        TimerHelper.cancel()
        binding.time.text = StringDecoder.decode("")
        showDialog(false)
    }

    override fun onBackPressed() {
        TimerHelper.cancel()
        super.onBackPressed()
    }

    private fun onItemClick(position: Int) {
        val item = adapter.getItem(position)

        // Tapping the first chosen card again changes nothing, and cards already SELECTED, CORRECT
        // or ERROR are skipped by the next check.
        if (firstSelected == position) return
        if (item.state != ItemState.NORMAL) {
            return
        }

        if (firstSelected == -1) {
            firstSelected = position

        } else if (secondSelected == -1) {
            secondSelected = position
        } else {
            // 两个都选过
            return
        }
        // The card is marked before checkAnswer runs, which judges the pair only once both slots
        // are filled.
        item.state = ItemState.SELECTED
        adapter.notifyItemChanged(position)
        checkAnswer()
    }

    private fun clearSelection() {
        firstSelected = -1
        secondSelected = -1
    }

    private fun startTimer() {
        // The round lasts 60000 ms with 1000 ms ticks; the first lambda ends the round and the
        // second writes the formatted value it receives.
        TimerHelper.start(60 * 1000L, 1000L, {
            showTimeUp()
        }, {
            binding.time.text = TimeFormatUtils.formatTime(it)
        })
    }

    private fun checkAnswer() {
        lifecycleScope.launch {
            // After the first tap only one slot is set, so nothing is judged yet.
            if (secondSelected == -1) return@launch
            delay(500L)
            val first = adapter.getItem(firstSelected)
            val second = adapter.getItem(secondSelected)
            // A pair matches only if the two cards differ in sort and share the same text; cards
            // with equal text and equal sort still count as a miss.
            if (second.sort == first.sort || second.text != first.text) {
                // 不能选同一个
                /*
                1. 闪烁变红
                2. 还原*/
                second.state = ItemState.ERROR
                first.state = ItemState.ERROR
                adapter.notifyItemChanged(firstSelected)
                adapter.notifyItemChanged(secondSelected)
                // The cards show ERROR for 500 ms before returning to NORMAL, and then both slots
                // are freed.
                delay(500L)
                second.state = ItemState.NORMAL
                first.state = ItemState.NORMAL
                adapter.notifyItemChanged(firstSelected)
                adapter.notifyItemChanged(secondSelected)
                clearSelection()
                return@launch
            }
            second.state = ItemState.CORRECT
            first.state = ItemState.CORRECT
            adapter.notifyItemChanged(firstSelected)
            adapter.notifyItemChanged(secondSelected)
            delay(500L)
            // On the fourth match clearSelection is skipped, so taps stay blocked until a dialog
            // choice clears the selection.
            currentRound++
            if (currentRound == 4) {
                showDialog(true)
                return@launch
            }
            clearSelection()
        }
    }
}
