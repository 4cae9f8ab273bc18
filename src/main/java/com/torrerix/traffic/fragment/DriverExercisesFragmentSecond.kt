/*
 * Shows exercise pages in a ViewPager backed by an Activity-scoped DriverExerciseViewModel,
 * restores the last page from MMKV once the pager is set up, and writes the current page back to
 * MMKV when the fragment detaches. A collector on the view model's correctFlag moves one page
 * forward 200 ms after each true value. The MMKV key is chosen by questionType (1 or other) and
 * mode (1 or other), so restore and save must use matching branches for each combination.
 */
package com.torrerix.traffic.fragment

import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverClassExerciseAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisesBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class DriverExercisesFragmentSecond :
    BaseFragment<TrafficFragmentDriverExercisesBinding>() {

    /**
     * Lazy so requireActivity() is only called after the fragment is attached; the same instance
     * is also handed to the adapter below.
     */
    private val viewModel: DriverExerciseViewModel by lazy {
        // 每次获取的都是同一个 Activity 作用域下的实例
        ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
    }


    override fun createBinding(): TrafficFragmentDriverExercisesBinding {
        return TrafficFragmentDriverExercisesBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun initView() {
        val adapter =
            DriverClassExerciseAdapter(this, viewModel)
        getViewDataBinding().viewPager.adapter = adapter

        // Posted to the view's queue so the saved position is applied after the adapter assignment
        // above has been handled.
        getViewDataBinding().viewPager.post {
            restorePosition()
        }

        // 观察翻页信号
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.correctFlag.collect {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                if (it) {
                    // Suspends only this coroutine; for example a true value on page 4 moves the
                    // pager to page 5 after 200 ms, while false values leave the page unchanged.
                    kotlinx.coroutines.delay(200)
                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                    // 自动跳下一题
                    val viewPager = getViewDataBinding().viewPager
                    viewPager.currentItem += 1
                }
            }
        }
    }

    /** 恢复 ViewPager 位置 */



    private fun restorePosition() {
                // decodeInt falls back to 0 when nothing is stored, so a first visit starts at the
                // first page.
                getViewDataBinding().viewPager.currentItem =
                    if (viewModel.questionType == 1) {
                        if (viewModel.mode == 1) {
                            MMKV.defaultMMKV().decodeInt(
                                StringDecoder.decode(""),
                                0
                            )
                        } else {
                            MMKV.defaultMMKV().decodeInt(
                                StringDecoder.decode(""),
                                0
                            )
                        }
                    } else {
                        if (viewModel.mode == 1) {
                            MMKV.defaultMMKV().decodeInt(
                                StringDecoder.decode(""),
                                0
                            )
                        } else {
                            MMKV.defaultMMKV().decodeInt(
                                StringDecoder.decode(""),
                                0
                            )
                        }
                    }
            }


    /**
     * Each questionType/mode branch writes to the key that the matching branch of restorePosition
     * reads, keeping progress separate per combination.
     */
    override fun onDetach() {
        super.onDetach()
        // Fragment 分离时，保存进度
        if (viewModel.questionType == 1) {
            if (viewModel.mode == 1) {
                MMKV.defaultMMKV().encode(
                    StringDecoder.decode(""),
                    getViewDataBinding().viewPager.currentItem
                )
            } else {
                Log.d(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")+getViewDataBinding().viewPager.currentItem
                )
                MMKV.defaultMMKV().encode(
                    StringDecoder.decode(""),
                    getViewDataBinding().viewPager.currentItem
                )
                // Reads the value back right after writing it, only for logging.
                Log.d(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")+MMKV.defaultMMKV().decodeInt(
                        StringDecoder.decode(""),
                        0
                    )
                )
            }
        } else {
            if (viewModel.mode == 1) {
                MMKV.defaultMMKV().encode(
                    StringDecoder.decode(""),
                    getViewDataBinding().viewPager.currentItem
                )
            } else {
                MMKV.defaultMMKV().encode(
                    StringDecoder.decode(""),
                    getViewDataBinding().viewPager.currentItem
                )
            }
        }

    }
}
