/*
 * Displays one stored question with its answer options. newInstance writes the type and the
 * question, serialised by Gson, into a Bundle, and setupViews parses it back into the trimmed
 * question text and the adapter of a non-scrolling list.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.fragment.NoScrollVerticalLinearLayoutManager
import com.torrerix.traffic.adapter.DriverWrongOptionAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassWrongPageBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel

import unnamed.StringDecoder

class DriverClassWrongPageFragmentSecond: BaseFragment<TrafficFragmentDriverClassWrongPageBinding>() {

    companion object {
        /**
         * The question travels as a JSON string in the arguments, so setupViews reads a fresh
         * Gson-built DriverOrderQuestion rather than the instance given here.
         */
        fun newInstance(type: Int, orderQuestion: DriverOrderQuestion): DriverClassWrongPageFragmentSecond {
            val fragment = DriverClassWrongPageFragmentSecond()
            val arg = Bundle().apply {
                putInt(StringDecoder.decode(""), type)
                putString(StringDecoder.decode(""), Gson().toJson(orderQuestion))
            }
            fragment.arguments = arg
            return fragment
        }
    }

    @SuppressLint("")
    override fun setupViews() {
        // Needs the arguments written by newInstance. Because split returns at least one element,
        // removeAt(0) is always valid: [a, b, c] leaves b and c joined, and a question with no
        // separator shows only the prefix.
        val question = Gson().fromJson<DriverOrderQuestion>(arguments?.getString(StringDecoder.decode("")), DriverOrderQuestion::class.java)
        // Drop the part before the first separator
        binding.questionText.text = "${StringDecoder.decode("")}${question.question.split(StringDecoder.decode("")).toMutableList().also {
            it.removeAt(0)
        }.joinToString(StringDecoder.decode(""))}"
        val adapter = DriverWrongOptionAdapter(question)
        binding.optionList.adapter = adapter

        binding.optionList.layoutManager = NoScrollVerticalLinearLayoutManager(requireContext())
    }

    override fun createBinding(): TrafficFragmentDriverClassWrongPageBinding {
        return TrafficFragmentDriverClassWrongPageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment in that activity gets the
     * same DriverExerciseViewModel.
     */
    private val viewModel: DriverExerciseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }
}
