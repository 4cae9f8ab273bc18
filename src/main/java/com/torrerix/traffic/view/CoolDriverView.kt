/*
 * Hosts a four-page exam screen: the data JSON is parsed into an exam model, and once layout is
 * ready, four fragments built from that model go into a ViewPager2 with four tab labels above it.
 * Swiping is turned off, so clicking a label is the only way to change page. On each page change
 * the chosen label takes the model's theme colour and the other three turn gray. setDataJson must
 * run before onLayoutReady; if examData is still null at that point, no pages or click listeners
 * are set up.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficViewCoolDriverBinding
import com.torrerix.traffic.fragment.DriverOTFFragment
import com.torrerix.traffic.fragment.DriverTwoFragment

import unnamed.StringDecoder

class CoolDriverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Inflates the generated binding without a parent, then adds its root as a child of this view
     * so the labels and pager are shown.
     */
    private val binding = TrafficViewCoolDriverBinding.inflate(LayoutInflater.from(context)).also {
        addView(it.root)
    }
    /**
     * Stays null until setDataJson runs; everything below it reads it with !!, which relies on the
     * null check in bindEvents.
     */
    private var examData: DriverTypeExamViewData? = null
    /**
     * The adapter hands out these exact instances by index, so the order here sets which label
     * opens which page.
     */
    private val fragments = mutableListOf<Fragment>()

    private fun initPager() {
        fragments.add(DriverOTFFragment(examData!!, 1))
        fragments.add(DriverTwoFragment(examData!!))
        fragments.add(DriverOTFFragment(examData!!, 2))
        fragments.add(DriverOTFFragment(examData!!, 3))
        // Turns off swipe paging, so a page changes only through the label click listeners.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = object : FragmentStateAdapter(getActivity()) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount() = fragments.size
        }

        // recolours the tab labels for the selected page
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions 0 to 3 match the four fragments; Color.parseColor throws
                // IllegalArgumentException if themeColor is not a colour string it can parse.
                when (position) {
                    0 -> {
                        binding.labelOne.setTextColor(Color.parseColor(examData!!.themeColor))
                        binding.labelTwo.setTextColor(Color.GRAY)
                        binding.labelThree.setTextColor(Color.GRAY)
                        binding.labelFour.setTextColor(Color.GRAY)
                    }
                    1 -> {
                        binding.labelTwo.setTextColor(Color.parseColor(examData!!.themeColor))
                        binding.labelOne.setTextColor(Color.GRAY)
                        binding.labelThree.setTextColor(Color.GRAY)
                        binding.labelFour.setTextColor(Color.GRAY)
                    }
                    2 -> {
                        binding.labelThree.setTextColor(Color.parseColor(examData!!.themeColor))
                        binding.labelTwo.setTextColor(Color.GRAY)
                        binding.labelOne.setTextColor(Color.GRAY)
                        binding.labelFour.setTextColor(Color.GRAY)
                    }
                    3 -> {
                        binding.labelFour.setTextColor(Color.parseColor(examData!!.themeColor))
                        binding.labelTwo.setTextColor(Color.GRAY)
                        binding.labelThree.setTextColor(Color.GRAY)
                        binding.labelOne.setTextColor(Color.GRAY)
                    }
                }
            }
        })
    }

    private fun bindEvents() {
        binding.run {
            // Without parsed data nothing is wired, so the labels do nothing and the pager has no
            // adapter.
            if (examData != null) {
                labelOne.setOnClickListener {
                    // Passing false jumps straight to the page with no scroll animation.
                    pager.setCurrentItem(0, false)
                }
                labelTwo.setOnClickListener {
                    pager.setCurrentItem(1, false)
                }
                labelThree.setOnClickListener {
                    pager.setCurrentItem(2, false)
                }
                labelFour.setOnClickListener {
                    pager.setCurrentItem(3, false)
                }
                // Runs after the listeners are set, and only inside the null check, so the !!
                // reads in initPager hold.
                initPager()
            }
        }
    }

    override fun onLayoutReady() {
        bindEvents()
    }

    override fun onDetach() {
        //nothing to do here
    }

    /**
     * Clear, reset, view JSON and list JSON are all ignored; only the data JSON drives this view.
     */
    override fun onClear() {}

    override fun onReset() {}

    override fun setDataJson(dataJson: String) {
        // Gson throws JsonSyntaxException on malformed JSON, and the error is not caught here.
        examData = Gson().fromJson<DriverTypeExamViewData>(dataJson, DriverTypeExamViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}
}
