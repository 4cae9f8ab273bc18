/*
 * Supplies ViewPager2 with one exercise page per question from the view model. It uses the ordered
 * list when mode is 1 and the plain list otherwise. Both lists are copied once at construction, so
 * the page count does not follow later changes to the LiveData. Each page receives its position
 * and the view model's lessonData in its arguments.
 */
package com.torrerix.traffic.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverClassExercisePageFragment
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringDecoder

class DriverClassExerciseAdapter(
    fragment: Fragment,
    private val viewModel: DriverExerciseViewModel
) : FragmentStateAdapter(fragment) {
    private var orderQuestions = listOf<DriverOrderQuestion>()
    private var questions = listOf<DriverQuestion>()
    init {
        if (viewModel.mode == 1) {
            // The !! requires the chosen LiveData to already hold a value when the adapter is
            // built.
            orderQuestions = viewModel.orderQuestions.value!!.toList()
        } else {
            questions = viewModel.questions.value!!.toList()
        }
    }
    override fun getItemCount(): Int {
        return if (viewModel.mode==1) orderQuestions.size else questions.size
    }
    // 使用工厂方法创建 Fragment
    override fun createFragment(position: Int): DriverClassExercisePageFragment {
        val fragment = DriverClassExercisePageFragment.newInstance(position)
        // 把 lessonData 放入同一个 Bundle
        fragment.arguments?.apply {
            putSerializable(StringDecoder.decode(""), viewModel.lessonData)
        }
        return fragment
    }
    companion object{
        @JvmField
        val ARG_KEY: String = StringDecoder.decode("")
    }
}
