/*
 * Runs a timed, themed practice exam for one of two subjects, picked by a boolean extra. initData
 * reads the exam settings from the launching intent and asks JsonTrafficViewmodel for the question
 * records. When the records arrive, it trims the list and calls bindExamData, which themes the
 * screen and shows the question at questionIndex. Taps go through onClick: option views only
 * highlight and store selectedOption, while nextButton hands it to SimulateExamViewModel, whose
 * totalCountText emission clears the selection and advances questionIndex. The view model's
 * finished signal, or the submit button, opens the result screen and closes this one.
 */
package com.torrerix.traffic.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.core.view.ViewCompat

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverSimulateExamBinding
import com.torrerix.traffic.dialog.DriverExamQuitTipDialog
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import com.torrerix.traffic.viewmodel.SimulateExamViewModel

import unnamed.ListUtils
import unnamed.StringDecoder
import unnamed.StringUtils

class DriverTypeSimulateExamActivity : BaseActivity<TrafficActivityDriverSimulateExamBinding>(),
    View.OnClickListener {

    /**
     * Zero-based position into questionList. Only the totalCountText observer advances it, so
     * after two emissions the question at index 2, the third one, is shown.
     */
    private var questionIndex = 0
    /**
     * Set by nextButton and cleared by the totalCountText observer, so a question's answer is
     * recorded at most once until the view model moves on.
     */
    private var isSubmitted = false
    /**
     * Read from an intent extra in initData and false when that extra is absent. It picks the tip
     * text, the list cap, and the mode passed to each view model call.
     */
    private var isSubjectOne = false

    /**
     * Non-null once initData returns, because a missing extra throws there. bindExamData and
     * onClick do nothing while it is null.
     */
    private var examData: DriverTypeExamViewData? = null
    private val examViewModel by lazy { SimulateExamViewModel() }
    private val jsonViewModel by lazy { JsonTrafficViewmodel() }
    /**
     * Empty until the question data arrives, then replaced by the capped list built in initData.
     */
    private var questionList: List<DriverOneAndFourData> = emptyList()

    /**
     * Answer code for the current question. Option taps overwrite it and the totalCountText
     * observer resets it.
     */
    private var selectedOption: String = StringDecoder.decode("")

    /**
     * Binds the view model and click listener into the layout, then applies examData's theme.
     * questionList must already be set, because showQuestion reads it at questionIndex.
     */
    private fun bindExamData() {
        mBinding.viewModel = examViewModel
        mBinding.lifecycleOwner = this
        mBinding.clickListener = this
        examData?.let {
            if (isSubjectOne) {
                mBinding.tip1Text.text = StringDecoder.decode("")
            } else {
                mBinding.tip1Text.text = StringDecoder.decode("")
            }
            examViewModel.resetResult(isSubjectOne)
            examViewModel.showQuestion(mBinding.questionImage, questionIndex, questionList)
            examViewModel.setExamViewData(it)
            // A background image, when given, covers both the root and the tip overlay. Otherwise
            // themeColor fills both.
            if (!StringUtils.isEmpty(it.bgImgUrl)) {
                GlideUtils.loadBackground(
                    it.bgImgUrl,
                    mBinding.root
                )
                GlideUtils.loadBackground(
                    it.bgImgUrl,
                    mBinding.tipContainer
                )
            } else {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so themeColor must be a valid colour string such as #RRGGBB.
                mBinding.root.setBackgroundColor(Color.parseColor(it.themeColor))
                mBinding.tipContainer.setBackgroundColor(Color.parseColor(it.themeColor))
            }
            // The clock icon, dots, buttons and countdown text take the theme colour even when a
            // background image is used.
            ViewCompat.setBackgroundTintList(
                mBinding.clockIcon,
                ColorStateList.valueOf(Color.parseColor(it.themeColor))
            )
            mBinding.dot1.setBackgroundColor(Color.parseColor(it.themeColor))
            mBinding.dot2.setBackgroundColor(Color.parseColor(it.themeColor))
            mBinding.dot3.setBackgroundColor(Color.parseColor(it.themeColor))
            mBinding.enterButton.setTextColor(Color.parseColor(it.themeColor))
            mBinding.dotEx1.setBackgroundColor(Color.parseColor(it.themeColor))
            mBinding.dotEx2.setBackgroundColor(Color.parseColor(it.themeColor))
            mBinding.dotEx3.setBackgroundColor(Color.parseColor(it.themeColor))
            mBinding.nextButton.setBackgroundColor(Color.parseColor(it.themeColor))
            mBinding.submitButton.setBackgroundColor(Color.parseColor(it.themeColor))
            mBinding.countDownText.setTextColor(Color.parseColor(it.themeColor))
            // Reset the option highlights and move on to the next question
            examViewModel.totalCountText.observe(this) {
                isSubmitted = false
                selectedOption = StringDecoder.decode("")
                mBinding.optionA.setBackgroundColor(Color.WHITE)
                mBinding.optionB.setBackgroundColor(Color.WHITE)
                mBinding.optionC.setBackgroundColor(Color.WHITE)
                mBinding.optionD.setBackgroundColor(Color.WHITE)
                mBinding.rightResultView.setBackgroundColor(Color.WHITE)
                mBinding.errorResultView.setBackgroundColor(Color.WHITE)
                // The index moves only here, after the view model emits, and not directly when
                // nextButton is tapped.
                questionIndex += 1
                examViewModel.showQuestion(mBinding.questionImage, questionIndex, questionList)
            }
            // Reaching the end opens the result screen and closes this activity, the same exit
            // that submitButton takes.
            examViewModel.finished.observe(this) {
                examViewModel.startResultActivity(this, isSubjectOne)
                finish()
            }
            examViewModel.answerColor.observe(this) {
                mBinding.titleTypeTag.setBackgroundColor(it)
            }
        }
    }

    /**
     * Runs the setup chain in order: read the extras, request the questions, and bind the screen
     * only once the data arrives.
     */
    override fun initData() {
        // The extra key is a decoded prefix joined to the class name. A missing or null extra ends
        // in a NullPointerException, so the screen cannot open without exam data.
        examData = intent.getSerializableExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name) as DriverTypeExamViewData?
            ?: throw NullPointerException(StringDecoder.decode(""))
        isSubjectOne = intent.getBooleanExtra(StringDecoder.decode(""), false)
        examData?.let {
            // The fetched records come back through oneAndFourLiveData, which is observed just
            // below. dataCode selects the data set.
            jsonViewModel.requestSplitData(
                it.dataCode,
                1,
                500,
                DriverOneAndFourData::class.java,
                jsonViewModel.oneAndFourLiveData
            )
            // Each emission replaces questionList and rebinds the screen. For example, 120 records
            // give 100 questions for subject one and 50 for subject four, while 30 records stay
            // 30.
            jsonViewModel.oneAndFourLiveData.observe(this) {
                // Subject one keeps up to 100 questions, subject four up to 50
                questionList = if (isSubjectOne) {
                    ListUtils.toList(it).take(100)
                } else {
                    ListUtils.toList(it).take(50)
                }
                bindExamData()
            }
        }
    }

    /**
     * Dispatches by view identity, and each option can be tapped through both its row and its
     * text. Nothing happens until examData is loaded.
     */
    override fun onClick(v: View?) {
        examData?.let {
            when (v) {
                // Picking an option only updates selectedOption and highlights that row in the
                // theme colour. The answer is not recorded until nextButton is tapped.
                mBinding.optionA, mBinding.answerAText -> {
                    selectedOption = StringDecoder.decode("")
                    mBinding.optionA.setBackgroundColor(Color.parseColor(it.themeColor))
                    mBinding.optionB.setBackgroundColor(Color.WHITE)
                    mBinding.optionC.setBackgroundColor(Color.WHITE)
                    mBinding.optionD.setBackgroundColor(Color.WHITE)
                }
                mBinding.optionB, mBinding.answerBText -> {
                    selectedOption = StringDecoder.decode("")
                    mBinding.optionB.setBackgroundColor(Color.parseColor(it.themeColor))
                    mBinding.optionA.setBackgroundColor(Color.WHITE)
                    mBinding.optionC.setBackgroundColor(Color.WHITE)
                    mBinding.optionD.setBackgroundColor(Color.WHITE)
                }
                mBinding.optionC, mBinding.answerCText -> {
                    selectedOption = StringDecoder.decode("")
                    mBinding.optionC.setBackgroundColor(Color.parseColor(it.themeColor))
                    mBinding.optionA.setBackgroundColor(Color.WHITE)
                    mBinding.optionB.setBackgroundColor(Color.WHITE)
                    mBinding.optionD.setBackgroundColor(Color.WHITE)
                }
                mBinding.optionD, mBinding.answerDText -> {
                    selectedOption = StringDecoder.decode("")
                    mBinding.optionD.setBackgroundColor(Color.parseColor(it.themeColor))
                    mBinding.optionB.setBackgroundColor(Color.WHITE)
                    mBinding.optionA.setBackgroundColor(Color.WHITE)
                    mBinding.optionC.setBackgroundColor(Color.WHITE)
                }
                // The right/wrong pair is a selection separate from options A to D, and each tap
                // clears only its own partner.
                mBinding.rightResultView, mBinding.adjustRightButton -> {
                    selectedOption = StringDecoder.decode("")
                    mBinding.rightResultView.setBackgroundColor(Color.parseColor(it.themeColor))
                    mBinding.errorResultView.setBackgroundColor(Color.WHITE)
                }
                mBinding.errorResultView, mBinding.adjustErrorButton -> {
                    selectedOption = StringDecoder.decode("")
                    mBinding.errorResultView.setBackgroundColor(Color.parseColor(it.themeColor))
                    mBinding.rightResultView.setBackgroundColor(Color.WHITE)
                }
                // The countdown starts only after the tip overlay is dismissed, not when the
                // screen opens.
                mBinding.enterButton -> {
                    mBinding.tipContainer.visibility = View.GONE
                    examViewModel.startCountdown()
                }
                mBinding.submitButton -> {
                    // With questions left, for example a remaining count of 3, a confirmation
                    // dialog asks first. With 0 left, the result screen opens at once.
                    if (examViewModel.getRemainingCount(isSubjectOne).toInt() > 0) {
                        DriverExamQuitTipDialog(
                            this,
                            examViewModel.getRemainingCount(isSubjectOne),
                            it
                        ).apply {
                            setCallback(object : BaseDialog.Callback {
                                override fun onConfirm() {
                                    examViewModel.startResultActivity(this@DriverTypeSimulateExamActivity, isSubjectOne)
                                    this@DriverTypeSimulateExamActivity.finish()
                                }

                                // Cancelling leaves the exam running on this screen.
                                override fun onCancel() {
                                }
                            })
                        }.show()
                    } else {
                        examViewModel.startResultActivity(this, isSubjectOne)
                        finish()
                    }
                }
                mBinding.nextButton -> {
                    // Only one submission per question
                    if (!isSubmitted) {
                        isSubmitted = true
                        // Records the current selection. The view model's next totalCountText
                        // emission then advances to the next question.
                        examViewModel.recordAnswer(questionIndex, selectedOption, isSubjectOne, questionList)
                    }
                }
                // Leaves without opening the result screen. onDestroy still stops the countdown.
                mBinding.backButton -> {
                    finish()
                }
            }
        }
    }

    /**
     * Stops the view model's countdown whenever the activity is destroyed, whichever path closed
     * it.
     */
    override fun onDestroy() {
        examViewModel.cancelCountdown()
        super.onDestroy()
    }

    override fun createBinding(): TrafficActivityDriverSimulateExamBinding =
        TrafficActivityDriverSimulateExamBinding.inflate(layoutInflater)
}
