/*
 * Shows a summary of the current practice session: a title, how many questions were answered, how
 * many were wrong, and the wrong rate as a percentage. The shared view model's question type and
 * mode choose the title and which list the counts come from. Mode 1 counts the ordered list and
 * mode 2 counts the plain list, while types 1 and 2 count the same way and differ only in title.
 * The start button then opens the exercises screen, which uses the same activity-scoped view
 * model.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverOrderExamEntryBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.NavigationOptionsHolder
import unnamed.StringDecoder

class ExerciseEntryFragment :
    BaseFragment<TrafficFragmentDriverOrderExamEntryBinding>() {

    /**
     * Activity-scoped so the counts reflect the question type, mode and answers set by other
     * fragments of this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
    }

    @SuppressLint("", "DefaultLocale")
    override fun setupViews() {
        // Question type and mode decide which question list the counts come from
        when (Pair(viewModel.questionType, viewModel.mode)) {
            Pair(1, 1) -> {
                binding.typeText.text = StringDecoder.decode("")
                // A question counts as done when firstResult is anything but 0 and as wrong only
                // when it is 2; for example, results [0, 1, 2, 2] give 3 done and 2 wrong.
                binding.doneText.text = viewModel.orderQuestions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrongText.text = viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString()
            }
            Pair(1, 2) -> {
                binding.typeText.text = StringDecoder.decode("")
                binding.doneText.text = viewModel.questions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrongText.text = viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }
            Pair(2, 1) -> {
                binding.typeText.text = StringDecoder.decode("")
                binding.doneText.text = viewModel.orderQuestions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrongText.text = viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString()
            }
            Pair(2, 2) -> {
                binding.typeText.text = StringDecoder.decode("")
                binding.doneText.text = viewModel.questions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrongText.text = viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }
        }
        // The rate is computed by parsing the numbers back out of the two text views, so it relies
        // on one of the four branches above having written them. A done count of 0 takes the first
        // branch, which avoids dividing by zero.
        binding.wrongRateText.text = if (binding.doneText.text.toString().toFloat() == 0f) {
            StringDecoder.decode("")
        } else {
            // For example, 3 wrong out of 12 done gives 3 / 12 * 100 = 25, which is then formatted
            // and given a suffix.
            String.format(
                StringDecoder.decode(""),
                binding.wrongText.text.toString().toFloat() / binding.doneText.text.toString().toFloat() * 100
            ) + StringDecoder.decode("")
        }
        binding.backIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Navigates by destination id with no arguments; the exercises screen reads its state from
        // the shared view model.
        binding.startButton.setOnClickListener {
            findNavController().navigate(
                R.id.DriverExercisesFragment,
                null,
                NavigationOptionsHolder.Options.build()
            )
        }

    }

    override fun inflateBinding(): TrafficFragmentDriverOrderExamEntryBinding {
        return TrafficFragmentDriverOrderExamEntryBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
