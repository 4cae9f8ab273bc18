/*
 * Summarizes progress on a driver exercise before the user starts it, reading counts from a view
 * model shared across the activity. refreshStats picks one of four branches from the question type
 * and mode pair, fills the label, background image, answered count and wrong count, and then
 * derives the wrong rate from the counts it just wrote. It also wires the back and start buttons.
 * A pair outside the four branches leaves the label and counts as they were.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.databinding.TrafficFragmentDriverOrderExamEntrySecondBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.NavigationOptionsHolder
import unnamed.StringDecoder

class ExerciseEntryFragmentSecond : BaseFragment<TrafficFragmentDriverOrderExamEntrySecondBinding>() {

    /**
     * Scoped to the activity, so every fragment in it that asks the same way shares one instance;
     * lazy creation defers requireActivity until first use, when the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    @SuppressLint("", "DefaultLocale")
    override fun refreshStats() {
        context?.let {
            val colorBg = Color.parseColor(StringDecoder.decode(""))
            val colorDrawable = ColorDrawable(colorBg)
        }

        // Mode 1 counts orderQuestions and mode 2 counts questions; the question type only changes
        // the label and the image.
        when (viewModel.questionType to viewModel.mode) {
            1 to 1 -> {
                binding.typeText.text = StringDecoder.decode("")

                // A firstResult of 0 means unanswered and 2 means wrong; the whole list is
                // filtered again on each refresh.
                binding.doneText.text =
                    viewModel.orderQuestions.value.filter { it.firstResult != 0 }.size.toString()
                GlideUtils.load(
                    requireContext(),
                    binding.root,
                    StringDecoder.decode("")
                )

                binding.wrongText.text =
                    viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString()
            }
            1 to 2 -> {
                binding.typeText.text = StringDecoder.decode("")


                binding.doneText.text =
                    viewModel.questions.value.filter { it.firstResult != 0 }.size.toString()
                GlideUtils.load(
                    requireContext(),
                    binding.root,
                    StringDecoder.decode("")
                )

                binding.wrongText.text =
                    viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }
            2 to 1 -> {
                binding.typeText.text = StringDecoder.decode("")
                GlideUtils.load(
                    requireContext(), binding.root,
                    StringDecoder.decode("")
                )
                binding.doneText.text =
                    viewModel.orderQuestions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrongText.text =
                    viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString()
            }
            2 to 2 -> {
                binding.typeText.text = StringDecoder.decode("")
                GlideUtils.load(
                    requireContext(), binding.root,
                    StringDecoder.decode("")
                )
                binding.doneText.text =
                    viewModel.questions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrongText.text =
                    viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }
        }
        // The counts are parsed back from the text views; zero answered shows a fixed text instead
        // of dividing by zero. For example, 3 wrong of 12 done gives 3 / 12 * 100 = 25.0 before
        // formatting.
        binding.wrongRateText.text = if (binding.doneText.text.toString()
                .toFloat() == 0f
        ) {
            StringDecoder.decode("")
        } else {
            val rate =
                binding.wrongText.text.toString().toFloat() / binding.doneText.text.toString()
                    .toFloat() * 100
            String.format(StringDecoder.decode(""), rate) + StringDecoder.decode("")
        }
        // Listeners are set on every refresh, replacing the previous ones.
        binding.backIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.startButton.setOnClickListener {
            // Navigates with no arguments, using the options from NavigationOptionsHolder.build().
            findNavController().navigate(
                com.torrerix.component.R.id.DriverExercisesFragment,
                null,
                NavigationOptionsHolder.build()
            )
        }
    }

    /**
     * Inflated without a parent container.
     */
    override fun inflateBinding() =
        TrafficFragmentDriverOrderExamEntrySecondBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )

}
