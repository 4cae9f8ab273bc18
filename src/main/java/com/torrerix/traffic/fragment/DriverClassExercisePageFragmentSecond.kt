/*
 * Renders one exercise question page, chosen by an index argument, from a view model shared across
 * the activity. The view model's mode decides whether the page reads the order-question list (mode
 * 1) or the plain question list. The same mode also decides which list's running tally is shown.
 * The options go to an adapter that gets the same view model and index. Two collectors keep the
 * correct and wrong counters current while the view lives.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverExerciseOptionAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassExercisePageSecondBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class DriverClassExercisePageFragmentSecond :
    BaseFragment<TrafficFragmentDriverClassExercisePageSecondBinding>() {

    companion object {
        /**
         * Factory that stores the page index in the arguments under the same key that
         * onViewInflate reads back.
         */
        fun newInstance(index: Int) = DriverClassExercisePageFragmentSecond().apply {
            arguments = Bundle().apply {
                putInt(StringDecoder.decode(""), index)
            }
        }
    }

    /**
     * Scoped to the activity, so every page and its adapter share one instance; it is created on
     * first access, which needs the fragment to be attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    @SuppressLint("")
    override fun onViewInflate() {
        val arg = arguments
        // A stored -1 or null arguments skip the background change; a missing key makes getInt
        // return 0, which still sets the color.
        if ((arg?.getInt(StringDecoder.decode("")) ?: -1) != -1) {
            binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        // Null arguments fall back to index 0; the index must lie within the selected list, or the
        // lookup below throws.
        val index = arg?.getInt(StringDecoder.decode("")) ?: 0
        val question = if (viewModel.mode == 1) viewModel.orderQuestions.value[index] else viewModel.questions.value[index]
        // The shown text is a prefix followed by the question without its first segment
        when (viewModel.mode) {
            1 -> {
                question as DriverOrderQuestion
                // split always yields at least one element, so removeAt(0) cannot fail; when the
                // separator is absent, the text is just the prefix.
                binding.question.text = StringDecoder.decode("") +
                    question.question.split(StringDecoder.decode("")).toMutableList().apply { this.removeAt(0) }
                        .joinToString(StringDecoder.decode(""))
            }
            else -> {
                question as DriverQuestion
                binding.question.text = StringDecoder.decode("") +
                    question.question.split(StringDecoder.decode("")).toMutableList().apply { this.removeAt(0) }
                        .joinToString(StringDecoder.decode(""))
            }
        }
        // The index lets the adapter act on this same question inside the shared view model.
        val adapter = DriverExerciseOptionAdapter(this, viewModel, index)
        binding.optionList.adapter = adapter
        // Pops the parent's navigation stack; does nothing when there is no parent fragment.
        binding.back.setOnClickListener {
            parentFragment?.findNavController()?.popBackStack()
        }
        // Counts are recomputed from the whole list on each emission: firstResult 1 counts as
        // correct and 2 as wrong, so results [1, 2, 0, 1] show 2 and 1.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderQuestions.collect {
                if (viewModel.mode == 1) {
                    binding.correctQuestion.text = viewModel.orderQuestions.value.filter {
                        it.firstResult == 1
                    }.size.toString()
                    binding.wrongQuestion.text = viewModel.orderQuestions.value.filter {
                        it.firstResult == 2
                    }.size.toString()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect {
                // Only mode 2 updates the counters from this list, so any mode other than 1 or 2
                // leaves both counters untouched.
                if (viewModel.mode == 2) {
                    binding.correctQuestion.text = viewModel.questions.value.filter {
                        it.firstResult == 1
                    }.size.toString()
                    binding.wrongQuestion.text = viewModel.questions.value.filter {
                        it.firstResult == 2
                    }.size.toString()
                }
            }
        }
    }

    override fun inflateBinding() =
        TrafficFragmentDriverClassExercisePageSecondBinding.inflate(LayoutInflater.from(requireContext()))
}
