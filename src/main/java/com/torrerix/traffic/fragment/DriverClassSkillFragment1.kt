/*
 * Shows a titled skill text chosen by an integer type read from the arguments, with a back button
 * that passes control to the activity's back handling.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater

import com.torrerix.component.const_.SubSkill
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSkill1Binding

import unnamed.StringDecoder

class DriverClassSkillFragment1: BaseFragment<TrafficFragmentDriverClassSkill1Binding>() {
    override fun setupViews() {
        // Only missing arguments give 1; a Bundle without this key reads as 0, which matches no
        // branch below, so the title and skill text keep their inflated values.
        val type = arguments?.getInt(StringDecoder.decode("")) ?: 1
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        when(type) {
            1 -> {
                binding.title.text = StringDecoder.decode("")
                binding.skillText.text= SubSkill.sub1
            }
            2 -> {
                binding.title.text = StringDecoder.decode("")
                binding.skillText.text= SubSkill.sub2
            }
        }
    }

    override fun createBinding(): TrafficFragmentDriverClassSkill1Binding {
        return TrafficFragmentDriverClassSkill1Binding.inflate(LayoutInflater.from(requireContext()))
    }
}
