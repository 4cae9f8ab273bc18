/*
 * Runs a timed memory-matching game in a two-column grid. Sign data is read from a file and parsed
 * with Gson off the main thread, and four random signs are dealt as eight shuffled cards. Clicks
 * fill firstPosition and then secondPosition, and checkAnswer then marks the pair as an error or a
 * match. TimeTicker counts down in the background, and a BoomDialogFirst appears when the time
 * runs out or when the fourth pair is found. The dialog result can close the activity, deal new
 * cards, or replay the same layout.
 */
package com.torrerix.traffic.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.adapter.SignBoomSecondAdapter
import com.torrerix.traffic.data.ItemState
import com.torrerix.traffic.data.SignBoomStateData
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomAllViewBinding
import com.torrerix.traffic.dialog.BoomDialogFirst
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder
import unnamed.TimeFormatter
import unnamed.TimeTicker

class SignBoomAllView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context,attrs) {
    /**
     * Inflated without a parent, so the init block must attach binding.root before anything is
     * visible.
     */
    private val binding: TrafficSignBoomAllViewBinding =
        TrafficSignBoomAllViewBinding.inflate(LayoutInflater.from(context))
    private var baseData: ChouQianBaseData? = null
    /**
     * Counts correct pairs in the current round; reaching 4 ends the round as a win.
     */
    var matchedPairs = 0
    var mThemeColor = 0
    var datalist: MutableList<SmallData> = mutableListOf()
    var adapter = SignBoomSecondAdapter()

    /**
     * Grid indices of the first and second selected card, or -1 when that slot is empty; while
     * both are set, further clicks are ignored.
     */
    var firstPosition = -1
    var secondPosition = -1

    init {
        addView(binding.root)
    }

    /**
     * Reads and parses the file on Dispatchers.IO, then deals on Main, because the adapter must be
     * updated on the UI thread.
     */
    private fun initDataContent() {
        lifecycleScope.launch(Dispatchers.IO) {
            val data = FileReadUtils.readText(context, StringDecoder.decode("g89gLglwR3CCZCvC9voR4czJA97VDvbyOnOfkQTBvFWsTBf83zrl31CByRzfa0sJcAW94LgZI5aAZGhGFTASwqWINelcCB3VD4QQ="))
            val type = object : TypeToken<List<SmallData>>() {}.type
            val signs = Gson().fromJson<List<SmallData>>(data, type)
            datalist.addAll(signs)
            withContext(Dispatchers.Main) {
                shuffleCards()
            }
        }
    }


    private fun resetPositions() {
        firstPosition = -1
        secondPosition = -1
    }

    // Picks four signs and makes two cards of each, one with sort 1 and one with the default sort
    private fun shuffleCards() {
        val shuffledData = datalist.shuffled()
        val assortedData = shuffledData.take(4).flatMapTo(mutableListOf()) { item ->
            listOf(
                SignBoomStateData(item.url, item.text, 1),
                SignBoomStateData(item.url, item.text)
            )
        }
        // The pairs are built next to each other, so the whole list is shuffled again to scatter
        // each pair across the grid.
        Collections.shuffle(assortedData)
        adapter.setNewData(assortedData)
    }

    /**
     * The dialog callback gives 1 to finish the hosting activity, which requires context to be an
     * Activity. It gives 2 to deal a new set of signs and 3 to turn every card of the current
     * layout back to NORMAL in place; both restart the timer with zero matches.
     */
    private fun showDialog(isWin: Boolean) {
        TimeTicker.cancel()
        BoomDialogFirst(context, isWin, mThemeColor) { result ->
            TimeTicker.cancel()
            when (result) {
                1 -> {
                    (context as Activity).finish()
                }

                2 -> {
                    resetPositions()
                    TimeTicker.cancel()
                    shuffleCards()
                    matchedPairs = 0
                    startTimer()
                }

                3 -> {
                    TimeTicker.cancel()
                    resetPositions()
                    matchedPairs = 0
                    for (index in adapter.data.indices){
                        adapter.data[index].state = ItemState.NORMAL
                    }
                    startTimer()
                    adapter.notifyDataSetChanged()
                }
            }
        }.show()
    }

    // Two selected cards match when they show the same text but have different sorts
    private fun checkAnswer() {
        lifecycleScope.launch {
            // A single selection only waits for a second card, so nothing is compared yet.
            if (secondPosition == -1) return@launch
            // Gives the player half a second to see the second card selected before the result is
            // shown.
            delay(500)
            val firstItem = adapter.getItem(firstPosition)
            val secondItem = adapter.getItem(secondPosition)
            // For example, with cards (text A, sort 1) and (text A, sort 0), this test is false
            // and the pair counts as a match. Two cards with the same sort, or with different
            // texts, go to the error branch.
            if (secondItem.sort == firstItem.sort || secondItem.text != firstItem.text) {
                secondItem.state = ItemState.ERROR
                firstItem.state = ItemState.ERROR
                adapter.notifyItemChanged(firstPosition)
                adapter.notifyItemChanged(secondPosition)
                delay(500)
                secondItem.state = ItemState.NORMAL
                firstItem.state = ItemState.NORMAL
                adapter.notifyItemChanged(firstPosition)
                adapter.notifyItemChanged(secondPosition)
                // Clearing the slots only after the red flash prevents new clicks from picking a
                // third card while the pair is still shown.
                resetPositions()
            } else {
                secondItem.state = ItemState.CORRECT
                firstItem.state = ItemState.CORRECT
                adapter.notifyItemChanged(firstPosition)
                adapter.notifyItemChanged(secondPosition)
                delay(500)
                matchedPairs++
                if (matchedPairs == 4) {
                    showDialog(true)
                } else {
                    resetPositions()
                }
            }
        }
    }

    private fun onTimeUp() {
        TimeTicker.cancel()
        binding.time.text = StringDecoder.decode("")
        showDialog(false)
    }

    /**
     * Starts a sixty-second countdown with a one-second tick; each tick writes the formatted
     * remaining time into binding.time.
     */
    private fun startTimer() {
        TimeTicker.start(60_000, 1_000, onFinish = {
            onTimeUp()
        }, onTick = {
            binding.time.text = TimeFormatter.formatTime(it)
        })
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val clickedItem = this.adapter.getItem(position)
        // Clicking the already selected first card again does nothing; cards that are SELECTED,
        // CORRECT or ERROR are also rejected by the next check.
        if (firstPosition == position) return
        if (clickedItem.state != ItemState.NORMAL) return
        if (firstPosition == -1) {
            firstPosition = position
        } else if (secondPosition == -1) {
            secondPosition = position
        } else {
            return
        }
        clickedItem.state = ItemState.SELECTED
        this.adapter.notifyItemChanged(position)
        checkAnswer()
    }

    private fun setupRecyclerView() {
        // Two columns, so the eight cards form four rows.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                53,
                20,
                false
            )
        )
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * The timer starts before the cards are loaded, because loading finishes later on a background
     * coroutine. The theme color is taken from baseData only if setDataJson ran before this;
     * otherwise mThemeColor stays 0.
     */
    override fun initAll() {
        startTimer()
        setupRecyclerView()
        initDataContent()
        baseData?.apply {
            mThemeColor = Color.parseColor(this.themeColor)
        }
    }

    override fun setDataJson(dataJson : String) {
        baseData = Gson().fromJson(dataJson,ChouQianBaseData::class.java)
    }

    override fun setDataListJson(dataListJson : String) {
    }

    override fun setViewJson(viewJson : String) {
    }

    /**
     * Stops the countdown so that onFinish cannot open a dialog after the view has been released.
     */
    override fun release() {
        TimeTicker.cancel()
    }

    override fun onDetached() {
    }

    override fun onStop() {
    }
}
