/*
 * Builds the same page-per-question ViewPager2 feed as the other driver-test adapter and follows
 * the view model's questions flow in the same way. Each page also gets the view model's exam data,
 * added to the arguments bundle that newInstance creates.
 */
package com.torrerix.traffic.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverTestPageFragment1
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.StringDecoder

class DriverTestAdapter1(
    fragmentActivity: FragmentActivity,
    private val viewModel: DriverTestExamViewModel
) : FragmentStateAdapter(fragmentActivity) {

    private var questions: List<DriverQuestion> = arrayListOf()

    init {
        viewModel.questions.onEach {
            // Snapshot of the emission. The page count moves only when the flow emits again.
            questions = it.toList()
            notifyDataSetChanged()
        }.launchIn(fragmentActivity.lifecycleScope)
    }

    override fun getItemCount(): Int {
        return questions.size
    }


    override fun createFragment(position: Int): DriverTestPageFragment1 {
        val fragment = DriverTestPageFragment1.newInstance(position)
        // If newInstance leaves arguments null, the safe call skips the put and the page gets no
        // exam data.
        fragment.arguments?.putSerializable(StringDecoder.decode(""), viewModel.examData)
        return fragment
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }
}
