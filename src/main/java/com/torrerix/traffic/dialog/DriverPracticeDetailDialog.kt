/*
 * Shows the practice's right and wrong counts and a five-column grid of every question. A tap
 * dismisses the dialog and reports the tapped question, its position and the adapter's list to the
 * listener.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.adapter.DriverPracticeGridAdapter
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.databinding.TrafficDialogPracticeDetailBinding

/** The practice's answer grid: right / wrong counts and every question by state; a tap jumps to it. */
class DriverPracticeDetailDialog(
    context: Context,
    private val questions: List<DriverOneAndFourData>,
    private val correctCount: String,
    private val wrongCount: String,
    private val onItemSelectedListener: OnItemSelectedListener
) : BaseDialog<TrafficDialogPracticeDetailBinding>(context) {

    interface OnItemSelectedListener {
        fun onItemSelected(data: DriverOneAndFourData, index: Int, items: MutableList<DriverOneAndFourData>)
    }

    /**
     * Made once per dialog. bindViews fills it with the questions.
     */
    private val gridAdapter = DriverPracticeGridAdapter()

    override fun createBinding(): TrafficDialogPracticeDetailBinding =
        TrafficDialogPracticeDetailBinding.inflate(layoutInflater)

    override fun getHeightRatio() = 70

    override fun bindViews() {
        binding.tvRight.text = correctCount
        binding.tvError.text = wrongCount
        binding.ivTitle.setOnClickListener { dismiss() }
        // Five columns, so the questions wrap row by row in list order.
        binding.detailRv.layoutManager = GridLayoutManager(context, 5)
        binding.detailRv.adapter = gridAdapter
        gridAdapter.setList(questions)
        // The position doubles as the question's index, since the grid holds the questions in the
        // given order.
        gridAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // Passes the adapter's own data list, not a copy, so changes the listener makes also
            // show in the grid.
            onItemSelectedListener.onItemSelected(gridAdapter.getItem(position), position, gridAdapter.data)
        }
    }
}
