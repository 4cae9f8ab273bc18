/*
 * Shows a lesson screen with two subject tabs and four entry buttons; each button opens
 * DriverClassActivity with a destination description and the selected mode shifted up by one.
 * createBinding prepares the file, database and dimension helpers with the application context
 * before it inflates the layout. onViewInflate then loads images, wires the click handlers and
 * starts three collectors on the view lifecycle scope. The view model's mode flow is the shared
 * state: tab clicks set it, the intent builders read it, and the collectors use it to pick which
 * completed count fills choose100Text.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.databinding.TrafficFragmentDriverLessonBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.DimensionConverter
import unnamed.ImageLoader
import unnamed.StringDecoder

class DriverLessonFragment : BaseFragment<TrafficFragmentDriverLessonBinding>() {

    /**
     * Selects the second tab by setting mode to 1; the mode collector in onViewInflate then
     * restyles both tabs and swaps the count text.
     */
    @SensorsDataInstrumented
    private fun onSubject4Click(view: View) {
        viewModel.also {
            it.setMode(1)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Opens the Wrong1 destination and passes mode plus one, so the first tab (mode 0) sends 1 and
     * the second tab (mode 1) sends 2. The click is reported to the analytics helper only after
     * startActivity returns.
     */
    @SensorsDataInstrumented
    private fun onWrong1Click(view: View) {
        Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Wrong1.description)
            putExtra(StringDecoder.decode(""), viewModel.mode.value + 1)
            startActivity(this)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Selects the first tab by setting mode to 0, which the mode collector turns into the first
     * tab's styling and completedType1's count.
     */
    @SensorsDataInstrumented
    private fun onSubject1Click(view: View) {
        viewModel.also {
            it.setMode(0)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Shares the Entry1 destination with onChoose100Click; the constant 1 here, against 2 there,
     * is the only extra that tells the two entries apart.
     */
    @SensorsDataInstrumented
    private fun onOrderClick(view: View) {
        Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry1.description)
            putExtra(StringDecoder.decode(""), 1)
            putExtra(StringDecoder.decode(""), viewModel.mode.value + 1)
            startActivity(this)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Same intent shape as onOrderClick but with the constant 2, so both buttons reach Entry1 with
     * different values in that extra.
     */
    @SensorsDataInstrumented
    private fun onChoose100Click(view: View) {
        Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry1.description)
            putExtra(StringDecoder.decode(""), 2)
            putExtra(StringDecoder.decode(""), viewModel.mode.value + 1)
            startActivity(this)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Opens the Skill1 destination with the same mode-plus-one extra as the other entries.
     */
    @SensorsDataInstrumented
    private fun onSkill1Click(view: View) {
        Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Skill1.description)
            putExtra(StringDecoder.decode(""), viewModel.mode.value + 1)
            startActivity(this)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Loads one image into each of the four entry tiles, building every request from the
     * application context.
     */
    private fun loadImages() {
        ImageLoader.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(binding.order)
        ImageLoader.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(binding.wrongQue)
        ImageLoader.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(binding.choose100)
        ImageLoader.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(binding.skill)
    }

    /**
     * Runs each time a binding is created, so the three helpers are initialized again on every
     * call before the layout is inflated without a parent.
     */
    override fun createBinding(): TrafficFragmentDriverLessonBinding {
        FileReadUtils.init(requireContext().applicationContext)
        DatabaseProvider.setContext(requireContext().applicationContext)
        DimensionConverter.init(requireContext().applicationContext)
        return TrafficFragmentDriverLessonBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("")
    override fun onViewInflate() {
        loadImages()
        val gradientStart = Pair(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")))
        val gradientEnd = Pair(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")))
        // context is nullable here, so colorDrawable is null when the fragment has no context and
        // GlideUtils then receives no drawable.
        val colorDrawable = context?.let { ColorDrawable(Color.parseColor(StringDecoder.decode(""))) }
        // Loads a background image into the root view, passing colorDrawable as the drawable
        // argument.
        GlideUtils.showImage(
            context = requireContext().applicationContext,
            imageView = binding.root,
            url = StringDecoder.decode(""),
            drawable = colorDrawable
        )
        viewModel.updateCompletedQuestions()
        viewModel.initDatabase(requireContext())
        // Each button delegates to its handler, and every intent builder reads viewModel.mode at
        // click time, so the tab selected at that moment decides the mode extra.
        binding.orderBtn.setOnClickListener {
            onOrderClick(it)
        }
        binding.choose100Btn.setOnClickListener {
            onChoose100Click(it)
        }
        binding.skillBtn.setOnClickListener {
            onSkill1Click(it)
        }
        binding.wrongQueBtn.setOnClickListener {
            onWrong1Click(it)
        }
        binding.sub1.setOnClickListener {
            onSubject1Click(it)
        }
        binding.sub4.setOnClickListener {
            onSubject4Click(it)
        }
        // Restyle the two tabs and show the count belonging to the selected mode
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mode.collect {
                // Mode 0 gives the first tab the rounded white half background and the second a
                // flat color. The text is read from completedType1's current value, so switching
                // tabs shows that subject's count without waiting for a new emission.
                if (it == 0) {
                    binding.sub4.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    binding.sub1.setBackgroundResource(R.drawable.round20_white_half)
                    binding.sub1.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.sub4.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.choose100Text.text = viewModel.completedType1.value.toString() + StringDecoder.decode("")
                } else {
                    binding.sub1.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    binding.sub4.setBackgroundResource(R.drawable.round20_white_half)
                    binding.sub4.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.sub1.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    binding.choose100Text.text = viewModel.completedType2.value.toString() + StringDecoder.decode("")
                }
            }
        }
        // Each count collector writes only while its own mode is selected. For example, with mode
        // 1 an emission of 5 from completedType1 is ignored, and the text keeps completedType2's
        // count until the mode collector switches back.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.completedType1.collect {
                if (viewModel.mode.value == 0) {
                    binding.choose100Text.text = it.toString() + StringDecoder.decode("")
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.completedType2.collect {
                if (viewModel.mode.value == 1) {
                    binding.choose100Text.text = it.toString() + StringDecoder.decode("")
                }
            }
        }
    }

    /**
     * Created when the fragment is constructed, and shared by the click handlers and the three
     * collectors.
     */
    private val viewModel = DriverClassViewModel()
}
