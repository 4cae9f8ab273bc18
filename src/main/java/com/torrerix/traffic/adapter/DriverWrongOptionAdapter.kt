/*
 * Shows one question's answer options for review, one row per entry in optionList, marking the
 * correct option, the user's wrong pick and all other options with three different icons. It is a
 * plain RecyclerView adapter: onCreateViewHolder inflates the option layout into a view-binding
 * ViewHolder, and onBindViewHolder reads everything from the question passed to the constructor.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisePageOptionBinding
import unnamed.StringDecoder

@SuppressLint("NotifyDataSetChanged")
class DriverWrongOptionAdapter(private val question: DriverOrderQuestion) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{

        @JvmField
        val tag = StringDecoder.decode("")
        val selectedTrueIcon = R.mipmap.traffic_ic_driver_class_exam_selected_true
        val selectedFalseIcon = R.mipmap.traffic_ic_driver_class_exam_selected_false
        val unselectedIcon = R.mipmap.traffic_ic_driver_class_exam_unselected

    }

    override fun getItemCount(): Int {
        return question.optionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only the inner ViewHolder.
        val viewHolder = holder as ViewHolder
        viewHolder.optionText.text = question.optionList[position]
        //标准答案
        if (position == question.answer - 1){
            viewHolder.optionIcon.setImageResource(selectedTrueIcon)
        }else if (position == question.myAnswer - 1){ //选错的答案
            viewHolder.optionIcon.setImageResource(selectedFalseIcon)
        }else{ //不选的
            viewHolder.optionIcon.setImageResource(unselectedIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.traffic_fragment_driver_exercise_page_option, parent, false)

        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding: TrafficFragmentDriverExercisePageOptionBinding = TrafficFragmentDriverExercisePageOptionBinding.bind(view)

        val optionText: TextView = binding.optionText
        val optionIcon: ImageView = binding.optionImage

    }
}
