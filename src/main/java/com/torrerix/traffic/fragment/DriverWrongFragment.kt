/*
 * Pages through wrong-answer questions one at a time, with buttons for the previous question, the
 * next question and deleting the current one. The question state lives in a
 * DriverExerciseViewModel scoped to the host activity. That view model is shared with any other
 * fragment of the activity that asks for it, and it is also handed to the pager adapter.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverClassWrongAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassWrongBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringDecoder

class DriverWrongFragment : BaseFragment<TrafficFragmentDriverClassWrongBinding>(){

    /**
     * Fetched on first use in initViews; the activity scope lets the question type and wrong list
     * survive across fragments of that activity.
     */
    private val viewModel: DriverExerciseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    override fun initViews() {
        binding.apply {

            // A questionType of 1 picks the first decoded label, and any other value picks the
            // second.
            typeText.text = StringDecoder.decode(if(viewModel.questionType == 1) "" else "")
            back.setOnClickListener {
                requireActivity().onBackPressed()
            }
            val wrongAdapter = DriverClassWrongAdapter(this@DriverWrongFragment, viewModel)
            viewPager.adapter = wrongAdapter
            // Swiping is off, so pages change only through the two buttons; ViewPager2 keeps the
            // index in range, so "last" on page 0 stays on page 0.
            viewPager.isUserInputEnabled = false
            lastButton.setOnClickListener {
                viewPager.currentItem = viewPager.currentItem - 1
            }
            nextButton.setOnClickListener {
                viewPager.currentItem = viewPager.currentItem + 1
            }
            deleteButton.setOnClickListener {
                // Without this guard, items[currentItem] would index an empty list.
                if(wrongAdapter.items.isEmpty()) return@setOnClickListener

                // The view model removes the entry identified by the pair's first value and the id
                // of its second value.
                viewModel.deleteWrongQuestion(
                    wrongAdapter.items[viewPager.currentItem].first,
                    wrongAdapter.items[viewPager.currentItem].second.id
                )
            }
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverClassWrongBinding {
        return TrafficFragmentDriverClassWrongBinding.inflate(LayoutInflater.from(requireContext()))
    }

    companion object {
        fun newInstance(): DriverWrongFragment {
            return DriverWrongFragment()
        }
    }
}
