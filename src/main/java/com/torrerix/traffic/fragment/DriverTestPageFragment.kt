/*
 * Shows one exam question as a page, with its options, live counts of correct and wrong answers
 * and a countdown, and lets the user submit the whole exam. Every page gets its view model from
 * the activity, so they all share one DriverTestExamViewModel. Answers picked on one page
 * therefore show up in the counts and submit dialog of the other pages. Each page reads its
 * question by position from the view model's questions list, using the index that newInstance
 * stored in its arguments. Submitting sends a DriverTest with the subject and computed score to
 * the view model, then leaves the screen.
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.CalendarTitleHelper
import unnamed.StringDecoder

class DriverTestPageFragment : BaseFragment<TrafficFragmentDriverTestPageBinding>() {

    /**
     * Using requireActivity() as the owner gives the same instance to every page and to the host
     * activity, so it must only be read once the fragment is attached.
     */
    private val viewModel: DriverTestExamViewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(DriverTestExamViewModel::class.java)
    }

    override fun inflateBinding(): TrafficFragmentDriverTestPageBinding {
        return TrafficFragmentDriverTestPageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    companion object {
        /**
         * Fragment arguments survive recreation, so the page index is kept in the Bundle rather
         * than in a field.
         */
        fun newInstance(index: Int): DriverTestPageFragment {
            val fragment = DriverTestPageFragment()

            val args = Bundle()
            args.putInt(StringDecoder.decode(""), index)
            fragment.arguments = args

            return fragment
        }
    }

    @SuppressLint("")
    override fun onViewInflate() {
        val index = arguments?.getInt(StringDecoder.decode("")) ?: 0
        // The index must be inside the questions list or this throws; with no arguments, page 0 is
        // shown.
        val q = viewModel.questions.value[index]
        val c = arguments?.getInt(StringDecoder.decode("")) ?: -1
        if (c != -1) {
            binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }

        // The first segment of the stored question text is replaced by the prefix
        binding.question.text = StringDecoder.decode("") + q.question.split(StringDecoder.decode("")).toMutableList().apply {
            // split always returns at least one element, so removeAt never fails: with no
            // separator only the prefix is shown, and with three segments the last two are joined
            // back after it.
            removeAt(0)
        }.joinToString(StringDecoder.decode(""))
        var adapter = DriverTestOptionAdapter(this@DriverTestPageFragment, viewModel, index)
        binding.optionList.adapter = adapter
        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }
        // The dialog counts firstResult 0 as unanswered, 2 as wrong and 1 as correct, reading the
        // current list each time it opens.
        binding.submit.setOnClickListener { v ->
            CustomDialogFragment(
                R.layout.traffic_dialog_driver_test,
                { view, dialog ->
                    TrafficDialogDriverTestBinding.bind(view).apply {
                        unDone.text =
                            "${viewModel.questions.value.filter { it.firstResult == 0 }.size}"
                        wrong.text =
                            "${viewModel.questions.value.filter { it.firstResult == 2 }.size}"
                        score.text =
                            "${viewModel.questions.value.filter { it.firstResult == 1 }.size}"

                        // With nothing left unanswered, the two buttons give way to a single
                        // confirm button that submits straight away.
                        if (unDone.text.toString().toInt() == 0) {
                            think.visibility = View.GONE
                            confirm.visibility = View.GONE
                            confirmLong.visibility = View.VISIBLE

                            confirmLong.setOnClickListener {
                                // The score is the number of correct answers times 1 when
                                // questionType is 1 and times 2 otherwise, e.g. 45 correct with
                                // questionType 4 gives 90.
                                viewModel.submit(
                                    DriverTest(
                                        sub = viewModel.questionType,
                                        score = viewModel.questions.value.filter { it.firstResult == 1 }.size * if (viewModel.questionType == 1) 1 else 2
                                    )
                                )
                                dialog.dismiss()
                                activity?.onBackPressed()
                            }
                        }
                        // This only closes the dialog, so the user can keep answering before
                        // submitting.
                        think.setOnClickListener {
                            dialog.dismiss()
                        }
                        confirm.setOnClickListener {
                            viewModel.submit(
                                DriverTest(
                                    sub = viewModel.questionType,
                                    score = viewModel.questions.value.filter { it.firstResult == 1 }.size * if (viewModel.questionType == 1) 1 else 2
                                )
                            )
                            dialog.dismiss()
                            activity?.onBackPressed()
                        }
                    }
                },
                {})
                .show(childFragmentManager, StringDecoder.decode(""))
        }
        // Launching in the view lifecycle scope stops collection when the page's view is
        // destroyed, so binding is never touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new questions list recounts correct and wrong answers from the current value,
            // so the header updates as soon as any page records an answer.
            viewModel.questions.collect { questions ->
                binding.apply {
                    correctQuestion.text =
                        "${viewModel.questions.value.filter { it.firstResult == 1 }.size}"
                    wrongQuestion.text =
                        "${viewModel.questions.value.filter { it.firstResult == 2 }.size}"
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted number of remaining seconds is passed to CalendarTitleHelper.format and
            // the result is shown in the time label.
            viewModel.remainingSeconds.collect { seconds ->
                binding.time.text = CalendarTitleHelper.format(seconds)
            }
        }
    }
}
