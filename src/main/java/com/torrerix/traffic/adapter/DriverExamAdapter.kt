/*
 * Binds DriverExam records to rows of the exam grade list, showing a pass or fail badge beside the
 * record's date, score and two counts. convert picks the badge from the numeric score.
 * ExamViewHolder binds the row layout once per holder, so convert reuses that binding.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.DriverExam
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficItemExamGradeBinding

class DriverExamAdapter: BaseQuickAdapter<DriverExam, DriverExamAdapter.ExamViewHolder>(R.layout.traffic_item_exam_grade) {

    override fun convert(holder: ExamViewHolder, item: DriverExam) {
        // Score is parsed as an integer: 90 or above takes the green branch and 89 takes the red
        // one; a score that is not numeric throws NumberFormatException.
        if(item.score.toInt() >= 90) {
            holder.binding.gradePass.setBackgroundColor(
                Color.GREEN)
            holder.binding.gradePass.text =  "5Lit5YmN5YCn5Lik5L6n5L2c55So6Lef6L+q5omr5Zyw57q/5Y+q5L2c5Li65Y+C6ICD57uT5p6c".decode
        } else {
            holder.binding.gradePass.setBackgroundColor(
                Color.RED)
            holder.binding.gradePass.text =  "5pyq6YCa6L+H".decode
        }
        // dislike goes to gradeFail and like goes to gradeCount, both as plain text.
        holder.binding.gradeFail.text = item.dislike
        holder.binding.gradeDate.text = item.createdDate
        holder.binding.gradeScore.text = item.score
        holder.binding.gradeCount.text = item.like
    }

    class ExamViewHolder(view: View): BaseViewHolder(view) {
        val binding: TrafficItemExamGradeBinding = TrafficItemExamGradeBinding.bind(view)
    }

}
