/*
 * Shows one of two views, a date view or a progress view, depending on a flag kept in the
 * fragment's arguments. The binding is created in onCreateView and the visible view is chosen in
 * onViewCreated. The public setters reach the views through the nullable binding, so a call made
 * before onCreateView does nothing.
 */
package com.torrerix.traffic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.databinding.TrafficFragmentStepCountBinding
import unnamed.StepCountEventBus

class StepCountRecordFragment() : Fragment() {

    // the page's kind is kept in its arguments, where the system finds it when it creates the page again
    constructor(isShow: Boolean) : this() {
        // The key is the Boolean class name, and isShow reads the same key, so the two must change
        // together.
        arguments = Bundle().apply { putBoolean(Boolean::class.java.name, isShow) }
    }

    /**
     * requireArguments throws when the no-argument constructor was used and no arguments were set.
     */
    private val isShow by lazy { requireArguments().getBoolean(Boolean::class.java.name) }

    var binding: TrafficFragmentStepCountBinding? = null

    private fun showFallbackLayout() {
        binding?.dateView?.visibility = View.GONE
        binding?.progressView?.visibility = View.VISIBLE
    }

    private fun showStepCountLayout() {
        binding?.dateView?.visibility = View.VISIBLE
        binding?.progressView?.visibility = View.GONE
    }

    /**
     * Exactly one of the two views is left visible, and the other is GONE.
     */
    private fun initView() {
        if (isShow) {
            showStepCountLayout()
        } else {
            showFallbackLayout()
        }
    }

    /**
     * The listener attaches only if the view already exists. The progress view is shown only when
     * isShow is false.
     */
    fun setOnItemGridClickListener(callback: (Long) -> Unit) {
        binding?.progressView?.setOnItemClickListener {
            callback(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The event is posted each time the view is created, including after the fragment is
        // recreated.
        if (isShow) {
            // Tell observers that the step count view is being shown
            StepCountEventBus.stepCountShown.postValue(true)
        }
        binding = TrafficFragmentStepCountBinding.inflate(LayoutInflater.from(requireContext()))
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun setGridColor(mColor: String) {
        binding?.progressView?.setColor(mColor)
    }

    fun setOnItemDateClickListener(callback: (Long) -> Unit) {
        binding?.dateView?.setOnItemClickListener {
            callback(it)
        }
    }

    fun setDateList(dataList: MutableList<CalenderData.Date>) {
        binding?.dateView?.setDataList(dataList)
    }

    fun setDateColor(mColor: String) {
        binding?.dateView?.setColor(mColor)
    }

    /**
     * The end date goes to the progress view, not the date view.
     */
    fun setEndDate(endDate: Long) {
        binding?.progressView?.setEndDate(endDate)
    }
}
