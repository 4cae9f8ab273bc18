/*
 * Lists the options of the one question at index inside a RecyclerView, and redraws whenever the
 * view model emits a new question list. The question's firstResult picks the mode. In mode 0 a tap
 * sends a 1-based choice to selectOption. In mode 1 only the correct option is marked. In any
 * other mode the correct option and a wrong chosen option are both marked. The view model must
 * already hold the question list, and the fragment must have a view when this adapter is built.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisePageOptionBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.StringDecoder

@SuppressLint("NotifyDataSetChanged")
class DriverTestOptionAdapter(
    fragment: Fragment,
    private val viewModel: DriverTestExamViewModel,
    private val index: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reading value here needs the list to already hold index, otherwise construction throws
     * IndexOutOfBoundsException.
     */
    private var question = viewModel.questions.value[index]
    private var firstResult = viewModel.questions.value[index].firstResult

    init {
        // This is collected in the fragment's view lifecycle, so it stops when the view is
        // destroyed. Each emission rereads the same index, so the adapter keeps following one
        // question.
        viewModel.questions.onEach {

            question = it[index]
            firstResult = it[index].firstResult
            notifyDataSetChanged()
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.traffic_fragment_driver_exercise_page_option, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // One row per option string of the current question.
        return question.optionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // Only state 0 accepts a selection; other states show the answer marks
        when(firstResult ) {
            0 -> {
                viewHolder.textView.text = question.optionList[position]
                viewHolder.imageView.setOnClickListener {
                    // Choices are 1-based: the first row, position 0, sends 1. This matches answer
                    // and myAnswer, which are compared as value minus 1.
                    viewModel.selectOption(index, position + 1)
                    Log.d(TAG, StringDecoder.decode("") + position)
                }
            }
            1 -> {
                // The empty listener overwrites a selecting listener that a recycled holder may
                // still carry from mode 0.
                viewHolder.imageView.setOnClickListener { }
                viewHolder.textView.text = question.optionList[position]
                when (position) {
                    // For example, with answer 3 only position 2 gets the correct mark. The user's
                    // own choice is not shown in this mode.
                    question.answer - 1 -> {
                        viewHolder.imageView.setImageResource(selectedTrueIcon)
                    }
                    else -> {
                        viewHolder.imageView.setImageResource(unselectedIcon)
                    }
                }                }
            else -> {
                viewHolder.imageView.setOnClickListener { }
                viewHolder.textView.text = question.optionList[position]
                when (position) {
                    // Correct is checked first, so a right answer shows only the correct mark.
                    // With answer 2 and myAnswer 4, position 1 is marked correct and position 3
                    // wrong.
                    question.answer - 1 -> {
                        viewHolder.imageView.setImageResource(selectedTrueIcon)
                    }
                    question.myAnswer - 1 -> {
                        viewHolder.imageView.setImageResource(selectedFalseIcon)
                    }
                    else -> {
                        viewHolder.imageView.setImageResource(unselectedIcon)
                    }
                }
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is made once per inflated row, so rebinding only sets text, icon and
         * listener.
         */
        val binding = TrafficFragmentDriverExercisePageOptionBinding.bind(view)
        val textView = binding.optionText
        val imageView = binding.optionImage

    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
        /**
         * Icon resources shared by every row for the correct, wrong and unmarked states.
         */
        val selectedTrueIcon = R.mipmap.traffic_ic_driver_class_exam_selected_true
        val selectedFalseIcon = R.mipmap.traffic_ic_driver_class_exam_selected_false
        val unselectedIcon = R.mipmap.traffic_ic_driver_class_exam_unselected
    }
}
