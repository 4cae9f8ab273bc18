/*
 * Runs a timed multiple-choice quiz inside a JSON-configured view. setDataJson parses the
 * challenge settings, and onViewReady wires the answer grid, then calls applyTheme, which styles
 * the view and requests the question list. When a non-empty list arrives, the questions are
 * shuffled and shown one at a time, each with the correct entry inserted at a random slot among up
 * to five others. A once-a-second coroutine counts down from 10 while canAnswer is true and shows
 * the fault dialog at zero, while the confirm button shows the true or fault dialog for the
 * selection. currentIndex, correctIndex, selectedIndex, countdown and canAnswer are shared by the
 * timer, the click handlers and the dialog callbacks.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.IdiomData
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.adapter.ChallengeAdapter
import com.torrerix.traffic.data.EverydayChallengeData
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficViewEverdayChallengeBinding
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ColorBlender
import unnamed.StringDecoder

/**
 * 每日挑战
 */
class EverydayChallengeView(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent; the init block attaches its root to this view.
     */
    val binding = TrafficViewEverdayChallengeBinding.inflate(LayoutInflater.from(context))

    /**
     * Question pool from the view model; restartChallenge shuffles it and currentIndex walks
     * through it.
     */
    private var questions: MutableList<SmallData> = mutableListOf()
    private val adapter = ChallengeAdapter()

    /**
     * Holds defaults until setDataJson replaces it with parsed JSON.
     */
    private var challengeData = EverydayChallengeData()
    /**
     * Position of the correct answer in the list handed to the adapter, picked anew by
     * showQuestion.
     */
    private var correctIndex = -1
    /**
     * Gate for the timer: ticks only decrement while this is true. It is cleared when a dialog
     * opens and set again by showQuestion.
     */
    private var canAnswer = false
    /**
     * Seconds left for the current question; reset to 10 by showQuestion and after a timeout.
     */
    private var countdown = 10
    /**
     * Copies of every question except the current one, used as wrong answers.
     */
    private var options = mutableListOf<SmallData>()
    /**
     * Index into questions of the question on screen; -1 until restartChallenge sets it to 0.
     */
    private var currentIndex = -1
    /**
     * Grid position the user tapped, or -1 when nothing is selected; reset on each new question.
     */
    private var selectedIndex = -1
    /**
     * Loop on the IO dispatcher that wakes every second; its binding writes and dialogs run
     * through withContext on Main.
     */
    private var countdownJob = lifecycleScope.launch (Dispatchers.IO) {
        while (true) {
            delay(1000)
            if (canAnswer) {
                countdown--
                Log.d(StringDecoder.decode(""), countdown.toString() + StringDecoder.decode(""))
                withContext(Dispatchers.Main) {
                    binding.challengeTime.text = StringDecoder.decode("") + countdown
                    // Example: starting at 10 with canAnswer true, the tenth tick reaches 0 and
                    // the question is treated as answered wrong.
                    if (countdown == 0) {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        val dialog = IdiomFaultDialog(
                            context,
                            IdiomData(
                                "",
                                "",
                                "",
                                challengeData.themeColor ?: StringDecoder.decode(""),
                                StringDecoder.decode("")
                            ), {
                                // First callback shows the same question again without moving
                                // currentIndex.
                                showQuestion()
                            }) {
                            // Second callback advances. Past the last question only a toast is
                            // shown, so canAnswer stays false and the ticks stop counting.
                            currentIndex++
                            if (currentIndex <= questions.size - 1) {
                                showQuestion()
                            } else {
                                Toast.makeText(
                                    context,
                                    StringDecoder.decode(""),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        dialog.show()
                        // Stops further decrements until showQuestion re-enables answering, and
                        // resets the count for the next question.
                        canAnswer = false
                        countdown = 10
                    }
                }
            }
        }
    }

    init {
        addView(binding.root)
    }

    override fun onViewReady() {
        // The grid and click handlers are set up before applyTheme, whose data request ends in
        // restartChallenge filling the adapter.
        initChallengeView()
        applyTheme()
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the previous challengeData.
        if (!dataJson.isBlank()) {
            challengeData = Gson().fromJson(dataJson, EverydayChallengeData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onDataListDone() {
    }

    override fun onViewDone() {
    }

    override fun onDetach() {
        // Ends the once-a-second loop so it no longer updates the binding or opens dialogs after
        // detach.
        countdownJob.cancel()
    }

    private fun applyTheme() {
        val c = challengeData
        // A background image takes precedence. The gradient is used only when no image URL is set
        // and both start and end colors are non-blank. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (!c.bgImgUrl.isNullOrBlank()) {
            GlideUtils.loadImage(c.bgImgUrl, binding.challengeLayout)
        } else {
            c.bgColorStart?.let { cs ->
                if (!cs.isBlank()) {
                    c.bgColorEnd?.let { ce ->
                        if (!ce.isBlank()) {
                            val gradientDrawable = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(Color.parseColor(cs), Color.parseColor(ce))
                            )
                            binding.challengeLayout.background = gradientDrawable
                        }
                    }
                }
            }
        }
        // The theme color tints the confirm button, the top bar (through ColorBlender.blend with
        // factor 0.3) and the adapter's mask.
        c.themeColor?.let {
            if (!it.isBlank()) {
                binding.challengeCertain.setBackgroundColor(Color.parseColor(it))
                binding.topBg.setBackgroundColor(ColorBlender.blend(it, 0.3f))
                adapter.setMaskColor(it)
            }
        }
        //获取所有可选题
        val jsonTrafficViewmodel = JsonTrafficViewmodel()
        // Every non-empty emission replaces the pool and restarts from the first shuffled
        // question; null or empty lists are ignored and leave the previous state.
        jsonTrafficViewmodel.smallLiveData.observe(this) {
            it?.let { list ->
                if (list.isNotEmpty()) {
                    questions = list.toMutableList()
                    restartChallenge()
                }
            }
        }
        // A null challenge code is sent as an empty string; results reach the observer above
        // through smallLiveData.
        jsonTrafficViewmodel.requestSplitData(
            challengeData.code ?: "",
            1,
            1000,
            SmallData::class.java,
            jsonTrafficViewmodel.smallLiveData
        )
    }

    private fun restartChallenge() {
        // currentIndex must be valid before showQuestion indexes questions.
        questions.shuffle()
        currentIndex = 0
        showQuestion()
        startCountdown()
    }

    private fun showQuestion() {
        // Picks the insert slot for the right answer. Example: with 20 questions the range is
        // 0..5; 19 others are shuffled, 5 are kept and the correct one is inserted, giving 6
        // cells. With 3 questions the range is 0..2 and the list has 3 cells, so the index is
        // always a valid insert position.
        correctIndex = (0..minOf(5, questions.size - 1)).random()
        binding.challengeQuestion.text =
            questions[currentIndex].text
        selectedIndex = -1
        adapter.setSelectedPosition(selectedIndex)
        countdown = 10
        binding.challengeTime.text = StringDecoder.decode("") + countdown
        // Works on copies so removing and shuffling leave questions untouched;
        // removeAt(currentIndex) keeps the question itself out of the wrong answers.
        options = questions.map { it.copy() }.toMutableList()
        options.removeAt(currentIndex)
        options.shuffle()
        val list = options.take(5).toMutableList()
        list.add(correctIndex, questions[currentIndex])
        adapter.setList(list)
        // Re-enables the timer only after the list and count have been reset.
        canAnswer = true
    }

    private fun initChallengeView() {
        // Three columns, so six options fill two rows.
        binding.challengeRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.challengeRecycler.adapter = adapter
        // Tapping only records and highlights the choice; answers are judged by the confirm
        // button.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            selectedIndex = position
        }
        binding.challengeCertain.setOnClickListener {
            when {
                // The -1 check stops an unset selection from matching an unset correctIndex before
                // any question is shown.
                selectedIndex == correctIndex && selectedIndex != -1 -> {
                    canAnswer = false
                    val dialog = IdiomTrueDialog(
                        context, IdiomData(
                            "",
                            "",
                            "",
                            challengeData.themeColor ?: StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                    ) {
                        // Advances to the next question, or only shows a toast after the last one.
                        currentIndex++
                        if (currentIndex <= questions.size - 1) {
                            showQuestion()
                        } else {
                            Toast.makeText(
                                context,
                                StringDecoder.decode(""),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    dialog.show()
                }
                selectedIndex != -1 -> {
                    // Wrong pick: same dialog and callbacks as a timeout, either retrying the
                    // current question or moving on.
                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                    canAnswer = false
                    val dialog = IdiomFaultDialog(
                        context,
                        IdiomData(
                            "",
                            "",
                            "",
                            challengeData.themeColor ?: StringDecoder.decode(""),
                            StringDecoder.decode("")
                        ), {
                            showQuestion()
                        }) {
                        currentIndex++
                        if (currentIndex <= questions.size - 1) {
                            showQuestion()
                        } else {
                            Toast.makeText(
                                context, StringDecoder.decode(""), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    dialog.show()
                }
                else -> {
                    // Nothing selected: only a toast, and the countdown keeps running.
                    Toast.makeText(
                        context, StringDecoder.decode(""), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun startCountdown() {
        // Sets canAnswer so the loop decrements on its next tick.
        canAnswer = true
        countdownJob.start()
    }
}
