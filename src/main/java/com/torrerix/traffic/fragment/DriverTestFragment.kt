/*
 * Shows a driving-test start screen where the user picks one of two subjects, sees the stats, and
 * opens DriverTestActivity. initView wires click handlers that write the subject into
 * DriverTestViewModel. It then starts two collectors that recolor the subject buttons and refresh
 * the stats text whenever the view model's flows emit. The start button reads the subject value
 * current at the click.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverTestActivity
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestBinding
import com.torrerix.traffic.viewmodel.DriverTestViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.DimensionConverter
import unnamed.StringDecoder

class DriverTestFragment: BaseFragment<TrafficFragmentDriverTestBinding>() {
    private val viewModel: DriverTestViewModel = DriverTestViewModel()

    /**
     * Tied to the view's lifecycle, so both collectors launched in initView stop when the view is
     * destroyed, not when the fragment is.
     */
    private val fragmentScope: LifecycleCoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    override fun createViewBinding(): TrafficFragmentDriverTestBinding {
        // Both helpers get the application context, which outlives this fragment.
        DatabaseProvider.setContext(requireContext().applicationContext)
        DimensionConverter.initialize(requireContext().applicationContext)

        return TrafficFragmentDriverTestBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }

    override fun initView() {
        val holderColor = context?.let {
            Color.parseColor(StringDecoder.decode(""))
        }
        // Placeholder is only set while the fragment is attached to a context
        GlideUtils.loadImage(requireContext().applicationContext, getBinding().root, StringDecoder.decode(""), placeholder = holderColor?.let { ColorDrawable(it) })

        // Each pair holds a background color first and a text color second. The subject collector
        // gives one pair to the selected button and the other pair to the unselected one.
        val activeColor = Pair(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")))
        val normalColor = Pair(Color.parseColor(StringDecoder.decode("")),Color.parseColor(StringDecoder.decode("")))
        viewModel.initData()
        viewModel.initDatabase(requireContext())

        // sub1 maps to subject 1 and sub4 to subject 2, the only two values the collector below
        // handles.
        getBinding().sub1.setOnClickListener {
            viewModel.setSubject(1)
        }
        getBinding().sub4.setOnClickListener {
            viewModel.setSubject(2)
        }

        getBinding().startTest.setOnClickListener{
            val intent = Intent(requireContext(), DriverTestActivity::class.java)
            intent.putExtra(driverTypeExtra, viewModel.subject.value)
            startActivity(intent)
        }

        fragmentScope.launch {
            viewModel.subject.collect() {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + it)
                // Any other subject value matches no branch and leaves both buttons with their
                // previous colors.
                when (it) {
                    1 -> {
                        getBinding().sub1.setBackgroundColor(activeColor.first)
                        getBinding().sub4.setBackgroundColor(normalColor.first)
                        getBinding().sub1.setTextColor(activeColor.second)
                        getBinding().sub4.setTextColor(normalColor.second)
                    }
                    2 -> {
                        getBinding().sub1.setBackgroundColor(normalColor.first)
                        getBinding().sub4.setBackgroundColor(activeColor.first)
                        getBinding().sub1.setTextColor(normalColor.second)
                        getBinding().sub4.setTextColor(activeColor.second)
                    }
                }
            }
        }
        fragmentScope.launch {
            // Each emitted stats value overwrites all three counters with the plain toString form
            // of times, pass and average.
            viewModel.stats.collect() {
                getBinding().times.text = it.times.toString()
                getBinding().pass.text = it.pass.toString()
                getBinding().even.text = it.average.toString()
            }
        }
    }

    companion object {
        /**
         * JvmField exposes the intent extra key as a static field, so Java callers can read it
         * without going through Companion.
         */
        @JvmField
        val driverTypeExtra = StringDecoder.decode("")
    }
}
