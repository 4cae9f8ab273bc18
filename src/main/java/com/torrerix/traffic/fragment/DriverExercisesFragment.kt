/*
 * Shows a lesson's exercise questions in a ViewPager whose adapter reads from a
 * DriverExerciseViewModel scoped to the activity. After the pager is laid out, it restores the
 * last page for the current questionType and mode pairing from MMKV. It saves the page again on
 * detach, and moves to the next page when the view model's correctFlag emits true. Time spent
 * between resume and pause is added to a stored minute total.
 */
package com.torrerix.traffic.fragment

import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverClassExerciseAdapter
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisesBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CalendarTitleHelper
import unnamed.MmkvHelper
import unnamed.StringDecoder

class DriverExercisesFragment : BaseFragment<TrafficFragmentDriverExercisesBinding>() {


    // the time the page was last shown: each pause adds only the minutes since then
    private var startTime: Long = System.currentTimeMillis()

    /**
     * Reads the stored total with a default of 0, so the first save stores just this session's
     * minute count from CalendarTitleHelper.dateOf.
     */
    private fun saveStudyMinutes() {
        val currentTime = System.currentTimeMillis()
        val diff = CalendarTitleHelper.dateOf(startTime, currentTime)
        val minutes = diff.minute.toInt()

        val oldMinutes = MmkvHelper.mmkv(requireContext()).getInt(StringDecoder.decode(""), 0)
        MmkvHelper.mmkv(requireContext()).putInt(StringDecoder.decode(""), oldMinutes + minutes)
    }

    /**
     * Chooses one of four MMKV keys by questionType (1 or other) and mode (1 or other), the same
     * choice restoreLastPage makes, so a page saved under one pairing is restored only under that
     * pairing.
     */
    override fun onDetach() {
        super.onDetach()
        if (viewModel.questionType == 1) {
            if (viewModel.mode == 1) {
                MMKV.defaultMMKV().encode(StringDecoder.decode(""), binding.viewPager.currentItem)
            } else {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + binding.viewPager.currentItem)
                MMKV.defaultMMKV().encode(StringDecoder.decode(""), binding.viewPager.currentItem)
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + MMKV.defaultMMKV().decodeInt(
                    StringDecoder.decode(""), 0))
            }
        } else {
            if (viewModel.mode == 1) {
                MMKV.defaultMMKV().encode(StringDecoder.decode(""), binding.viewPager.currentItem)
            } else {
                MMKV.defaultMMKV().encode(StringDecoder.decode(""), binding.viewPager.currentItem)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting here keeps time spent paused out of the next save.
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Saves on every pause, so repeated pause and resume cycles each add their own minutes.
        saveStudyMinutes()
    }

    override fun inflateBinding(): TrafficFragmentDriverExercisesBinding =
        TrafficFragmentDriverExercisesBinding.inflate(LayoutInflater.from(requireContext()))

    /**
     * Scoped to the activity and created lazily on first use, so other holders in the same
     * activity see the same lessonData and flags.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java] }

    override fun onViewInflate() {

        // The safe cast gives null when the argument is absent or of another type, and lessonData
        // is then null.
        val data = arguments?.getSerializable(StringDecoder.decode("")) as? DriverLessonViewData
        viewModel.lessonData = data

        val itemAdapter = DriverClassExerciseAdapter(this, viewModel)
        binding.viewPager.adapter = itemAdapter
        // Posting defers the restore until the adapter is attached and the pager has run its
        // layout pass. With nothing saved, the default 0 shows the first page.
        binding.viewPager.post {
            fun restoreLastPage() {
                binding.viewPager.setCurrentItem(
                    if (viewModel.questionType == 1) {
                        if (viewModel.mode == 1) {
                            MMKV.defaultMMKV().decodeInt(StringDecoder.decode(""), 0)
                        } else {
                            MMKV.defaultMMKV().decodeInt(StringDecoder.decode(""), 0)
                        }
                    } else {
                        if (viewModel.mode == 1) {
                            MMKV.defaultMMKV().decodeInt(StringDecoder.decode(""), 0)
                        } else {
                            MMKV.defaultMMKV().decodeInt(StringDecoder.decode(""), 0)
                        }
                    }
                )
            }
            restoreLastPage()
        }

        // Collection runs in the view lifecycle scope, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.correctFlag.collect {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                if (it) {
                    // Waits 200 ms before advancing, so the answered page stays visible that long.
                    delay(200)
                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                    binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                }
            }
        }

    }

}
