/*
 * Shows a pager of driver exam questions. It reads exam display data from the launching intent and
 * paints the background: an image when a URL is present, otherwise a top-to-bottom two-colour
 * gradient. It then passes that data and an int type to the view model, which loads the questions,
 * and binds an adapter built over the same view model to the ViewPager. It also collects the view
 * model's answerFlash flow, and each true value moves the pager forward one page after 200 ms.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.DriverTestAdapter1
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverTestBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import unnamed.StringDecoder
import unnamed.StringUtils

class DriverTestActivity1 : BaseActivity<TrafficActivityDriverTestBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this).get(DriverTestExamViewModel::class.java)
    }


    override fun onViewInflate() {
        // The safe cast gives null when the extra is missing or of another type. That skips
        // background setup, but null is still stored into examData below.
        val jsonViewData = intent.getSerializableExtra(StringDecoder.decode("")) as? DriverExamViewData
        jsonViewData?.let {
            if (!StringUtils.isEmpty(jsonViewData.bgImgUrl)) {
                GlideUtils.loadImage(jsonViewData.bgImgUrl, binding.root)
            } else {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(jsonViewData.bgColorStart),
                        Color.parseColor(jsonViewData.bgColorEnd)
                    ))
                binding.root.background = gd
            }
        }
        viewModel.examData = jsonViewData
        // When the intent carries no such int, type 1 is requested.
        val type = intent.getIntExtra(StringDecoder.decode(""), 1)
        viewModel.loadQuestionsByType(type)
        val adapter = DriverTestAdapter1(this, viewModel)
        binding.viewPager.adapter = adapter
        // launchWhenCreated pauses collection while the lifecycle is below CREATED and cancels it
        // on destroy.
        lifecycleScope.launchWhenCreated {
            viewModel.answerFlash.collect {
                if (it) {
                    // The 200 ms pause leaves the answered page visible briefly before the pager
                    // advances.
                    delay(200)
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                }
            }
        }
    }

    override fun inflateBinding(): TrafficActivityDriverTestBinding {
        return TrafficActivityDriverTestBinding.inflate(LayoutInflater.from(this))
    }
}
