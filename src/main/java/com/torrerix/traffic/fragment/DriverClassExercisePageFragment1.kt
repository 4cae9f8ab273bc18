/*
 * Shows one driving exercise question and its options, chosen by an index argument from an
 * activity-scoped view model. Mode 1 reads the question from orderQuestions; any other mode reads
 * it from questions. The page also keeps correct and wrong counters that update whenever the list
 * for the current mode emits.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverExerciseOptionAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassExercisePageBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.StringDecoder.decode

class DriverClassExercisePageFragment1 : BaseFragment<TrafficFragmentDriverClassExercisePageBinding>() {

    /**
     * Scoped to the activity, so every page shares the same lists and mode; lazy so
     * requireActivity runs only once the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java] }

    companion object {
        fun newInstance(index: Int) =
            DriverClassExercisePageFragment().apply {
                arguments = Bundle().apply {
                    putInt(decode(""), index)
                    putInt(decode(""), 1)
                }
            }
    }

    override fun createBinding() =
        TrafficFragmentDriverClassExercisePageBinding.inflate(LayoutInflater.from(requireContext()))

    @SuppressLint("")
    override fun onViewInflate(): Unit = with(binding) {
        // Without arguments the index falls back to 0; the index must lie within the chosen list,
        // or the lookup throws.
        val index = arguments?.getInt(decode("")) ?: 0
        val data = if (viewModel.mode == 1) viewModel.orderQuestions.value[index] else viewModel.questions.value[index]
        // The question text is shown without its first split segment
        if (viewModel.mode == 1) {
            val orderQuestion = data as DriverOrderQuestion
            // split always returns at least one element, so removeAt(0) never finds an empty list;
            // text without the delimiter leaves only the prefix.
            question.text = decode("") + orderQuestion.question.split(decode("")).toMutableList()
                .apply { removeAt(0) }
                .joinToString(decode(""))
        } else {
            val question1 = data as DriverQuestion
            this.question.text = decode("") + question1.question.split(decode("")).toMutableList()
                .apply { removeAt(0) }
                .joinToString(decode(""))
        }

        optionList.adapter =
            DriverExerciseOptionAdapter(this@DriverClassExercisePageFragment1, viewModel, index)

        back.setOnClickListener {
            // Pops the back stack of the parent fragment's navigation controller, not this
            // fragment's own.
            parentFragment?.findNavController()?.popBackStack()
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed. Each
        // emission recounts the whole list: results 1, 2 and 0 show one correct and one wrong,
        // with 0 counted in neither.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderQuestions.collect {
                if (viewModel.mode == 1) {
                    correctQuestion.text = viewModel.orderQuestions.value.filter { it.firstResult == 1 }.size.toString()
                    wrongQuestion.text = viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect {
                // Only mode 2 writes the counters here, so a mode other than 1 or 2 shows a
                // question but never updates them.
                if (viewModel.mode == 2) {
                    correctQuestion.text = viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
                    wrongQuestion.text = viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
                }
            }
        }
    }
}
