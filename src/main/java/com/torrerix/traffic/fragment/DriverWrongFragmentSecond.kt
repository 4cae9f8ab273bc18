/*
 * Shows the wrong-question list from the activity-scoped exercise view model in a pager that moves
 * only through the previous and next buttons, and lets the user delete the question on the current
 * page. Because the view model belongs to the activity, this screen reads the same question type
 * and data that sibling fragments set. Deleting hands the current page's pair to the view model,
 * which handles the removal.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverClassWrongAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassWrongSecondBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringDecoder

class DriverWrongFragmentSecond : BaseFragment<TrafficFragmentDriverClassWrongSecondBinding>() {
    /**
     * Scoped to the activity rather than this fragment, so the question type and wrong-question
     * data are shared with the other screens of the same activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
    }

    companion object {
        fun newInstance() = DriverWrongFragmentSecond()
    }

    override fun setupViews() {
        // The title depends only on whether the question type is 1; any other type gets the second
        // text.
        binding.typeText.text = StringDecoder.decode(if (viewModel.questionType == 1) "" else "")
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        val adapter = DriverClassWrongAdapter(this, viewModel)
        binding.viewPager.adapter = adapter
        // Swiping is turned off, so the page changes only through the two buttons below.
        binding.viewPager.isUserInputEnabled = false

        binding.lastButton.setOnClickListener {
            binding.viewPager.currentItem--
        }
        binding.nextButton.setOnClickListener {
            binding.viewPager.currentItem++
        }
        binding.deleteButton.setOnClickListener {
            // Without this guard, indexing an empty list with the current page would throw.
            if (adapter.items.isEmpty()) {
                return@setOnClickListener
            }
            // Each item is a pair: its first value and the id of its second value identify the
            // question to delete.
            viewModel.deleteWrongQuestion(
                adapter.items[binding.viewPager.currentItem].first,
                adapter.items[binding.viewPager.currentItem].second.id
            )
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverClassWrongSecondBinding {
        return TrafficFragmentDriverClassWrongSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
