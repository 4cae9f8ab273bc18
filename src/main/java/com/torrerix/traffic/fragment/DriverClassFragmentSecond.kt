/*
 * Builds a driving-practice menu screen that loads remote images into its root view and four
 * buttons, and opens DriverClassActivity from each button. The intent carries a destination
 * description, a numeric mode and, for two buttons, a numeric type. The tabs sub1 and sub4 write
 * mode 0 or 1 into the view model, and a coroutine collecting that mode recolors both tabs. The
 * view model's completed-question update and database setup run before any click listener is
 * attached.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSecondBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel

import kotlinx.coroutines.launch

import unnamed.DimensionConverter
import unnamed.StringDecoder

class DriverClassFragmentSecond : BaseFragment<TrafficFragmentDriverClassSecondBinding>() {

    /**
     * Constructed directly, so each instance of this fragment gets its own view model.
     */
    private val viewModel = DriverClassViewModel()

    /**
     * The helper singletons are initialized here, before the view exists, so that onViewInflate
     * and the view model can use them; each gets the application context rather than the
     * fragment's own.
     */
    override fun inflateBinding(): TrafficFragmentDriverClassSecondBinding {
        FileReadUtils.init(requireContext().applicationContext)
        DatabaseProvider.setContext(requireContext().applicationContext)
        DimensionConverter.init(requireContext().applicationContext)
        return TrafficFragmentDriverClassSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("")
    override fun onViewInflate() {
        // Each pair holds a background color first and a text color second; the mode collector
        // applies one pair to the active tab and the other to the inactive tab.
        val selectColor = (Color.parseColor(StringDecoder.decode("")) to Color.parseColor(StringDecoder.decode("")))
        val unSelectColor = (Color.parseColor(StringDecoder.decode("")) to Color.parseColor(StringDecoder.decode("")))
        GlideUtils.load(
            context = requireContext().applicationContext,
            view = binding.root,
            url = StringDecoder.decode(""),
            placeholderDrawable = context?.let { ColorDrawable(Color.parseColor(StringDecoder.decode(""))) }
        )
        GlideUtils.load(
            context = requireContext(),
            view = binding.orderBtn,
            url = StringDecoder.decode("")
        )
        GlideUtils.load(
            context = requireContext(),
            view = binding.choose100Btn,
            url = StringDecoder.decode("")
        )
        GlideUtils.load(
            context = requireContext(),
            view = binding.skillBtn,
            url = StringDecoder.decode("")
        )
        GlideUtils.load(
            context = requireContext(),
            view = binding.wrongQueBtn,
            url = StringDecoder.decode("")
        )
        // This call precedes initDatabase and the listeners, so the completed-question state is
        // requested before any button can start the activity.
        viewModel.updateCompletedQuestions()
        viewModel.initDatabase(requireContext())
        binding.orderBtn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry2.description)
            // 1 marks the order button and 2 the choose100 button; the skill and wrong-question
            // buttons send no such value.
            intent.putExtra(StringDecoder.decode(""), 1)
            // The mode is 0 or 1 as set by the tabs, so this extra is 1 or 2; for example, after
            // tapping sub4 the activity receives 2.
            intent.putExtra(StringDecoder.decode(""), viewModel.mode.value + 1)
            startActivity(intent)
        }
        binding.choose100Btn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Entry2.description)
            intent.putExtra(StringDecoder.decode(""), 2)
            intent.putExtra(StringDecoder.decode(""), viewModel.mode.value + 1)
            startActivity(intent)
        }
        binding.skillBtn.setOnClickListener {
                val intent = Intent(requireContext(), DriverClassActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Skill2.description)
                intent.putExtra(StringDecoder.decode(""), viewModel.mode.value + 1)
                startActivity(intent)
        }
        binding.wrongQueBtn.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), DriverClassFragmentDestination.Wrong2.description)
            intent.putExtra(StringDecoder.decode(""), viewModel.mode.value + 1)
            startActivity(intent)
        }
        binding.sub1.setOnClickListener {
             viewModel.setMode(0)
        }
        binding.sub4.setOnClickListener {
            viewModel.setMode(1)
        }
        // Highlights the tab of the selected mode
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is tied to the view lifecycle, so it stops when the view is destroyed.
            // A value of 0 highlights sub1, and any other value highlights sub4.
            viewModel.mode.collect {
                if (it == 0) {
                    binding.sub1.setBackgroundColor(selectColor.first)
                    binding.sub1.setTextColor(selectColor.second)
                    binding.sub4.setBackgroundColor(unSelectColor.first)
                    binding.sub4.setTextColor(unSelectColor.second)
                } else {
                    binding.sub4.setBackgroundColor(selectColor.first)
                    binding.sub4.setTextColor(selectColor.second)
                    binding.sub1.setBackgroundColor(unSelectColor.first)
                    binding.sub1.setTextColor(unSelectColor.second)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.completedType1.collect {
                viewModel.mode.value
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.completedType2.collect {
                viewModel.mode.value
            }
        }
    }

}
