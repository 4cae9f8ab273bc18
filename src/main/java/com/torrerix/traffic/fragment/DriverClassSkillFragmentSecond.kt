/*
 * Loads a background image into the root view with GlideUtils before anything else. It then picks
 * the title and the SubSkill text from the type argument: 1 shows sub1 and 2 shows sub2.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater

import com.torrerix.component.const_.SubSkill
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSkillSecondBinding

import unnamed.StringDecoder

class DriverClassSkillFragmentSecond: BaseFragment<TrafficFragmentDriverClassSkillSecondBinding>() {
    override fun setupViews() {

        val  imageUrl = StringDecoder.decode("")
        GlideUtils.loadBackground(requireContext(), binding.root,imageUrl)
        // The fallback of 1 applies only when arguments is null; a missing key reads as 0, no
        // branch runs, and titleText and skillText stay as laid out.
        val type = arguments?.getInt(StringDecoder.decode("")) ?: 1
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        when(type) {
            1 -> {
                binding.titleText.text = StringDecoder.decode("")
                binding.skillText.text= SubSkill.sub1
            }
            2 -> {
                binding.titleText.text = StringDecoder.decode("")
                binding.skillText.text= SubSkill.sub2
            }
        }
    }

    override fun createBinding(): TrafficFragmentDriverClassSkillSecondBinding {
        return TrafficFragmentDriverClassSkillSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
