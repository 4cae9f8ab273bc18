/*
 * Shows a summary screen before a driver exercise run starts. It reads the lesson from the
 * fragment arguments and uses its theme color for the start button. It fills the done and wrong
 * counts and a wrong rate from the activity-scoped DriverExerciseViewModel, choosing the question
 * list by mode. The start button passes the same lesson on to the exercise screen.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverOrderExamEntry1Binding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.NavigationOptionsHolder
import unnamed.StringDecoder

class ExerciseEntryFragment1 : BaseFragment<TrafficFragmentDriverOrderExamEntry1Binding>() {
    /**
     * Set in initView from the arguments. It is null when the argument is absent or is not a
     * DriverLessonViewData; the button then keeps its color and null is forwarded on start.
     */
    private var lessonData: DriverLessonViewData? = null
    /**
     * Scoped to the activity, so the counts come from the question lists shared with other
     * fragments of the same activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
    }

    @SuppressLint(
        "", "DefaultLocale"
    )
    override fun initView() {
        lessonData =
            arguments?.getSerializable(StringDecoder.decode("")) as? DriverLessonViewData
        lessonData?.let {
            binding.startButton.setBackgroundColor(Color.parseColor(it.themeColor))
        }
        // Mode 1 counts orderQuestions and mode 2 counts questions, while questionType only picks
        // the label in typeText. Any other pair matches no branch and leaves the texts as they
        // were.
        when (viewModel.questionType to viewModel.mode) {
            1 to 1 -> {
                binding.typeText.text = StringDecoder.decode("")
                // A question counts as done when firstResult is nonzero and as wrong when it
                // equals 2. For example, firstResult values 0, 1, 2, 2 give done 3 and wrong 2.
                binding.doneText.text =
                    viewModel.orderQuestions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrongText.text =
                    viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString()
            }

            1 to 2 -> {
                binding.typeText.text = StringDecoder.decode("")
                binding.doneText.text =
                    viewModel.questions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrongText.text =
                    viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }

            2 to 1 -> {
                binding.typeText.text = StringDecoder.decode("")
                binding.doneText.text =
                    viewModel.orderQuestions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrongText.text =
                    viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString()
            }

            2 to 2 -> {
                binding.typeText.text = StringDecoder.decode("")
                binding.doneText.text =
                    viewModel.questions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrongText.text =
                    viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }
        }
        // wrong answers as a percentage of the answered questions
        binding.wrongRateText.text =
            if (binding.doneText.text.toString().toFloat() == 0F) StringDecoder.decode(
                ""
            ) else String.format(
                StringDecoder.decode(""),
                binding.wrongText.text.toString().toFloat() / binding.doneText.text.toString()
                    .toFloat() * 100
            ) + StringDecoder.decode("")
        binding.backIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The lesson goes in a fresh Bundle so the exercise screen gets the same lesson this
        // screen received.
        binding.startButton.setOnClickListener {
            val bundle = Bundle().apply {
                putSerializable(StringDecoder.decode(""), lessonData)
            }
            findNavController().navigate(
                R.id.DriverExercisesFragment,
                bundle,
                NavigationOptionsHolder.navOptions()
            )
        }
    }

    /**
     * Inflated without a parent view.
     */
    override fun createBinding(): TrafficFragmentDriverOrderExamEntry1Binding {
        return TrafficFragmentDriverOrderExamEntry1Binding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }

}
