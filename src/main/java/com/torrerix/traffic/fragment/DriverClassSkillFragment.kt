/*
 * Shows one of two skill texts with its title, picked by an integer argument, and hands the back
 * button to the activity.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater
import com.torrerix.component.const_.SubSkill
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSkillBinding
import unnamed.StringDecoder

class DriverClassSkillFragment : BaseFragment<TrafficFragmentDriverClassSkillBinding>() {

    override fun onViewInflate() {
        val arg = arguments
        // Null arguments fall back to type 1, but a missing key makes getInt return 0, which
        // matches no branch and leaves title and text as inflated.
        val type = arg?.getInt(StringDecoder.decode("")) ?: 1
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        when (type) {
            1 -> {
                binding.title.text = StringDecoder.decode("")
                binding.skillText.text = SubSkill.sub1
            }
            2 -> {
                binding.title.text = StringDecoder.decode("")
                binding.skillText.text = SubSkill.sub2
            }
        }
    }

    override fun inflateBinding() =
        TrafficFragmentDriverClassSkillBinding.inflate(LayoutInflater.from(requireContext()))
}
