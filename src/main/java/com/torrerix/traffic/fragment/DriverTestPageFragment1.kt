/*
 * Shows one exam question, picked by position from a view model scoped to the activity, lists its
 * options through an adapter, and keeps a correct/wrong tally and a countdown current by
 * collecting the view model's flows. Tapping submit opens a dialog that counts unanswered, correct
 * and wrong questions from each question's firstResult (0, 1 and 2). Confirming sends a weighted
 * DriverTest score to the view model and appends a DriverExam summary to a JSON list stored in
 * MMKV under a key built from the question type. It then closes the dialog and navigates back.
 * newInstance stores the position that onViewInflate reads; without that argument the first
 * question is shown.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DriverExam
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.fragment.CustomDialogFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverTestOptionAdapter
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverTestBinding
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestPageBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.CalendarTitleHelper
import unnamed.MmkvHelper
import unnamed.StringDecoder

class DriverTestPageFragment1 : BaseFragment<TrafficFragmentDriverTestPageBinding>() {

    private var examViewData: DriverExamViewData? = null

    override fun createBinding(): TrafficFragmentDriverTestPageBinding {
        return TrafficFragmentDriverTestPageBinding.inflate(LayoutInflater.from(requireContext()))
    }
    /**
     * Set to the view model's questionType when the user confirms, and picks the storage branch.
     * Only 1 and 2 write history; any other type is submitted to the view model but nothing is
     * stored in MMKV.
     */
    private var mode = 0
    /**
     * History list that gets appended to. When the stored string is null or blank, it is not
     * reloaded, so whatever this field already holds in memory is appended to and saved.
     */
    private var exams = arrayListOf<DriverExam>()
    private var themeColor = Color.GRAY
    @SuppressLint("")
    override fun onViewInflate() {
        examViewData?.let {
            themeColor = Color.parseColor(it.themeColor)
            binding.submit.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.submit.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        binding.imageView6.text = StringDecoder.decode("")
        // Defaults to 0 when arguments are missing. The value indexes questions.value directly, so
        // a position past the end of the list throws IndexOutOfBoundsException.
        val position = arguments?.getInt(StringDecoder.decode("")) ?: 0
        // Read once at inflation, so the shared view model must already hold its question list
        // before this page builds its view.
        val question = viewModel.questions.value[position]
        binding.submit.text = StringDecoder.decode("")
        // Prefix text followed by the question without its leading segment
        binding.question.text =
            StringDecoder.decode("") + question.question.split(StringDecoder.decode("")).toMutableList().also { it.removeAt(0) }.joinToString(StringDecoder.decode(""))
        // The adapter gets the same shared view model and position, so it works on the same
        // question entry this page displays.
        val adapter = DriverTestOptionAdapter(this, viewModel, position)
        binding.optionList.adapter = adapter
        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.submit.setOnClickListener {
            // Each tap builds a new dialog. The counts inside it are taken when the dialog view is
            // created, not kept up to date while it is open.
            CustomDialogFragment(
                layoutId = R.layout.traffic_dialog_driver_test,
                onCreateView = { view, customDialogFragment ->
                    val bind = TrafficDialogDriverTestBinding.bind(view)
                    bind.think.setImageResource(R.mipmap.traffic_btn_driver_think)
                    bind.confirm.setImageResource(R.mipmap.traffic_btn_driver_confirm)
                    bind.confirmLong.setImageResource(R.mipmap.traffic_btn_drivier_long_confirm)
                    bind.unDone.text =
                        viewModel.questions.value.filter { it.firstResult == 0 }.size.toString()
                    bind.wrong.text =
                        viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
                    bind.score.text =
                        viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
                    if (bind.unDone.text.toString().toInt() == 0) {
                        // The unanswered count is parsed back from the label text. When it is 0,
                        // the think/confirm pair is swapped for a single long confirm button.
                        bind.think.visibility = View.GONE
                        bind.confirm.visibility = View.GONE
                        bind.confirmLong.visibility = View.VISIBLE
                        bind.confirmLong.setOnClickListener {
                            // Score is the number of questions with firstResult 1, times 1 for
                            // question type 1 or times 2 for any other type. For example, 40
                            // correct in type 2 gives 80.
                            viewModel.submit(
                                DriverTest(
                                    sub = viewModel.questionType,
                                    score = viewModel.questions.value.filter {
                                        it.firstResult == 1
                                    }.size * if (viewModel.questionType == 1) 1 else 2
                                )
                            )
                            mode = viewModel.questionType
                            if(mode ==1){
                                // The key is a fixed prefix followed by the mode number, so type 1
                                // and type 2 histories are kept under separate keys.
                                var data = MmkvHelper.mmkv(requireContext()).getString(StringDecoder.decode("") + mode, "")
                                if (!data.isNullOrBlank()) {
                                    exams = Gson().fromJson(
                                        data, object : TypeToken<ArrayList<DriverExam>>() {}.type
                                    )
                                }
                                // like and dislike hold the unanswered and wrong counts as text.
                                // score holds the raw correct count from the dialog label, not the
                                // weighted value sent to submit.
                                exams.add(
                                    DriverExam(
                                        like = bind.unDone.text.toString(),
                                        dislike =  bind.wrong.text.toString(),
                                        score =  bind.score.text.toString(),
                                        createdDate =  CalendarTitleHelper.toTimeStringOfYMD(System.currentTimeMillis())
                                    )
                                )
                                // The whole list is re-serialised and overwrites the previous
                                // value under the same key.
                                MmkvHelper.mmkv(requireContext()).putString(StringDecoder.decode("") + mode, Gson().toJson(exams))
                            }else if(mode ==2){
                                var data = MmkvHelper.mmkv(requireContext()).getString(StringDecoder.decode("") + mode, "")
                                if (!data.isNullOrBlank()) {
                                    exams = Gson().fromJson(
                                        data, object : TypeToken<ArrayList<DriverExam>>() {}.type
                                    )
                                }
                                exams.add(
                                    DriverExam(
                                        like = bind.unDone.text.toString(),
                                        dislike =  bind.wrong.text.toString(),
                                        score =  bind.score.text.toString(),
                                        createdDate =  CalendarTitleHelper.toTimeStringOfYMD(System.currentTimeMillis())
                                    )
                                )
                                MmkvHelper.mmkv(requireContext()).putString(StringDecoder.decode("") + mode, Gson().toJson(exams))
                            }
                            // The dialog is dismissed before leaving, so it is not left attached
                            // to a fragment that is being popped.
                            customDialogFragment.dismiss()
                            activity?.onBackPressed()
                        }
                    }
                    bind.think.setOnClickListener {
                        // Only closes the dialog. Answers and the timer stay in the shared view
                        // model, so the user can keep working.
                        customDialogFragment.dismiss()
                    }
                    bind.confirm.setOnClickListener {
                        // Reachable only while some questions are unanswered, because the zero
                        // case hides this button. Unanswered questions therefore count toward
                        // neither the score nor the wrong total.
                        viewModel.submit(
                            DriverTest(
                                sub = viewModel.questionType,
                                score = viewModel.questions.value.filter {
                                    it.firstResult == 1
                                }.size * if (viewModel.questionType == 1) 1 else 2
                            )
                        )
                        mode = viewModel.questionType
                        if(mode ==1){
                            var data = MmkvHelper.mmkv(requireContext()).getString(StringDecoder.decode("") + mode, "")
                            if (!data.isNullOrBlank()) {
                                exams = Gson().fromJson(
                                    data, object : TypeToken<ArrayList<DriverExam>>() {}.type
                                )
                            }
                            exams.add(
                                DriverExam(
                                    like = bind.unDone.text.toString(),
                                    dislike =  bind.wrong.text.toString(),
                                    score =  bind.score.text.toString(),
                                    createdDate =  CalendarTitleHelper.toTimeStringOfYMD(System.currentTimeMillis())
                                )
                            )
                            MmkvHelper.mmkv(requireContext()).putString(StringDecoder.decode("") + mode, Gson().toJson(exams))
                        }else if(mode ==2){
                            var data = MmkvHelper.mmkv(requireContext()).getString(StringDecoder.decode("") + mode, "")
                            if (!data.isNullOrBlank()) {
                                exams = Gson().fromJson(
                                    data, object : TypeToken<ArrayList<DriverExam>>() {}.type
                                )
                            }
                            exams.add(
                                DriverExam(
                                    like = bind.unDone.text.toString(),
                                    dislike =  bind.wrong.text.toString(),
                                    score =  bind.score.text.toString(),
                                    createdDate =  CalendarTitleHelper.toTimeStringOfYMD(System.currentTimeMillis())
                                )
                            )
                            MmkvHelper.mmkv(requireContext()).putString(StringDecoder.decode("") + mode, Gson().toJson(exams))
                        }
                        customDialogFragment.dismiss()
                        activity?.onBackPressed()
                    }
                },
                onDismiss = {

                },
            ).show(childFragmentManager, StringDecoder.decode(""))
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with the new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Recounts from the current list on every emission, so the tallies follow answer
            // changes made through the adapter.
            viewModel.questions.collect { data ->
                binding.correctQuestion.text =
                    viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
                binding.wrongQuestion.text =
                    viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.remainingSeconds.collect {
                // Every remainingSeconds emission from the shared view model is formatted into the
                // timer label.
                binding.time.text = CalendarTitleHelper.formatTime(it)
            }
        }
    }

    /**
     * Scoped to the activity, so every page fragment in the same activity shares one instance: one
     * question list, one set of answers and one timer. Because it is lazy, it is first created in
     * onViewInflate; requireActivity throws if the fragment is detached at that moment.
     */
    private val viewModel: DriverTestExamViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverTestExamViewModel::class.java)
    }

    companion object {
        /**
         * Builds the page with its question index in the arguments bundle, under the same key that
         * onViewInflate reads.
         */
        fun newInstance(index: Int) = DriverTestPageFragment1().apply {
            arguments = Bundle().apply {
                putInt(StringDecoder.decode(""), index)
            }
        }
    }
}
