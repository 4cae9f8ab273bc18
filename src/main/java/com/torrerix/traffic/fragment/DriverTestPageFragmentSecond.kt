/*
 * A single exam question page: it reads its question index from the fragment arguments, shows that
 * question from the activity's shared exam view model, and hands option handling to an adapter
 * bound to the same index. While the view is alive, it keeps the correct and wrong tallies and the
 * countdown on screen by collecting the view model's flows. Submitting opens a dialog that counts
 * unanswered, wrong and correct questions by their firstResult value. From that dialog the user
 * can go back to the exam, or submit a score and leave the page.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.fragment.CustomDialogFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverTestOptionAdapter
import com.torrerix.traffic.databinding.TrafficDialogDriverTestBinding
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestPageBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.launch
import unnamed.CalendarTitleHelper

class DriverTestPageFragmentSecond: BaseFragment<TrafficFragmentDriverTestPageBinding>() {


    /**
     * The view model is scoped to the activity, so every page of the exam shares one question
     * list, timer and submit call. Lazy access defers the lookup until onViewInflate, when the
     * fragment is attached and requireActivity works.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverTestExamViewModel::class.java)
    }



    override fun inflateBinding(): TrafficFragmentDriverTestPageBinding  = TrafficFragmentDriverTestPageBinding.inflate(
        LayoutInflater.from(requireContext())
    )

    @SuppressLint("")
    override fun onViewInflate() {

        // The index goes straight into questions.value, so it must lie inside the list's bounds. A
        // missing argument falls back to the first question.
        val questionIndex  = arguments?.getInt("") ?: 0
        val data = viewModel.questions.value[questionIndex]
        val option = arguments?.getInt("") ?: -1
        if(option != -1){
            binding.root.setBackgroundColor(Color.parseColor(""))
        }
        binding.root.setBackgroundColor(Color.parseColor(""))
        binding.submit.setTextColor(Color.parseColor(""))
        binding.question.text = "" +  data.question.split("").toMutableList().also {
            it.removeAt(0)
        }.joinToString("")
        // The adapter gets the shared view model and this index, so a chosen option is recorded on
        // the same list that the counts below read.
        binding.optionList.adapter = DriverTestOptionAdapter(this,viewModel,questionIndex)

        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.submit.setOnClickListener {
            // The dialog lists firstResult 0 as unanswered, 2 as wrong and 1 as correct, reading a
            // snapshot of the question list taken when it opens.
            CustomDialogFragment(
                layoutId = R.layout.traffic_dialog_driver_test,
                onCreateView = {view, dialog ->

                    val binding = TrafficDialogDriverTestBinding.bind(view)
                    binding.unDone.text = viewModel.questions.value.count {
                       it.firstResult == 0
                    }.toString()
                    binding.wrong.text = viewModel.questions.value.count {
                        it.firstResult == 2
                    }.toString()
                    binding.score.text = viewModel.questions.value.count {
                        it.firstResult == 1
                    }.toString()

                    if(binding.unDone.text.toString().toInt() == 0){
                        binding.think.visibility = View.GONE
                        binding.confirm.visibility = View.GONE
                        binding.confirmLong.visibility = View.VISIBLE
                        binding.confirmLong.setOnClickListener {
                            viewModel.submit(
                                DriverTest(
                                    sub = viewModel.questionType,
                                    score = viewModel.questions.value.count {
                                        it.firstResult == 1
                                    } * if(viewModel.questionType == 1) 1 else 2
                                )
                            )
                            dialog.dismiss()
                            activity?.onBackPressed()
                        }
                    }

                    binding.think.setOnClickListener {
                        dialog.dismiss()
                    }
                    binding.confirm.setOnClickListener {
                        // This path submits even with unanswered questions. They add nothing to
                        // the score, because only firstResult 1 is counted.
                        viewModel.submit(
                            DriverTest(
                                sub = viewModel.questionType,
                                score = viewModel.questions.value.count {
                                    it.firstResult == 1
                                } * if(viewModel.questionType == 1) 1 else 2
                            )
                        )
                        dialog.dismiss()
                        activity?.onBackPressed()

                    }


                },
                onDismiss = {

                }).show(childFragmentManager,"")
        }

        // The collection is tied to the view lifecycle, so it stops when the view is destroyed.
        // Each emission recounts the whole list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect{
                binding.correctQuestion.text = viewModel.questions.value.count { it.firstResult == 1 }.toString()
                binding.wrongQuestion.text = viewModel.questions.value.count { it.firstResult == 2}.toString()

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted second count is formatted for display as it arrives.
            viewModel.remainingSeconds.collect{
                binding.time.text = CalendarTitleHelper.formatSeconds(it)
            }
        }

    }

    companion object{
        /**
         * The index is stored in the arguments bundle rather than a field, so the fragment finds
         * it again after it is recreated.
         */
        fun newInstance(questionIndex: Int):DriverTestPageFragmentSecond{
            val fragment = DriverTestPageFragmentSecond()
            val bundle = Bundle()
            bundle.putInt("", questionIndex)
            fragment.arguments = bundle
            return fragment

        }
    }
}
