/*
 * Hosts an exercise flow inside a nested navigation container. newInstance stores the optional
 * sub, type and style data in the fragment's arguments. onViewInflate gives helper utilities the
 * application context and reads those arguments back, using 1 for a missing sub or type. It then
 * asks the activity-scoped view model to load questions and, after a short delay, navigates the
 * inner container to the entry destination with the style data.
 */
package com.torrerix.traffic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverExeViewBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DimensionConverter
import unnamed.StringDecoder

class DriverExeViewFragment : BaseFragment<TrafficFragmentDriverExeViewBinding>() {
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * loaded questions; lazy delays requireActivity until first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    /**
     * 定义初始页面导航选项
     */
    private fun firstNavOptions() = navOptions {
        // Popping up to the destination about to be opened, inclusively, removes any earlier copy
        // of it from the back stack.
        popUpTo(R.id.ExerciseEntryFragment123) {
            inclusive = true
        }
    }

    companion object {
        fun newInstance(
            sub: Int?,
            type: Int?,
            styleData:DriverLessonViewData?
        ): DriverExeViewFragment {
            val fragment = DriverExeViewFragment()
            val bundle = Bundle().apply {
                // A null sub or type is left out of the bundle, so reading it later yields the
                // default 1.
                sub?.let { this.putInt(StringDecoder.decode(""), it) }
                type?.let { this.putInt(StringDecoder.decode(""), it) }
                // Stored even when null; the reader's safe cast then gives null.
                this.putSerializable(StringDecoder.decode(""), styleData)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewBinding(): TrafficFragmentDriverExeViewBinding {
        return TrafficFragmentDriverExeViewBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        FileReadUtils.setContext(context?.applicationContext)
        DatabaseProvider.setContext(context?.applicationContext)

        DimensionConverter.init(context?.applicationContext)

        // The getInt default covers a missing key and the elvis covers null arguments, e.g.
        // newInstance(null, 3, data) gives sub = 1.
        val sub = arguments?.getInt(StringDecoder.decode(""), 1) ?: 1
        val type = arguments?.getInt(StringDecoder.decode(""), 1) ?: 1
        val styleData = arguments?.getSerializable(StringDecoder.decode("")) as? DriverLessonViewData

        viewModel.loadQuestionsByType(sub, type)
        val bundle = Bundle().apply {
            this.putSerializable(StringDecoder.decode(""), styleData)
        }

        // Runs 100 ms later in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed first.
        lifecycleScope.launch {
            delay(100)
            binding.fragmentContainer.findNavController().navigate(R.id.ExerciseEntryFragment123, bundle,
                firstNavOptions()
            )
        }
    }
}
