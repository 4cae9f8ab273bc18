/*
 * Renders the answer options of one exercise question, picked by index from one of two view-model
 * flows, and turns option taps into selections on the view model. At construction the view model's
 * mode decides which flow is read, which fixes whether data holds a DriverOrderQuestion or a
 * DriverQuestion; every later cast and branch tests the same mode. Each flow emission replaces the
 * question and its result state and redraws all rows. So a tap goes out through selectOption and
 * comes back as new flow data rather than changing rows directly.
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
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisePageOptionBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.StringDecoder

/**
 * Full redraws are used because resultState changes how every option row looks, not just one item.
 */
@SuppressLint("NotifyDataSetChanged")
class DriverExerciseOptionAdapter(
    fragment: Fragment,
    private val viewModel: DriverExerciseViewModel,
    private val index: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared icon resources for the three option marks: correct answer, wrong user choice and
     * plain.
     */
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
        val iconSelectedTrue: Int = R.mipmap.traffic_ic_driver_class_exam_selected_true
        val iconSelectedFalse: Int = R.mipmap.traffic_ic_driver_class_exam_selected_false
        val iconUnselected: Int = R.mipmap.traffic_ic_driver_class_exam_unselected
    }

    /**
     * Holds whichever question type the mode selects and is replaced on each flow emission; index
     * must be within the flow's current list or the lookup throws.
     */
    private var data: Any = if (viewModel.mode == 1) {
        viewModel.orderQuestions.value[index]
    } else {
        viewModel.questions.value[index]
    }

    /**
     * Copy of the question's firstResult, which onBindViewHolder reads to pick how rows are drawn.
     */
    private var resultState = if (viewModel.mode == 1) {
        viewModel.orderQuestions.value[index].firstResult
    } else {
        viewModel.questions.value[index].firstResult
    }

    /**
     * Collecting in the view lifecycle scope needs the fragment's view to exist when the adapter
     * is built, and collection stops when that view is destroyed.
     */
    init {
        if (viewModel.mode == 1) {
            viewModel.orderQuestions
                .onEach {
                    data = it[index]
                    resultState = it[index].firstResult
                    notifyDataSetChanged()
                }
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        } else {
            viewModel.questions
                .onEach {
                    data = it[index]
                    resultState = it[index].firstResult
                    notifyDataSetChanged()
                }
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Row count equals the option count of the current question; the cast only holds while mode
     * matches the type stored at construction.
     */
    override fun getItemCount(): Int =
        if (viewModel.mode == 1) {
            (data as DriverOrderQuestion).optionList.size
        } else {
            (data as DriverQuestion).optionList.size
        }

    /**
     * Caches the bound option text and icon views so binding does not look them up each time.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = TrafficFragmentDriverExercisePageOptionBinding.bind(view)
        val optionText = binding.optionText
        val optionIcon = binding.optionImage
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // State 0 accepts a selection; other states mark the answer, and all but state 1 also mark the user's choice
        viewHolder.optionIcon.setOnClickListener(null)
        when (resultState) {
            0 -> {
                if (viewModel.mode == 1) {
                    val newData = data as DriverOrderQuestion
                    viewHolder.optionText.text = newData.optionList[position]
                } else {
                    val newData = data as DriverQuestion
                    viewHolder.optionText.text = newData.optionList[position]
                }
                viewHolder.optionIcon.setOnClickListener {
                    // Option numbers sent to the view model are 1-based, so the first row sends 1.
                    viewModel.selectOption(index, position + 1)
                    Log.d(TAG, StringDecoder.decode("") + position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            1 -> {
                if (viewModel.mode == 1) {
                    val newData = data as DriverOrderQuestion
                    viewHolder.optionText.text = newData.optionList[position]
                    // answer is 1-based: with answer 3, only position 2, the third row, gets the
                    // correct icon and every other row the plain one.
                    if (position == newData.answer - 1) {
                        viewHolder.optionIcon.setImageResource(iconSelectedTrue)
                    } else {
                        viewHolder.optionIcon.setImageResource(iconUnselected)
                    }
                } else {
                    val newData = data as DriverQuestion
                    viewHolder.optionText.text = newData.optionList[position]
                    if (position == newData.answer - 1) {
                        viewHolder.optionIcon.setImageResource(iconSelectedTrue)
                    } else {
                        viewHolder.optionIcon.setImageResource(iconUnselected)
                    }
                }
            }
            else -> {
                if (viewModel.mode == 1) {
                    val newData = data as DriverOrderQuestion
                    viewHolder.optionText.text = newData.optionList[position]
                    // The correct option is tested first, so if myAnswer equals answer that row
                    // shows the correct icon; with answer 2 and myAnswer 4, position 1 is marked
                    // correct and position 3 wrong.
                    if (position == newData.answer - 1) {
                        viewHolder.optionIcon.setImageResource(iconSelectedTrue)
                    } else {
                        if (position == newData.myAnswer - 1) {
                            viewHolder.optionIcon.setImageResource(iconSelectedFalse)
                        } else {
                            viewHolder.optionIcon.setImageResource(iconUnselected)
                        }
                    }
                } else {
                    val newData = data as DriverQuestion
                    viewHolder.optionText.text = newData.optionList[position]
                    if (position == newData.answer - 1) {
                        viewHolder.optionIcon.setImageResource(iconSelectedTrue)
                    } else {
                        if (position == newData.myAnswer - 1) {
                            viewHolder.optionIcon.setImageResource(iconSelectedFalse)
                        } else {
                            viewHolder.optionIcon.setImageResource(iconUnselected)
                        }
                    }
                }
            }
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself; the parent is still
     * passed so its layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.traffic_fragment_driver_exercise_page_option,
                    parent,
                    false
                )
        )
}
