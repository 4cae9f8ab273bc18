/*
 * Shows a four-column grid of items parsed from JSON and opens DriverTwoTipActivity for whichever
 * item is tapped. The exam view data is stored in the fragment arguments and read lazily on first
 * use. It is then passed to the tip screen along with the tapped item. initViews parses the data,
 * attaches the grid to the adapter and installs the click listener before handing the list to the
 * adapter.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverTwoTipActivity
import com.torrerix.traffic.adapter.DriverTwoAdapter
import com.torrerix.traffic.data.DriverTwoData
import com.torrerix.traffic.data.DriverTwoDataItem
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverTwoBinding
import unnamed.JsonReader
import unnamed.StringDecoder

class DriverTwoFragment() : BaseFragment<TrafficFragmentDriverTwoBinding>() {

    // the page's data is kept in its arguments, where the system finds it when it creates the page again
    constructor(viewData: DriverTypeExamViewData) : this() {
        arguments = Bundle().apply { putSerializable(DriverTypeExamViewData::class.java.name, viewData) }
    }

    /**
     * Read lazily, so it depends on the arguments set by the one-argument constructor; without
     * them requireArguments throws, and the cast throws if the stored value is of another type.
     */
    private val viewData by lazy { requireArguments().getSerializable(DriverTypeExamViewData::class.java.name) as DriverTypeExamViewData }

    /**
     * Starts empty and is replaced by the parsed data in initViews; it is passed straight to
     * setList, so it serves as the adapter's item list.
     */
    private var driverTwoData: DriverTwoData = DriverTwoData()
    private val driverTwoAdapter: DriverTwoAdapter by lazy { DriverTwoAdapter() }

    override fun initViews() {

        driverTwoData = JsonReader.parse(requireContext(), StringDecoder.decode(""), DriverTwoData::class.java)

        binding.apply {
            // Four items per row, so ten items fill rows of 4, 4 and 2.
            titleRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
            titleRecycler.adapter = driverTwoAdapter
        }
        // Layout the adapter is given to show when the list has no items.
        driverTwoAdapter.setEmptyView(R.layout.component_item_driver_two)
        driverTwoAdapter.setOnItemClickListener { adapter, _, position ->
            val dataItem = adapter.getItem(position) as DriverTwoDataItem
            val intent = Intent(requireContext(), DriverTwoTipActivity::class.java)
            // The key is the decoded prefix followed by the class name, and the tip screen must
            // build the same key to read the value back.
            intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
            intent.putExtra(StringDecoder.decode(""), dataItem)
            requireContext().startActivity(intent)
        }
        driverTwoAdapter.setList(driverTwoData)
    }

    override fun inflateBinding(): TrafficFragmentDriverTwoBinding {
        return TrafficFragmentDriverTwoBinding.inflate(layoutInflater)
    }
}
