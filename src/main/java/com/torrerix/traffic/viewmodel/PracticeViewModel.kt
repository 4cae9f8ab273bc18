/*
 * Drives a question-by-question practice screen by exposing read-only LiveData for the question
 * text, four options, counters, progress, type label and colour, explanation visibility and a
 * finish flag. showQuestion fills the screen for an index and, when that question already holds a
 * selected answer, hands off to loadQuestion to restore the saved choice from MMKV. submitAnswer
 * grades an answer, changes the list item in place and writes the counts, the highest index, the
 * whole list and an index-to-answer map to MMKV. loadProgress restores the counters from MMKV; if
 * it is not called first, counting starts at zero and the next submitAnswer overwrites the stored
 * counts. openResult starts DriverTypeResultActivity with the counters and the viewData passed in
 * through setViewData.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.RoundImageView
import com.torrerix.traffic.activity.DriverTypeResultActivity
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData
import unnamed.ImageLoader
import unnamed.MmkvHelper
import unnamed.StringDecoder
import unnamed.StringUtils

/**
 * Each screen value is a private MutableLiveData paired with a public LiveData view, so only this
 * class can change what the screen observes.
 */
class PracticeViewModel : ViewModel() {
    private val _questionData = MutableLiveData<String>()
    val question: LiveData<String> = _questionData

    private val _option1Data = MutableLiveData<String>()
    val option1Live: LiveData<String> = _option1Data

    private val _option2Data = MutableLiveData<String>()
    val option2Live: LiveData<String> = _option2Data

    private val _option3Data = MutableLiveData<String>()
    val option3Live: LiveData<String> = _option3Data

    private val _option4Data = MutableLiveData<String>()
    val option4Live: LiveData<String> = _option4Data

    /**
     * The counters are published as strings for direct display, while the Int counters below hold
     * the values used in arithmetic.
     */
    private val _wrongCountData = MutableLiveData<String>()
    val wrongCountLive: LiveData<String> = _wrongCountData

    private val _correctCountData = MutableLiveData<String>()
    val correctCountLive: LiveData<String> = _correctCountData

    private val _showTypeData = MutableLiveData<Boolean>()
    val showType: LiveData<Boolean> = _showTypeData

    /**
     * Set to true only by showQuestion, once the counters reach the limit or the index runs past
     * the list.
     */
    private val _finishData = MutableLiveData<Boolean>()
    val finished: LiveData<Boolean> = _finishData

    /**
     * Only submitAnswer writes this value, always as the decimal sum of the two counters.
     */
    private val _answeredData = MutableLiveData<String>()
    val answeredLive: LiveData<String> = _answeredData

    private val _explainData = MutableLiveData<String>()
    val explain: LiveData<String> = _explainData
    
    private val _selectedAnswerData = MutableLiveData<String>()
    val selectedAnswer: LiveData<String> = _selectedAnswerData
    
    private val _typeLabelData = MutableLiveData<String>()
    val typeLabel: LiveData<String> = _typeLabelData
    
    private val _typeColorData = MutableLiveData<Int>()
    val typeColorLive: LiveData<Int> = _typeColorData
    
    private val _progressData = MutableLiveData<String>()
    val progress: LiveData<String> = _progressData
    
    /**
     * Hidden at the start of showQuestion and submitAnswer; shown again only through
     * showExplanation.
     */
    private val _showExplainData = MutableLiveData<Boolean>()
    val showExplain: LiveData<Boolean> = _showExplainData

    init {
        // 初始化数据
        _correctCountData.value = StringDecoder.decode("")
        _wrongCountData.value = StringDecoder.decode("")
        _progressData.value = (StringDecoder.decode(""))
        _typeLabelData.value = (StringDecoder.decode(""))
        // Grey matches the colour that showQuestion and loadQuestion choose for the branch without
        // a type label.
        _typeColorData.value = (Color.GRAY)
    }

    /**
     * Stays null until setViewData runs, and openResult forwards it as it stands, null included.
     */
    private var viewData: DriverTypeExamViewData? = null

    /**
     * These counters are the state shared by grading, finishing and scoring; submitAnswer,
     * loadProgress and the setters change them.
     */
    private var correctCount = 0
    private var wrongCount = 0

    /**
     * Returns 0 before any answer; otherwise it parses the sum that submitAnswer wrote, so toInt
     * gets a numeric string.
     */
    val answeredCount: Int
        get() = _answeredData.value?.toInt() ?: 0

    /**
     * Subtracts both counters from 500; for example, 120 correct and 30 wrong give "350".
     * showQuestion uses the same expression to decide when to finish.
     */
    private fun calculateScore(): String {
        return (500 - correctCount - wrongCount).toString()
    }

    /**
     * Copies that item's explanation into the LiveData and makes it visible; an index outside
     * questionsList throws before any value changes.
     */
    private fun showExplanation(index: Int, questionsList: List<DriverOneAndFourData>) {
        val item = questionsList[index]
        _explainData.value = (item.explain)
        _showExplainData.value = (true)
    }
    
    /**
     * Grades by exact string equality with answerTrue, marks the item's result with 0 for right
     * and 1 for wrong, records the choice on the item and then saves the state, so later saves and
     * showQuestion's selectAnswer check see the change.
     */
    fun submitAnswer(
        context: Context,
        index: Int,
        answerStr: String,
        isRandomPractice: Boolean,
        isOne: Boolean,
        questionsList: List<DriverOneAndFourData>
    ) {
        // Hides first so a right answer does not leave the last explanation on screen; only the
        // wrong branch shows it again.
        _showExplainData.value = (false)
        val mmkv = MmkvHelper.getMmkv(context)
        
        if (answerStr == questionsList[index].answerTrue) {
            // 答对了
            setCorrectCount(correctCount + 1)
            _correctCountData.value = (correctCount.toString())
            questionsList[index].result = 0
        } else {
            // 答错了
            setWrongCount(wrongCount + 1)
            _wrongCountData.value = (wrongCount.toString())
            questionsList[index].result = 1
            showExplanation(index, questionsList) // 显示解析
        }
        
        questionsList[index].selectAnswer = answerStr
        // The answered count is the sum of both counters; for example, 3 right and 2 wrong publish
        // "5".
        _answeredData.value = (correctCount + wrongCount).toString()
        // Reads answeredLive straight after the line above has set it, so progress starts from the
        // new total.
        _progressData.value = answeredLive.value + StringDecoder.decode("")
        
        // 存取答案记录
        if (!isRandomPractice) {   // 非随机
            // Each of the four mode branches writes the correct count and then the wrong count,
            // under keys joined from StringDecoder output and the String class name.
            if (isOne) {
                mmkv.putString(StringDecoder.decode("") + String::class.java.name, correctCount.toString())
                mmkv.putString(StringDecoder.decode("") + String::class.java.name, wrongCount.toString())
            } else {
                mmkv.putString(StringDecoder.decode("") + String::class.java.name, correctCount.toString())
                mmkv.putString(StringDecoder.decode("") + String::class.java.name, wrongCount.toString())
            }
        } else {   // 随机
            if (isOne) {
                mmkv.putString(StringDecoder.decode("") + String::class.java.name, correctCount.toString())
                mmkv.putString(StringDecoder.decode("") + String::class.java.name, wrongCount.toString())
            } else {
                mmkv.putString(StringDecoder.decode("") + String::class.java.name, correctCount.toString())
                mmkv.putString(StringDecoder.decode("") + String::class.java.name, wrongCount.toString())
            }
        }
        
        // 存储选择的答案
        var answerMap: MutableMap<String, String> = mutableMapOf()
        
        // Each branch does the same three things: it raises the stored highest index, saves the
        // whole list as JSON, then reads, merges and writes back the map from index to answer.
        if (!isRandomPractice) {  // 非随机
            if (isOne) {
                // The stored index changes only when the new one is larger, with 0 as the default;
                // a stored 7 stays for index 5 and becomes 9 for index 9.
                if (index > mmkv.getInt(StringDecoder.decode(""), 0)) {
                    mmkv.putInt(StringDecoder.decode(""), index)
                }
                mmkv.putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, Gson().toJson(questionsList))
                var answerMapStr: String? = mmkv.getString(StringDecoder.decode("") + PracticeViewModel::class.java.name, "")
                // An empty string means no map has been saved yet, so the empty map made above is
                // used.
                if (answerMapStr != "") {
                    answerMap = Gson().fromJson(answerMapStr, object : TypeToken<MutableMap<String, String>>() {}.type)
                }
                // Keys are index strings, so answering the same question again replaces its
                // earlier entry.
                answerMap[index.toString()] = answerStr
                answerMapStr = Gson().toJson(answerMap)
                mmkv.putString(StringDecoder.decode("") + PracticeViewModel::class.java.name, answerMapStr)
            } else {
                if (index > mmkv.getInt(StringDecoder.decode(""), 0)) {
                    mmkv.putInt(StringDecoder.decode(""), index)
                }
                mmkv.putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, Gson().toJson(questionsList))
                var answerMapStr: String? = mmkv.getString(StringDecoder.decode("") + PracticeViewModel::class.java.name, "")
                if (answerMapStr != "") {
                    answerMap = Gson().fromJson(answerMapStr, object : TypeToken<MutableMap<String, String>>() {}.type)
                }
                answerMap[index.toString()] = answerStr
                answerMapStr = Gson().toJson(answerMap)
                mmkv.putString(StringDecoder.decode("") + PracticeViewModel::class.java.name, answerMapStr)
            }
        } else {  // 随机
            if (isOne) {
                if (index > mmkv.getInt(StringDecoder.decode(""), 0)) {
                    mmkv.putInt(StringDecoder.decode(""), index)
                }
                mmkv.putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, Gson().toJson(questionsList))
                var answerMapStr: String? = mmkv.getString(StringDecoder.decode("") + PracticeViewModel::class.java.name, "")
                if (answerMapStr != "") {
                    answerMap = Gson().fromJson(answerMapStr, object : TypeToken<MutableMap<String, String>>() {}.type)
                }
                answerMap[index.toString()] = answerStr
                answerMapStr = Gson().toJson(answerMap)
                mmkv.putString(StringDecoder.decode("") + PracticeViewModel::class.java.name, answerMapStr)
            } else {
                if (index > mmkv.getInt(StringDecoder.decode(""), 0)) {
                    mmkv.putInt(StringDecoder.decode(""), index)
                }
                mmkv.putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name, Gson().toJson(questionsList))
                var answerMapStr: String? = mmkv.getString(StringDecoder.decode("") + PracticeViewModel::class.java.name, "")
                if (answerMapStr != "") {
                    answerMap = Gson().fromJson(answerMapStr, object : TypeToken<MutableMap<String, String>>() {}.type)
                }
                answerMap[index.toString()] = answerStr
                answerMapStr = Gson().toJson(answerMap)
                mmkv.putString(StringDecoder.decode("") + PracticeViewModel::class.java.name, answerMapStr)
            }
        }
    }
    
    /**
     * Restores a saved answer for one question: it looks up the index in the stored map, publishes
     * the choice, shows the explanation only for a stored wrong result, then renders the question
     * and image.
     */
    fun loadQuestion(
        context: Context,
        img: RoundImageView,
        index: Int,
        isRandomPractice: Boolean,
        isOne: Boolean,
        questionsList: List<DriverOneAndFourData>
    ) {
        val mmkv = MmkvHelper.getMmkv(context)
        var answerMapStr: String? = null
        
        // All four mode branches read the map key under the same pattern, with "" as the default.
        if (!isRandomPractice) {
            if (isOne) {
                answerMapStr = mmkv.getString(StringDecoder.decode("") + PracticeViewModel::class.java.name, "").toString()
            } else {
                answerMapStr = mmkv.getString(StringDecoder.decode("") + PracticeViewModel::class.java.name, "").toString()
            }
        } else {
            if (isOne) {
                answerMapStr = mmkv.getString(StringDecoder.decode("") + PracticeViewModel::class.java.name, "").toString()
            } else {
                answerMapStr = mmkv.getString(StringDecoder.decode("") + PracticeViewModel::class.java.name, "").toString()
            }
        }
        
        val newData: DriverOneAndFourData
        
        // When no map has been saved, the question is rendered from the list without restoring a
        // choice or changing whether the explanation shows.
        if (answerMapStr == "") {
            newData = questionsList[index]
        } else {
            val answerMap: Map<String, String> = Gson().fromJson(answerMapStr, object : TypeToken<Map<String, String>>() {}.type)
            if (answerMap.containsKey(index.toString())) {
                val answerShowStr = answerMap.getValue(index.toString())
                newData = questionsList[index]
                _selectedAnswerData.value = (answerShowStr)
                
                // The explanation shows only when result is 1, the value submitAnswer sets for a
                // wrong answer; anything else hides it.
                if (questionsList[index].result == 1) {
                    showExplanation(index, questionsList)
                } else {
                    _showExplainData.value = (false)
                }
            } else {
                // If the index has no saved answer, a toast shows and the method returns before
                // the question, options or image change, so the screen keeps what showQuestion
                // set.
                ToastUtils.showShort(StringDecoder.decode(""), *arrayOf<Any>())
                return
            }
        }
        
        _questionData.value = (newData.question)
        
        // In the branch where the type equals the decoded value, the option LiveData are not
        // updated and keep their previous values.
        if (newData.type == StringDecoder.decode("")) {
            _showTypeData.value = (false)
            _typeLabelData.value = (StringDecoder.decode(""))
            _typeColorData.value = (Color.GRAY)
        } else {
            _showTypeData.value = (true)
            _typeLabelData.value = (StringDecoder.decode(""))
            _typeColorData.value = (Color.DKGRAY)
            _option1Data.value = (StringDecoder.decode("") + newData.an1)
            _option2Data.value = (StringDecoder.decode("") + newData.an2)
            _option3Data.value = (StringDecoder.decode("") + newData.an3)
            _option4Data.value = (StringDecoder.decode("") + newData.an4)
        }
        
        // An image loads through ImageLoader only for a non-empty imageUrl; otherwise the view
        // goes to GONE so it takes no space.
        if (!StringUtils.isEmpty(questionsList[index].imageUrl)) {
            ImageLoader.bind(img).load(questionsList[index].imageUrl).into(img)
            img.visibility = (View.VISIBLE)
        } else {
            img.visibility = (View.GONE)
        }
    }

    /**
     * Checks the end of the session first, then renders the question at index, and calls
     * loadQuestion only when the item already has a selectAnswer.
     */
    fun showQuestion(
        context: Context,
        img: RoundImageView,
        index: Int,
        isRandomPractice: Boolean,
        isOne: Boolean,
        questionsList: List<DriverOneAndFourData>
    ) {
        _showExplainData.value = (false)
        
        // Past the end of the list, a toast shows if any of the 500 are left, otherwise the finish
        // flag is set; for example, 60 right and 30 wrong leave 410, so the toast shows.
        if (index > questionsList.size - 1) {
            if (500 - correctCount - wrongCount > 0) {
                ToastUtils.showShort(StringDecoder.decode(""), *arrayOf<Any>())
                return
            } else {
                _finishData.value = (true)
            }
        } else {
            // Inside the list, reaching the limit finishes the session without rendering; for
            // example, 400 right and 100 wrong give 0.
            if (500 - correctCount - wrongCount <= 0) {
                _finishData.value = (true)
                return
            }

            val newData = questionsList[index]
            _questionData.value = (newData.question)

            if (newData.type == StringDecoder.decode("")) {
                _showTypeData.value = (false)
                _typeLabelData.value = (StringDecoder.decode(""))
                _typeColorData.value = (Color.GRAY)
            } else {
                _showTypeData.value = (true)
                _typeLabelData.value = (StringDecoder.decode(""))
                _typeColorData.value = (Color.DKGRAY)
                _option1Data.value = (StringDecoder.decode("") + newData.an1)
                _option2Data.value = (StringDecoder.decode("") + newData.an2)
                _option3Data.value = (StringDecoder.decode("") + newData.an3)
                _option4Data.value = (StringDecoder.decode("") + newData.an4)
            }

            if (!StringUtils.isEmpty(questionsList[index].imageUrl)) {
                ImageLoader.bind(img).load(questionsList[index].imageUrl).into(img)
                img.visibility = (View.VISIBLE)
            } else {
                img.visibility = (View.GONE)
            }

            // loadQuestion sets the question text, type and image again and also restores the
            // saved choice and the explanation state.
            if (questionsList[index].selectAnswer != StringDecoder.decode("")) {
                loadQuestion(context, img, index, isRandomPractice, isOne, questionsList)
            }
        }
    }
    
    /**
     * Reads both stored count strings for the current mode and publishes them, so counting
     * continues across sessions.
     */
    fun loadProgress(
        context: Context,
        isRandomPractice: Boolean,
        isOne: Boolean
    ) {
        val mmkv = MmkvHelper.getMmkv(context)
        var wrongCountStr = ""
        var correctCountStr = ""
        
        if (!isRandomPractice) {
            if (isOne) {
                wrongCountStr = mmkv.getString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode("")) ?: StringDecoder.decode("")
                correctCountStr = mmkv.getString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode("")) ?: StringDecoder.decode("")
            } else {
                wrongCountStr = mmkv.getString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode("")) ?: StringDecoder.decode("")
                correctCountStr = mmkv.getString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode("")) ?: StringDecoder.decode("")
            }
        } else {
            if (isOne) {
                wrongCountStr = mmkv.getString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode("")) ?: StringDecoder.decode("")
                correctCountStr = mmkv.getString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode("")) ?: StringDecoder.decode("")
            } else {
                wrongCountStr = mmkv.getString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode("")) ?: StringDecoder.decode("")
                correctCountStr = mmkv.getString(StringDecoder.decode("") + String::class.java.name, StringDecoder.decode("")) ?: StringDecoder.decode("")
            }
        }
        
        // A stored value that is not a number keeps the current counter, yet the raw string is
        // still published below; for example, "abc" leaves wrongCount unchanged but "abc" is
        // displayed.
        wrongCount = wrongCountStr.toIntOrNull() ?: wrongCount
        correctCount = correctCountStr.toIntOrNull() ?: correctCount
        _wrongCountData.value = (wrongCountStr)
        _correctCountData.value = (correctCountStr)
        // Progress is built from the parsed counters, not from the raw strings.
        _progressData.value = ((wrongCount + correctCount).toString() + StringDecoder.decode(""))
    }

    /**
     * The setters change only the Int fields; submitAnswer publishes the LiveData strings itself
     * after calling them.
     */
    fun setWrongCount(wrongCount: Int) {
        this.wrongCount = wrongCount
    }

    fun getWrongCount(): Int {
        return wrongCount
    }

    fun setCorrectCount(correctCount: Int) {
        this.correctCount = correctCount
    }

    fun getCorrectCount(): Int {
        return correctCount
    }

    /**
     * The score comes from calculateScore at the moment of the call, and the counts and mode flags
     * travel as Intent extras to DriverTypeResultActivity.
     */
    fun openResult(
        context: Context,
        isRandomPractice: Boolean,
        isOne: Boolean
    ) {
        val score = calculateScore()
        
        val intent = Intent(context, DriverTypeResultActivity::class.java).apply {
            putExtra(StringDecoder.decode("") + String::class.java.name, score)
            putExtra(StringDecoder.decode("") + String::class.java.name, correctCount.toString())
            putExtra(StringDecoder.decode("") + String::class.java.name, wrongCount.toString())
            // viewData is passed even when setViewData was never called, in which case the extra
            // is null.
            putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, viewData)
            // These two Boolean extras are always true in this method, while the next two carry
            // the caller's mode flags.
            putExtra(StringDecoder.decode("") + Boolean::class.java.name, true)
            putExtra(StringDecoder.decode("") + Boolean::class.java.name, true)
            putExtra(StringDecoder.decode("") + Boolean::class.java.name, isRandomPractice)
            putExtra(StringDecoder.decode("") + Boolean::class.java.name, isOne)
        }
        
        context.startActivity(intent)
    }

    /**
     * Stores the data that openResult later puts into the result Intent.
     */
    fun setViewData(viewData: DriverTypeExamViewData) {
        this.viewData = viewData
    }
}
