/*
 * Shows a grid of dates for the step records, backed by StepCountDateAdapter. Callers set the
 * highlight color, then pass the dates to setDataList, which also loads step targets and daily
 * records from StepCountRecordViewmodel into the adapter. A click marks the cell as selected and
 * reports its date.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.adapter.StepCountDateAdapter
import com.torrerix.traffic.databinding.TrafficViewStepCountCalendarBinding
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import unnamed.StringDecoder

/**
 * 日历
 */
class StepCountDateView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    val binding = TrafficViewStepCountCalendarBinding.inflate(LayoutInflater.from(context))

    private val adapter = StepCountDateAdapter()

    private var color: String = StringDecoder.decode("")

    private val viewmodel = StepCountRecordViewmodel()

    init {

        addView(binding.root)

    }


    private fun setupRecyclerView() {
        // Seven columns, so each row of the grid holds seven consecutive list entries.
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = adapter
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setupRecyclerView()

    }


    fun setColor(mColor: String) {
        color = mColor
        invalidate()
    }


    fun setDataList(dataList: List<CalenderData.Date>) {

        // Both maps are reloaded on every call, so each new list is shown with current targets and
        // records.
        adapter.setStepTargetMap(viewmodel.loadTargetMap(context))
        adapter.setRecordMap(viewmodel.loadCalendarMap(context))


        // The color reaches the adapter only here, so setColor must be called before setDataList
        // to take effect.
        adapter.setSelectedColor(color)
        adapter.setList(dataList)

    }


    fun setOnItemClickListener(callback: ((Long) -> Unit)) {

        adapter.setOnItemClickListener { baseQuickAdapter, _view, i ->
            val position = i
            val date = adapter.data[i]
            adapter.selectedPosition = position
            callback(date.date)
        }

    }


}
