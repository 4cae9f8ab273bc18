/*
 * Shows one driving-exercise question as a page, taking its index and background style from the
 * fragment arguments and the question from an activity-wide view model. The view model's mode
 * picks the order-question list (1) or the question list (otherwise), and two collectors keep the
 * correct and wrong counts current for mode 1 or mode 2. The option list goes to an adapter that
 * gets the same view model and index. Between onResume and onPause the page times itself and adds
 * the minutes to a stored total.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.DriverExerciseOptionAdapter
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassExercisePageBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.CalendarTitleHelper
import unnamed.MmkvHelper
import unnamed.StringDecoder
import unnamed.StringUtils

class DriverClassExercisePageFragment :
    BaseFragment<TrafficFragmentDriverClassExercisePageBinding>() {

    private var lessonData: DriverLessonViewData? = null

    /**
     * Scoped to the activity, so every page and the adapter share one view model and its question
     * lists.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    // the time the page was last shown: each pause adds only the minutes since then
    private var startTime = System.currentTimeMillis()

    private fun saveStudyTime() {
        val nowMillis = System.currentTimeMillis()

        val diff = CalendarTitleHelper.timeBetween(startTime, nowMillis)

        val passedMinutes = diff.minute.toInt()

        // A missing entry reads as 0, so the first save stores just the elapsed minutes.
        val currentStudyTime = MmkvHelper.mmkvGetStore(requireContext()).getInt(StringDecoder.decode(""), 0)

        MmkvHelper.mmkvGetStore(requireContext()).putInt(StringDecoder.decode(""), currentStudyTime + passedMinutes)
    }

    override fun onResume() {
        super.onResume()
        // Resetting here keeps the time spent paused or in the background out of the next save.
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()

        saveStudyTime()
    }

    override fun inflateBinding(): TrafficFragmentDriverClassExercisePageBinding = TrafficFragmentDriverClassExercisePageBinding.inflate(
        LayoutInflater.from(requireContext())
    )

    @SuppressLint("")
    override fun onViewInflate() {
        // When the arguments hold no DriverLessonViewData, the background is left alone and
        // lessonData stays null.
        val data = arguments?.getSerializable(StringDecoder.decode("")) as? DriverLessonViewData
        lessonData = data
        if (data != null) {
            if (!StringUtils.isEmpty(data.bgImgUrl)) {
                // 加载背景图
                GlideUtils.loadBackground(
                    data.bgImgUrl,
                    binding.root
                )
            } else {
                // Both colour strings must parse, or Color.parseColor throws and the page fails to
                // build.
                val topColor = Color.parseColor(data.bgColorStart)
                val bottomColor = Color.parseColor(data.bgColorEnd)

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        topColor, bottomColor
                    )
                )

                binding.root.background = gradientDrawable
            }

            // When arguments exist and this int differs from -1, a solid start colour replaces the
            // image or gradient set above; Bundle.getInt reads a missing key as 0, which also
            // counts as not -1.
            if ((arguments?.getInt(StringDecoder.decode("")) ?: -1) != -1) {
                binding.root.setBackgroundColor(Color.parseColor(data.bgColorStart))
            }
        }

        // Used as a direct index into the chosen list, so it must lie within that list's range, or
        // the lookup throws.
        val articleIndex = arguments?.getInt(StringDecoder.decode("")) ?: 0
        val question = if (viewModel.mode == 1) {
            viewModel.orderQuestions.value[articleIndex]
        } else {
            viewModel.questions.value[articleIndex]
        }
        // The cast only holds if the mode still matches the list the question was taken from.
        if (viewModel.mode == 1) {
            val orderQuestion = question as DriverOrderQuestion
            val questionTitle = StringDecoder.decode("")
            // The text is split, its first piece is dropped and the rest is joined again after the
            // decoded title: pieces [a, b, c] become title + b + separator + c, and text with no
            // separator leaves only the title.
            val titleFragment = orderQuestion.question.split(StringDecoder.decode("")).toMutableList()
            titleFragment.removeAt(0)
            binding.question.text = "${questionTitle}${titleFragment.joinToString(StringDecoder.decode(""))}"
        } else {
            val driverQuestion = question as DriverQuestion
            val questionTitle = StringDecoder.decode("")
            val titleFragment = driverQuestion.question.split(StringDecoder.decode("")).toMutableList()
            titleFragment.removeAt(0)
            binding.question.text = "${questionTitle}${titleFragment.joinToString(StringDecoder.decode(""))}"
        }

        // The adapter gets the index so it can read and update the same question in the shared
        // view model.
        binding.optionList.adapter = DriverExerciseOptionAdapter(this, viewModel, articleIndex)

        binding.back.setOnClickListener {
            // The page sits inside a parent fragment, so popping goes through the parent's
            // controller; with no parent, nothing happens.
            parentFragment?.findNavController()?.popBackStack()
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderQuestions.collect {
                if (viewModel.mode == 1) {
                    // Only firstResult 1 counts as correct and 2 as wrong; other values are in
                    // neither count.
                    val correctQuestionsCount = viewModel.orderQuestions.value.filter { it.firstResult == 1 }.size
                    binding.correctQuestion.text = correctQuestionsCount.toString()
                    val wrongQuestionCount =viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size
                    binding.wrongQuestion.text = wrongQuestionCount.toString()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect {
                // Only mode 2 updates the counts from this list, so in any mode other than 1 or 2
                // the counts are never filled.
                if (viewModel.mode == 2) {
                    val correctQuestionsCount = viewModel.questions.value.filter { it.firstResult == 1 }.size
                    binding.correctQuestion.text = correctQuestionsCount.toString()
                    val wrongQuestionCount =viewModel.questions.value.filter { it.firstResult == 2 }.size
                    binding.wrongQuestion.text = wrongQuestionCount.toString()
                }
            }
        }
    }

    companion object {
        fun newInstance(pos: Int) =
            DriverClassExercisePageFragment().apply {
                arguments = Bundle().also {
                    // The position is the only argument set here; a missing DriverLessonViewData
                    // argument leaves the default background.
                    it.putInt(StringDecoder.decode(""), pos)
                }
            }
    }

}
