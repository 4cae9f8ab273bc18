/*
 * Runs a question-by-question driving-theory practice screen. It reads its settings from the
 * launching Intent, then gets the question list either from JSON saved in MMKV or from a request
 * made through JsonTrafficViewmodel. refreshPage builds the page and registers the LiveData
 * observers. Taps go through onClick, which paints the chosen option and calls recordAnswer.
 * PracticeViewModel's LiveData then drives repainting, moving to the next question and opening the
 * result screen. questionIndex, questions and lastAnswer are shared by all of these paths, so
 * questions must be filled before refreshPage runs.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverPracticeBinding
import com.torrerix.traffic.dialog.DriverPracticeDetailDialog
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import com.torrerix.traffic.viewmodel.PracticeViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ListUtils
import unnamed.MmkvHelper
import unnamed.StringDecoder
import unnamed.StringUtils

/**
 * The activity is its own click listener: refreshPage hands `this` to the binding as
 * clickListener, so every option, navigation and title view sends its clicks into onClick.
 */
class DriverTypePracticeActivity : BaseActivity<TrafficActivityDriverPracticeBinding>(),
    View.OnClickListener {
    /**
     * Screen settings read from the Intent in onViewInflate: data code, theme color and background
     * URL. refreshPage, loadQuestions and onClick all do nothing while it is null.
     */
    private var examData: DriverTypeExamViewData? = null

    //是否为随机练习
    private var isRandom = false

    //当前题目的索引
    private var questionIndex = 0

    //是否为科目一
    private var isSubjectOne = false

    /**
     * Created on first use, once per activity instance. It holds the counts, progress and LiveData
     * that the observers in refreshPage listen to.
     */
    private val practiceViewModel by lazy { PracticeViewModel() }
    private val jsonViewModel by lazy { JsonTrafficViewmodel() }

    //当前模拟考试题目
    private var questions = emptyList<DriverOneAndFourData>()

    /**
     * Label of the option most recently tapped. Each option branch in onClick sets it before
     * recordAnswer passes it to submitAnswer, and it is reassigned whenever the page moves to
     * another question.
     */
    private var lastAnswer: String = StringDecoder.decode("")

    //设置选项是否可点击
    private fun setOptionsEnabled(isEnable: Boolean) {
        // Both branches touch the same twelve views: four letter options with their answer text,
        // plus the two true/false views with their labels. A new option view needs a line in each
        // branch.
        if (!isEnable) {
            binding.tvA.isClickable = false
            binding.answerA.isClickable = false
            binding.tvB.isClickable = false
            binding.answerB.isClickable = false
            binding.tvC.isClickable = false
            binding.answerC.isClickable = false
            binding.tvD.isClickable = false
            binding.answerD.isClickable = false
            binding.rtvRight.isClickable = false
            binding.tvAdjustRight.isClickable = false
            binding.rtvError.isClickable = false
            binding.tvAdjustError.isClickable = false
        } else {
            binding.tvA.isClickable = true
            binding.answerA.isClickable = true
            binding.tvB.isClickable = true
            binding.answerB.isClickable = true
            binding.tvC.isClickable = true
            binding.answerC.isClickable = true
            binding.tvD.isClickable = true
            binding.answerD.isClickable = true
            binding.rtvRight.isClickable = true
            binding.tvAdjustRight.isClickable = true
            binding.rtvError.isClickable = true
            binding.tvAdjustError.isClickable = true
        }
    }

    /**
     * 记录用户选择的答案
     */
    private fun recordAnswer() {
        // Locks every option before submitting, so a second tap cannot submit again for the same
        // question. Options are unlocked again when the page advances, when selectedAnswer reports
        // its clearing label, or when the dialog jumps to a question whose result is -1.
        setOptionsEnabled(false)
        // The whole list, the index and both mode flags are passed in. Any count or progress
        // change that follows reaches this screen only through the observers registered in
        // refreshPage.
        practiceViewModel.submitAnswer(
            this,
            questionIndex,
            lastAnswer,
            isRandom,
            isSubjectOne,
            questions
        )
    }

    override fun inflateBinding() = TrafficActivityDriverPracticeBinding.inflate(layoutInflater)

    /**
     * 获取传参数据，恢复已保存的题目或请求题目数据
     */
    override fun onViewInflate() {
        // The key is a decoded prefix plus the class name. The non-null cast makes this extra a
        // precondition: if it is missing or of another type, the cast throws before anything else
        // runs.
        examData = intent.getSerializableExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name) as DriverTypeExamViewData
        isRandom = intent.getBooleanExtra(StringDecoder.decode(""), false)
        // With no index extra the default of 0 applies, and 0 > -1 takes the restore branch below.
        // Only a caller passing a negative index gets a fresh load through loadQuestions.
        questionIndex = intent.getIntExtra(StringDecoder.decode("") + Int::class.java.name, 0)
        isSubjectOne = intent.getBooleanExtra(StringDecoder.decode(""), false)
        if (questionIndex > -1) {
            // Picks one of four MMKV keys from the two mode flags. Each key is a decoded prefix
            // plus the DriverOneAndFourData class name.
            val answerString = if (!isRandom) {
                if (isSubjectOne) {
                    MmkvHelper.getInstance(this)
                        .getString(
                            StringDecoder.decode("") + DriverOneAndFourData::class.java.name,
                            ""
                        )
                } else {
                    MmkvHelper.getInstance(this)
                        .getString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name,"")
                }
            } else {
                if (isSubjectOne) {
                    MmkvHelper.getInstance(this)
                        .getString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name,"")
                } else {
                    MmkvHelper.getInstance(this)
                        .getString(
                            StringDecoder.decode("") + DriverOneAndFourData::class.java.name,
                            ""
                        )
                }
            }
            // The TypeToken keeps the element type at runtime. Without it, generic erasure would
            // leave Gson building map objects instead of DriverOneAndFourData items.
            val data = Gson().fromJson<MutableList<DriverOneAndFourData>>(
                answerString,
                object : TypeToken<MutableList<DriverOneAndFourData>>() {}.type
            )
            questions = data
            // Moves the index one step off the saved position. With 10 saved questions, index 3
            // becomes 4. Index 9, the last one, fails 9 < 9 and becomes 8.
            if (questionIndex < data.size - 1) {
                questionIndex += 1
            } else {
                questionIndex -= 1
            }
            // Called at once because questions is already filled here. On the fresh-load path,
            // refreshPage waits for the loadQuestions observer instead.
            refreshPage()
        } else {
            // Starts the request and registers the observer that later fills questions and builds
            // the page. A freshly loaded list starts from its first question.
            loadQuestions()
            questionIndex = 0
        }
    }

    /**
     * Builds the whole page for the current questions list. It saves the answer map, binds the
     * view model, shows the current question, applies the theme and registers every LiveData
     * observer. It must run only after questions is set, because the observers index into it.
     */
    private fun refreshPage() {
        //重新设置页面
        val data = examData ?: return
        //生成要保存的答案
        val answerList = LinkedHashMap<String, String>()
        for (index in questions.indices) {
            val que = questions[index]
            answerList[index.toString()] = que.selectAnswer
        }
        // The mode flags choose the toolbar title and one of four storage keys. These keys are
        // prefixed with the PracticeViewModel class name, so they are separate from the
        // question-list keys read in onViewInflate.
        if (!isRandom) {
            binding.toolbarTitle.text = StringDecoder.decode("")
            if (isSubjectOne) {
                MmkvHelper.getInstance(this).putString(
                    StringDecoder.decode("") + PracticeViewModel::class.java.name,
                    Gson().toJson(answerList)
                )
            } else {
                MmkvHelper.getInstance(this).putString(
                    StringDecoder.decode("") + PracticeViewModel::class.java.name,
                    Gson().toJson(answerList)
                )
            }
        } else {
            binding.toolbarTitle.text = StringDecoder.decode("")
            if (isSubjectOne) {
                MmkvHelper.getInstance(this).putString(
                    StringDecoder.decode("") + PracticeViewModel::class.java.name,
                    Gson().toJson(answerList)
                )
            } else {
                MmkvHelper.getInstance(this).putString(
                    StringDecoder.decode("") + PracticeViewModel::class.java.name,
                    Gson().toJson(answerList)
                )
            }
        }

        // Bound before showQuestion so layout expressions see the view model. Setting
        // lifecycleOwner lets the binding observe its LiveData.
        binding.viewModel = practiceViewModel
        binding.lifecycleOwner = this
        binding.clickListener = this

        practiceViewModel.showQuestion(
            this,
            binding.questionImg,
            questionIndex,
            isRandom,
            isSubjectOne,
            questions
        )
        // Progress is loaded per mode, so each of the four combinations of the two flags keeps its
        // own progress.
        practiceViewModel.loadProgress(this, isRandom, isSubjectOne)
        practiceViewModel.setViewData(data)

        // A non-empty background URL wins over the theme color. Color.parseColor throws
        // IllegalArgumentException on text it cannot parse, so themeColor must be a valid color
        // string such as "#RRGGBB".
        if (!StringUtils.isEmpty(data.bgImgUrl)) {
            GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        } else {
            binding.root.setBackgroundColor(Color.parseColor(data.themeColor))
        }

        binding.dotEx1.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.dotEx2.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.dotEx3.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.tvNext.setBackgroundColor(Color.parseColor(data.themeColor))

        practiceViewModel.typeColorLive.observe(this) {
            binding.titleType.setBackgroundColor(it)
        }

        // Opens the result screen and then finishes, so Back does not return to a practice that is
        // already over.
        practiceViewModel.finished.observe(this) {
            practiceViewModel.openResult(this, isRandom, isSubjectOne)
            finish()
        }
        //进入下一题
        practiceViewModel.correctCountLive.observe(this) {
            // Acts only when the value differs from a decoded marker string, then advances. With
            // 10 questions and index 3, 4 <= 9 clears the options and shows index 4. At index 9
            // the else-if raises the index to 10 and passes 10 to showQuestion. Any higher index
            // only shows a toast.
            if (it != StringDecoder.decode("")) {
                lastAnswer = StringDecoder.decode("")
                // The unlock and background clearing happen only on this path. The else-if path
                // moves the index without resetting the option views.
                if (questionIndex + 1 <= questions.size - 1) {
                    setOptionsEnabled(true)
                    binding.tvA.setBackgroundResource(0)
                    binding.tvB.setBackgroundResource(0)
                    binding.tvC.setBackgroundResource(0)
                    binding.tvD.setBackgroundResource(0)
                    binding.rtvRight.setBackgroundResource(0)
                    binding.rtvError.setBackgroundResource(0)
                    questionIndex++
                    practiceViewModel.showQuestion(
                        this,
                        binding.questionImg,
                        questionIndex,
                        isRandom,
                        isSubjectOne,
                        questions
                    )
                } else if (questionIndex == questions.size - 1) {
                    questionIndex++
                    practiceViewModel.showQuestion(
                        this,
                        binding.questionImg,
                        questionIndex,
                        isRandom,
                        isSubjectOne,
                        questions
                    )
                } else {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }
        }

        practiceViewModel.wrongCountLive.observe(this) {
            // Shows tvNext only when the value differs from the decoded marker. The user then
            // moves on by hand through the tvNext branch of onClick.
            if (it != StringDecoder.decode("")) {
                binding.tvNext.visibility = View.VISIBLE
            }
        }

        //题目选中状态展示
        practiceViewModel.selectedAnswer.observe(this) {
            // Each case compares against a decoded label. The first case clears every option and
            // unlocks them. The other four paint one option against answerTrue and lock the
            // options. The first two of those also paint rtvRight or rtvError, so true/false
            // questions share their labels with A and B.
            when (it) {
                StringDecoder.decode("") -> {
                    binding.rtvRight.setBackgroundResource(0)
                    binding.rtvError.setBackgroundResource(0)
                    binding.tvD.setBackgroundResource(0)
                    binding.tvB.setBackgroundResource(0)
                    binding.tvA.setBackgroundResource(0)
                    binding.tvC.setBackgroundResource(0)
                    binding.tvNext.visibility = View.GONE
                    setOptionsEnabled(true)
                }
                StringDecoder.decode("") -> {
                    // Indexes questions directly, so questionIndex must be below questions.size
                    // when a selection is delivered.
                    if (questions[questionIndex].answerTrue == StringDecoder.decode("")) {
                        binding.tvA.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                        binding.rtvRight.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                        // tvNext is hidden only when the answer matches. After a mismatch it is
                        // left for the wrongCountLive observer to show.
                        binding.tvNext.visibility = View.GONE
                    } else {
                        binding.tvA.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                        binding.rtvRight.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    }
                    binding.tvB.setBackgroundResource(0)
                    binding.rtvError.setBackgroundResource(0)
                    binding.tvC.setBackgroundResource(0)
                    binding.tvD.setBackgroundResource(0)
                    setOptionsEnabled(false)
                }
                StringDecoder.decode("") -> {
                    if (questions[questionIndex].answerTrue == StringDecoder.decode("")) {
                        binding.tvB.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                        binding.rtvError.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                        binding.tvNext.visibility = View.GONE
                    } else {
                        binding.tvB.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                        binding.rtvError.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    }
                    binding.tvA.setBackgroundResource(0)
                    binding.tvC.setBackgroundResource(0)
                    binding.tvD.setBackgroundResource(0)
                    binding.rtvRight.setBackgroundResource(0)
                    setOptionsEnabled(false)
                }
                StringDecoder.decode("") -> {
                    // The C and D cases leave rtvRight and rtvError alone, since only the
                    // four-option layout uses tvC and tvD.
                    if (questions[questionIndex].answerTrue == StringDecoder.decode("")) {
                        binding.tvC.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                        binding.tvNext.visibility = View.GONE
                    } else {
                        binding.tvC.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    }
                    binding.tvA.setBackgroundResource(0)
                    binding.tvB.setBackgroundResource(0)
                    binding.tvD.setBackgroundResource(0)
                    setOptionsEnabled(false)
                }
                StringDecoder.decode("") -> {
                    if (questions[questionIndex].answerTrue == StringDecoder.decode("")) {
                        binding.tvD.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                        binding.tvNext.visibility = View.GONE
                    } else {
                        binding.tvD.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    }
                    binding.tvB.setBackgroundResource(0)
                    binding.tvA.setBackgroundResource(0)
                    binding.tvC.setBackgroundResource(0)
                    setOptionsEnabled(false)
                }
            }
        }
    }

    /**
     * 获取当前模拟考试题目
     */
    private fun loadQuestions() {
        examData?.let {
            jsonViewModel.requestSplitData(
                it.dataCode,
                1,
                500,
                DriverOneAndFourData::class.java,
                jsonViewModel.oneAndFourLiveData
            )
            // refreshPage runs on every emission, and each run saves the answers again and
            // registers its observers again.
            jsonViewModel.oneAndFourLiveData.observe(this) { data ->
                //随机练习单独排序，科目四倒序，科目一保持原顺序
                questions = if (isRandom) {
                    ListUtils.orderForReview(data)
                } else {
                    if (!isSubjectOne) {
                        // reversed() returns a new list, so the emitted data list keeps its order.
                        data.reversed()
                    } else {
                        data
                    }
                }
                //只有在题目获取之后，才初始化界面
                refreshPage()
            }
        }
    }

    /**
     * Instrumented for click tracking. The tracking call at the end runs for every click, even
     * when examData is null.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        examData?.let {
            when (v) {
                // Each option branch follows the same order. It records the label in lastAnswer,
                // paints the tapped option true or false by comparing the label with answerTrue,
                // and clears the other letter options. Then recordAnswer locks the options and
                // submits. The painting gives feedback right away, before any repaint from the
                // selectedAnswer observer.
                binding.tvA, binding.answerA -> {
                    lastAnswer = StringDecoder.decode("")
                    if (questions[questionIndex].answerTrue != StringDecoder.decode("")) {
                        binding.tvA.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    } else {
                        binding.tvA.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }
                    binding.tvB.setBackgroundResource(0)
                    binding.tvC.setBackgroundResource(0)
                    binding.tvD.setBackgroundResource(0)
                    recordAnswer()
                }
                binding.tvB, binding.answerB -> {
                    lastAnswer = StringDecoder.decode("")
                    if (questions[questionIndex].answerTrue != StringDecoder.decode("")) {
                        binding.tvB.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    } else {
                        binding.tvB.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }
                    binding.tvA.setBackgroundResource(0)
                    binding.tvC.setBackgroundResource(0)
                    binding.tvD.setBackgroundResource(0)
                    recordAnswer()
                }
                binding.tvC, binding.answerC -> {
                    lastAnswer = StringDecoder.decode("")
                    if (questions[questionIndex].answerTrue != StringDecoder.decode("")) {
                        binding.tvC.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    } else {
                        binding.tvC.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }
                    binding.tvA.setBackgroundResource(0)
                    binding.tvB.setBackgroundResource(0)
                    binding.tvD.setBackgroundResource(0)
                    recordAnswer()
                }
                binding.tvD, binding.answerD -> {
                    lastAnswer = StringDecoder.decode("")
                    if (questions[questionIndex].answerTrue != StringDecoder.decode("")) {
                        binding.tvD.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    } else {
                        binding.tvD.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }
                    binding.tvB.setBackgroundResource(0)
                    binding.tvA.setBackgroundResource(0)
                    binding.tvC.setBackgroundResource(0)
                    recordAnswer()
                }
                // The true/false branches clear only the other view of the pair, since the letter
                // options are not shown for these questions.
                binding.rtvRight, binding.tvAdjustRight -> {
                    lastAnswer = StringDecoder.decode("")
                    if (questions[questionIndex].answerTrue != StringDecoder.decode("")) {
                        binding.rtvRight.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    } else {
                        binding.rtvRight.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }
                    binding.rtvError.setBackgroundResource(0)
                    recordAnswer()
                }
                binding.rtvError, binding.tvAdjustError -> {
                    lastAnswer = StringDecoder.decode("")
                    if (questions[questionIndex].answerTrue != StringDecoder.decode("")) {
                        binding.rtvError.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_false)
                    } else {
                        binding.rtvError.setBackgroundResource(R.mipmap.traffic_ic_driver_class_exam_selected_true)
                    }
                    binding.rtvRight.setBackgroundResource(0)
                    recordAnswer()
                }
                binding.ivTitle, binding.tvTitle -> {
                    // The counts are passed as strings taken from the view model when the dialog
                    // opens, so they do not update while the dialog is shown.
                    DriverPracticeDetailDialog(
                        this,
                        questions,
                        practiceViewModel.getCorrectCount().toString(),
                        practiceViewModel.getWrongCount().toString(),
                        object : DriverPracticeDetailDialog.OnItemSelectedListener {
                            override fun onItemSelected(
                                data: DriverOneAndFourData,
                                index: Int,
                                items: MutableList<DriverOneAndFourData>
                            ) {
                                // Jumps straight to the chosen question. A result of -1 is the
                                // only value that unlocks the options; any other value keeps them
                                // locked so the question cannot be answered twice. The list shown
                                // is the dialog's items, not questions.
                                questionIndex = index
                                if (items[index].result != -1) {
                                    setOptionsEnabled(false)
                                } else {
                                    setOptionsEnabled(true)
                                }
                                practiceViewModel.showQuestion(
                                    this@DriverTypePracticeActivity,
                                    binding.questionImg,
                                    index,
                                    isRandom,
                                    isSubjectOne,
                                    items
                                )
                            }
                        }
                    ).show()
                }
                // Finishes without saving anything here; answers were already saved by the last
                // refreshPage.
                binding.back -> finish()
                // Same advance rules as the correctCountLive observer, with the same boundaries.
                // This branch also hides tvNext again before showing the next question.
                binding.tvNext -> {
                    lastAnswer = StringDecoder.decode("")
                    if (questionIndex + 1 <= questions.size - 1) {
                        binding.tvA.setBackgroundResource(0)
                        binding.tvB.setBackgroundResource(0)
                        binding.tvC.setBackgroundResource(0)
                        binding.tvD.setBackgroundResource(0)
                        binding.rtvRight.setBackgroundResource(0)
                        binding.rtvError.setBackgroundResource(0)
                        binding.tvNext.visibility = View.GONE
                        setOptionsEnabled(true)
                        questionIndex++
                        practiceViewModel.showQuestion(
                            this@DriverTypePracticeActivity,
                            binding.questionImg,
                            questionIndex,
                            isRandom,
                            isSubjectOne,
                            questions
                        )
                    } else if (questionIndex == questions.size - 1) {
                        // At the last index this raises questionIndex to questions.size and still
                        // calls showQuestion, without clearing the option views.
                        questionIndex++
                        practiceViewModel.showQuestion(
                            this@DriverTypePracticeActivity,
                            binding.questionImg,
                            questionIndex,
                            isRandom,
                            isSubjectOne,
                            questions
                        )
                    } else {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                }
            }
        }
        // Runs after the when block, so clicks that finish the activity or open the dialog are
        // still reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
