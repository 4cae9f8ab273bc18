package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.JourneyWestQueAdapter
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.data.JourneyWestQuestionData
import com.torrerix.component.databinding.ComponentJourneyWestViewBinding
import com.torrerix.component.dialog.JourneyWestQueDialog
import unnamed.ImageLoader
import unnamed.StringUtils

/**
 * Journey-to-the-West quiz: the questions of the data list one after another; a tapped option is
 * tinted right or wrong (a wrong one also shows the right one), the next question follows, and at
 * the end a dialog shows the count of right answers and starts the quiz again.
 */
class JourneyWestQueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /** One option of the current question: whether it is tinted, and right (true) or wrong. */
    data class OptionItem(val option: String, var selected: Boolean = false, var correct: Boolean? = null)

    private val binding = ComponentJourneyWestViewBinding.inflate(LayoutInflater.from(context))
    private var viewData = JourneyWestQueViewData()
    private var questions: List<JourneyWestQuestionData> = emptyList()
    private var index = 0
    private var trueNumber = 0
    private var answered = false
    private val adapter = JourneyWestQueAdapter(emptyList()) { position, option -> answer(position, option) }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        if (!StringUtils.isBlank(dataJson)) viewData = Gson().fromJson(dataJson, JourneyWestQueViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        if (!StringUtils.isBlank(dataListJson)) {
            questions = Gson().fromJson(dataListJson, object : TypeToken<List<JourneyWestQuestionData>>() {}.type)
        }
    }

    override fun initView() {
        addView(binding.root)
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.westQuestion.setTextColor(themeColor)
        binding.westTrueNumber.setTextColor(themeColor)
        binding.westQueContainer.setBackgroundColor(Color.parseColor(viewData.docColor.ifBlank { viewData.themeColor }))
        ImageLoader.with(context).load(viewData.docImgUrl).into(binding.westDocImg1)
        ImageLoader.with(context).load(viewData.docImgUrl).into(binding.westDocImg2)
        ImageLoader.with(context).load(viewData.titleImgUrl).into(binding.westQueNumberImg)
        binding.westRecycler.layoutManager = LinearLayoutManager(context)
        binding.westRecycler.adapter = adapter
        restart()
    }

    override fun onRelease() {
        removeCallbacks(nextQuestion)
    }

    private fun restart() {
        index = 0
        trueNumber = 0
        showQuestion()
    }

    private fun showQuestion() {
        answered = false
        val question = questions.getOrNull(index) ?: return
        binding.westQuestion.text = question.question
        binding.westQueNumber.text = "${index + 1}/${questions.size}"
        binding.westTrueNumber.text = trueNumber.toString()
        binding.westProgressBar.max = questions.size
        binding.westProgressBar.progress = index + 1
        adapter.updateItems(question.options.map { OptionItem(it) })
    }

    private fun answer(position: Int, option: String) {
        if (answered) return
        answered = true
        val question = questions[index]
        val right = option == question.answer
        if (right) trueNumber++
        binding.westTrueNumber.text = trueNumber.toString()
        adapter.updateItems(question.options.mapIndexed { i, it ->
            when {
                i == position -> OptionItem(it, true, right)
                !right && it == question.answer -> OptionItem(it, true, true)
                else -> OptionItem(it)
            }
        })
        postDelayed(nextQuestion, ANSWER_SHOWN_MS)
    }

    private val nextQuestion = Runnable {
        index++
        if (index < questions.size) {
            showQuestion()
        } else {
            JourneyWestQueDialog(context, viewData, trueNumber) { restart() }.show()
        }
    }

    companion object {
        const val ANSWER_SHOWN_MS = 800L
    }
}
