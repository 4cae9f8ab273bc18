/*
 * Runs an exam session. The exam type from the intent (default 1) goes to the view model, which
 * loads its questions, and a DriverTestAdapter sharing that view model fills the pager. Each true
 * emission of answerFlash moves the pager forward one page after a short pause.
 */
package com.torrerix.traffic.activity

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.traffic.adapter.DriverTestAdapter
import com.torrerix.traffic.databinding.TrafficActivityDriverTestBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import unnamed.StringDecoder

class DriverTestActivity: BaseActivity<TrafficActivityDriverTestBinding>() {

    /**
     * Created lazily, so the provider is only queried after the activity exists. ViewModelProvider
     * returns the same instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(DriverTestExamViewModel::class.java)
    }

    override fun inflateBinding(): TrafficActivityDriverTestBinding {
        return TrafficActivityDriverTestBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    override fun initData() {
        val examType = intent.getIntExtra(StringDecoder.decode(""),1)
        viewModel.loadQuestionsByType(examType)

        val drivingTestAdapter = DriverTestAdapter(this,viewModel)
        binding.viewPager.adapter = drivingTestAdapter

        // move to the next question shortly after an answer is given
        lifecycleScope.launchWhenCreated {
            // False emissions are ignored. The 200 ms delay leaves the answer visible before the
            // page changes. Because collect runs sequentially, a new emission waits until this
            // step finishes.
            viewModel.answerFlash.collect {
                if (it){
                    delay(200)
                    binding.viewPager.currentItem++
                }
            }
        }
    }
}
