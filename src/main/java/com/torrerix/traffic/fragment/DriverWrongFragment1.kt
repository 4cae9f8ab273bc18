/*
 * Pages through wrong-answer questions like DriverWrongFragment, sharing the activity-scoped
 * DriverExerciseViewModel with the pager adapter. It also sets its own images on the previous and
 * next buttons. When a question is deleted, it logs the pair's first value and asks the view model
 * to delete the question. It then replaces the pager adapter with a new one filled from a copy of
 * the list without the current entry.
 */
package com.torrerix.traffic.fragment

import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverClassWrongAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassWrongBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringDecoder

class DriverWrongFragment1 : BaseFragment<TrafficFragmentDriverClassWrongBinding>() {

    private val viewModel: DriverExerciseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    override fun initViews() {
        binding.apply {

            // A questionType of 1 selects the first decoded label, and any other value selects the
            // second.
            typeText.text = StringDecoder.decode(if (viewModel.questionType == 1) "" else "")
            back.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // These images replace whatever the layout sets for the two buttons.
            lastButton.setImageResource(R.mipmap.traffic_btn_driver_last)
            nextButton.setImageResource(R.mipmap.traffic_btn_driver_next)

            val wrongAdapter = DriverClassWrongAdapter(this@DriverWrongFragment1, viewModel)

            viewPager.adapter = wrongAdapter
            // Pages move only through the buttons, and ViewPager2 keeps the requested index within
            // 0 to itemCount - 1.
            viewPager.isUserInputEnabled = false
            lastButton.setOnClickListener {
                viewPager.setCurrentItem(viewPager.currentItem - 1)
            }
            nextButton.setOnClickListener {
                viewPager.setCurrentItem(viewPager.currentItem + 1)
            }
            deleteButton.setOnClickListener {
                // Skips the delete entirely when there is nothing on screen to remove.
                if (!wrongAdapter.items.isEmpty()) {

                    Log.d(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + wrongAdapter.items[viewPager.currentItem].first
                    )

                    // Snapshot of the adapter's items taken before the view model call; the new
                    // pager is filled from this copy.
                    val wrongList = wrongAdapter.items.toMutableList()
                    viewModel.deleteWrongQuestion(
                        wrongAdapter.items[viewPager.currentItem].first,
                        wrongAdapter.items[viewPager.currentItem].second.id
                    )

                    // rebuild the pager with the remaining questions
                    wrongList.removeAt(viewPager.currentItem)
                    // With 5 items and page 2 showing, the new adapter receives 4 items: old
                    // indices 0, 1, 3 and 4.
                    val newAdapter = DriverClassWrongAdapter(this@DriverWrongFragment1, viewModel)

                    viewPager.adapter = newAdapter
                    // The items are handed over after the adapter is attached to the pager.
                    newAdapter.updateItems(wrongList)
                }
            }
        }
    }

    companion object {
        fun newInstance(): DriverWrongFragment1 {
            return DriverWrongFragment1()
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverClassWrongBinding {
        return TrafficFragmentDriverClassWrongBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
