/*
 * Shows a two-subject driving-theory home screen and opens DriverClassActivity for the chosen
 * section. The view model holds the selected subject as a mode flow (0 or 1) and a completed count
 * for each subject. The tab buttons change the mode. Three collectors then restyle the tabs and
 * rewrite the completed-count text. Each section button reads the current mode and sends it as
 * mode + 1 along with a destination description. The helpers get their context before the layout
 * is inflated.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.DimensionConverter
import unnamed.ImageLoader
import unnamed.StringDecoder

class DriverClassFragment: BaseFragment<TrafficFragmentDriverClassBinding>() {

    /**
     * Loads one decoded image into each of the four section views; it uses the binding, so it runs
     * only from onViewInflate.
     */
    private fun loadImages() {
        ImageLoader.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(binding.order)
        ImageLoader.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(binding.wrongQue)
        ImageLoader.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(binding.choose100)
        ImageLoader.with(requireContext().applicationContext).load(StringDecoder.decode("")).into(binding.skill)
    }

    /**
     * Built directly in the property initializer, so this view model belongs to this fragment
     * instance and is recreated with it.
     */
    private val viewModel = DriverClassViewModel()

    /**
     * Passes the application context, not the fragment's, to the file, database and dimension
     * helpers before inflating the layout.
     */
    override fun inflateBinding(): TrafficFragmentDriverClassBinding {
        FileReadUtils.prepare(requireContext().applicationContext)
        DatabaseProvider.setContext(requireContext().applicationContext)
        DimensionConverter.attach(requireContext().applicationContext)
        return TrafficFragmentDriverClassBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("")
    override fun onViewInflate() {
        loadImages()

        // (background, text) colors for the selected and the unselected subject tab
        val selectColor = Pair(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")))
        val unselectColor = Pair(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")))
        viewModel.updateCompletedQuestions()
        viewModel.initDatabase(requireContext())

        // The order and choose100 buttons both go to the Entry destination and differ only by the
        // extra 1 or 2. For the subject extra, mode 0 sends 1 and mode 1 sends 2.
        binding.orderBtn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry.description)
            intent.putExtra(StringDecoder.decode(""), 1)
            intent.putExtra(StringDecoder.decode(""), viewModel.mode.value + 1)
            startActivity(intent)
        }
        binding.choose100Btn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry.description)
            intent.putExtra(StringDecoder.decode(""), 2)
            intent.putExtra(StringDecoder.decode(""), viewModel.mode.value + 1)
            startActivity(intent)
        }
        // Skill and Wrong carry no 1/2 extra, only the destination and the subject.
        binding.skillBtn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Skill.description)
            intent.putExtra(StringDecoder.decode(""), viewModel.mode.value + 1)
            startActivity(intent)
        }
        binding.wrongQueBtn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Wrong.description)
            intent.putExtra(StringDecoder.decode(""), viewModel.mode.value + 1)
            startActivity(intent)
        }


        // sub1 sets mode 0 and sub4 sets mode 1; the mode collector below does the restyling.
        binding.sub1.setOnClickListener {
            viewModel.setMode(0)
        }
        binding.sub4.setOnClickListener {
            viewModel.setMode(1)
        }

        // Highlight the chosen subject and show its completed count
        viewLifecycleOwner.lifecycleScope.launch {
            // Any mode other than 0 takes the else branch, so sub4 is highlighted and
            // completedType2 is shown. Launched in the view's lifecycle scope, this collector
            // stops when the view is destroyed.
            viewModel.mode.collect { value ->
                if (value == 0) {
                    binding.sub1.setBackgroundColor(selectColor.first)
                    binding.sub1.setTextColor(selectColor.second)
                    binding.sub4.setBackgroundColor(unselectColor.first)
                    binding.sub4.setTextColor(unselectColor.second)
                    binding.choose100Text.setText("${viewModel.completedType1.value}${StringDecoder.decode("")}")
                } else {
                    binding.sub4.setBackgroundColor(selectColor.first)
                    binding.sub4.setTextColor(selectColor.second)
                    binding.sub1.setBackgroundColor(unselectColor.first)
                    binding.sub1.setTextColor(unselectColor.second)
                    binding.choose100Text.setText("${viewModel.completedType2.value}${StringDecoder.decode("")}")
                }
            }
        }
        // Keeps the text current when subject 1's count changes while mode is 0. A change made
        // while the other subject is selected is not shown until the mode collector re-reads the
        // count on the next switch.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.completedType1.collect { value ->
                if (viewModel.mode.value == 0)
                binding.choose100Text.setText("${value}${StringDecoder.decode("")}")
            }
        }
        // Same as above for subject 2, but it only writes when mode equals exactly 1.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.completedType2.collect { value ->
                if (viewModel.mode.value == 1)
                binding.choose100Text.setText("${value}${StringDecoder.decode("")}")
            }
        }

    }

}
