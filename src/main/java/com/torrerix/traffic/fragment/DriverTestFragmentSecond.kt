/*
 * Shows a two-subject picker with test statistics and opens DriverTestActivity for the chosen
 * subject. The view model holds the selected subject and the stats. The click handlers write the
 * subject into the view model, and collectors running in the view's lifecycle scope read it back
 * to recolor both subject views. The start button reads the subject's current value and passes it
 * on as an intent extra.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverTestActivity
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestSecondBinding
import com.torrerix.traffic.viewmodel.DriverTestViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import unnamed.DimensionConverter
import unnamed.StringDecoder

class DriverTestFragmentSecond : BaseFragment<TrafficFragmentDriverTestSecondBinding>() {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }

    /**
     * Created with the fragment instance, so each new instance of this fragment starts with a
     * fresh view model.
     */
    private val viewModel = DriverTestViewModel()
    override fun createBinding(): TrafficFragmentDriverTestSecondBinding {
        // The global helpers receive the application context before inflation, so they do not hold
        // on to the hosting activity.
        DatabaseProvider.setContext(requireContext().applicationContext)
        DimensionConverter.initialize(requireContext().applicationContext)
        return TrafficFragmentDriverTestSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * This is a getter, so it reads the view lifecycle on each use and is valid only while the
     * view exists; coroutines launched in it end when the view is destroyed.
     */
    private val fragmentScope get() = viewLifecycleOwner.lifecycleScope

    override fun onViewInflate() {
        GlideUtils.loadBackground(
            requireContext().applicationContext,
            viewBinding.root,
            StringDecoder.decode(""),
            backgroundColor = context?.let {
                ColorDrawable(Color.parseColor(StringDecoder.decode("")))
            }
        )
        // first: background color, second: text color
        val select = Pair(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")))
        // Both pairs keep the same order as select: the first value is the background and the
        // second is the text color.
        val unSelect = Pair(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")))

        // Both setup calls run before the collectors below start reading subject and stats.
        viewModel.initData()
        viewModel.initDatabase(requireContext())

        viewBinding.sub1View.setOnClickListener {
            viewModel.setSubject(1)
        }
        // This view maps to subject 2, not 4.
        viewBinding.sub4View.setOnClickListener {
            viewModel.setSubject(2)
        }

        viewBinding.startTestButton.setOnClickListener {
            val intent = Intent(requireContext(),DriverTestActivity::class.java)
            // The extra carries the subject selected at the moment of the click.
            intent.putExtra(StringDecoder.decode(""),viewModel.subject.value)
            startActivity(intent)
        }

        fragmentScope.launch {
            viewModel.subject.collect{subject ->
                Log.d(StringDecoder.decode(""),StringDecoder.decode("")+subject)

                // A value other than 1 or 2 leaves both views with their current colors.
                when(subject) {
                    1 -> {
                        viewBinding.sub1View.setBackgroundColor(select.first)
                        viewBinding.sub4View.setBackgroundColor(unSelect.first)
                        viewBinding.sub1View.setTextColor(select.second)
                        viewBinding.sub4View.setTextColor(unSelect.second)
                    }
                    2 -> {
                        viewBinding.sub1View.setBackgroundColor(unSelect.first)
                        viewBinding.sub4View.setBackgroundColor(select.first)
                        viewBinding.sub1View.setTextColor(unSelect.second)
                        viewBinding.sub4View.setTextColor(select.second)
                    }
                }
            }
        }

        // This needs its own launch because the subject collect above keeps suspending while its
        // flow is active.
        fragmentScope.launch {
            viewModel.stats.collect {stats ->
                viewBinding.timesView.setText(stats.times.toString())
                viewBinding.evenView.setText(stats.average.toString())
                viewBinding.passView.setText(stats.pass.toString())
            }
        }
    }
}
