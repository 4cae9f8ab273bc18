/*
 * Runs a timed exam screen: a one-hour countdown, the current question with its four answer texts,
 * and running right, wrong and total tallies with a result string, each exposed as read-only
 * LiveData over a private MutableLiveData. A caller passes the view data and starts the countdown,
 * then for each index calls showQuestion and recordAnswer. Either the timer ending or showQuestion
 * running past the last index sets finished to true. startResultActivity turns the last tick's
 * time text and the tallies into Intent extras for the result screen.
 */
package com.torrerix.traffic.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torrerix.component.view.RoundImageView
import com.torrerix.traffic.activity.DriverTypeResultActivity
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeExamViewData

import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.StringUtils
import java.util.Locale

class SimulateExamViewModel : ViewModel() {

    /**
     * 60 * 60 * 1000 gives 3,600,000 ms, one hour; startResultActivity also assumes 3600 seconds
     * when it works out elapsed time, so change both together.
     */
    private val totalTimeMillis: Long = 60 * 60 * 1000L // 总倒计时时间（毫秒）
    private val timerTextData = MutableLiveData<String>()
    val timerText: LiveData<String> get() = timerTextData

    private val finishedData = MutableLiveData<Boolean>()
    val finished: LiveData<Boolean> get() = finishedData

    // 答题页面
    private var currentTime = ""
    /**
     * Kept so cancelCountdown can stop the running timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Null until setExamViewData is called; it is only forwarded as an Intent extra in
     * startResultActivity.
     */
    private var examViewData : DriverTypeExamViewData ?= null

    private val questionData = MutableLiveData<String>()
    val question: LiveData<String> get() = questionData

    private val answer1Data = MutableLiveData<String>()
    val answer1: LiveData<String> get() = answer1Data

    private val answer2Data = MutableLiveData<String>()
    val answer2: LiveData<String> get() = answer2Data

    private val answer3Data = MutableLiveData<String>()
    val answer3: LiveData<String> get() = answer3Data

    private val answer4Data = MutableLiveData<String>()
    val answer4: LiveData<String> get() = answer4Data

    private val showAnswersData = MutableLiveData<Boolean>()
    val showAnswers: LiveData<Boolean> get() = showAnswersData

    private val answerHintData = MutableLiveData<String>()
    val answerHint: LiveData<String> get() = answerHintData

    private val answerColorData = MutableLiveData<Int>()
    val answerColor: LiveData<Int> get() = answerColorData

    private var rightCount = 0
    private var wrongCount = 0
    private val rightCountData = MutableLiveData<String>()
    val rightCountText: LiveData<String> get() = rightCountData

    private val wrongCountData = MutableLiveData<String>()
    val wrongCountText: LiveData<String> get() = wrongCountData

    private val totalCountData = MutableLiveData<String>()
    val totalCountText: LiveData<String> get() = totalCountData
    /**
     * Returns 0 before any answer is recorded, because init gives totalCountData no starting
     * value.
     */
    fun getTotalCount() = totalCountData.value?.toInt() ?: 0

    private val resultData = MutableLiveData<String>()
    val result: LiveData<String> get() = resultData

    /**
     * Gives the right and wrong tallies and the hint a starting value so observers have something
     * to show before the first answer.
     */
    init {
        rightCountData.value = StringDecoder.decode("")
        wrongCountData.value = StringDecoder.decode("")
        answerHintData.value = StringDecoder.decode("")
        answerColorData.value = Color.GRAY

    }

    fun setExamViewData(viewData: DriverTypeExamViewData) {
        examViewData = viewData
    }
    // 开始计时器倒计时
    fun startCountdown() {
        // Ticks once per second from one hour down. Because the callbacks set LiveData.value
        // directly, startCountdown must be called on the main thread.
        countDownTimer = object : CountDownTimer(totalTimeMillis, 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // For example, 754,000 ms left gives 754 s, which is 12 minutes and 34 seconds.
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60

                val timeText = String.format(StringDecoder.decode(""), minutes, seconds)
                timerTextData.value = StringDecoder.decode("") + timeText
                // Stores the text without the display prefix so startResultActivity can parse
                // minutes and seconds back out of it.
                currentTime = timeText
            }

            override fun onFinish() {
                // 倒计时结束时，更新文本并执行相关操作
                timerTextData.value = StringDecoder.decode("")
                finishedData.value = true
            }
        }.start()
    }

    fun showQuestion(img: RoundImageView, index: Int, questionsList: List<DriverOneAndFourData>) {
        // An index past the last question ends the exam instead of indexing; with an empty list,
        // index 0 already ends it.
        if (index > questionsList.size - 1) {
            finishedData.value = true
            return
        }
        val model = questionsList[index]
        questionData.value = model.question
        // Questions of this type hide the answer list. answer1 to answer4 keep their earlier
        // values while hidden.
        if (model.type == StringDecoder.decode("")) {
            showAnswersData.value = false // 隐藏答案
            answerHintData.value = StringDecoder.decode("")
            answerColorData.value = Color.GRAY
        } else {
            showAnswersData.value = true // 显示答案
            answerHintData.value = StringDecoder.decode("")
            answerColorData.value = Color.DKGRAY
            answer1Data.value = StringDecoder.decode("") + model.an1
            answer2Data.value = StringDecoder.decode("") + model.an2
            answer3Data.value = StringDecoder.decode("") + model.an3
            answer4Data.value = StringDecoder.decode("") + model.an4

        }

        // The image view is shown only when there is an image URL; otherwise it is set to GONE so
        // an earlier question's image does not remain visible.
        if (!StringUtils.isEmpty(questionsList[index].imageUrl)) {
            ImageLoader.bind(img).load(questionsList[index].imageUrl).into(img)
            img.visibility = View.VISIBLE
        } else {
            img.visibility = View.GONE
        }
    }

    // 记录正确/错误答案
    fun recordAnswer(index: Int, answerStr: String, isOne: Boolean, questionsList: List<DriverOneAndFourData>) {
        // Compares the answer by exact string equality. The pre-increment updates the field before
        // it is formatted; for example, 3 right and 1 wrong make the total "4".
        if (answerStr == questionsList[index].answerTrue) {
            rightCountData.value = "${++rightCount}"
        } else {
            wrongCountData.value = "${++wrongCount}"
        }
        totalCountData.value = "${rightCount + wrongCount}"
        // isOne chooses which suffix is appended to the total.
        if (isOne) {
            resultData.value = totalCountText.value + StringDecoder.decode("")
        } else {
            resultData.value = totalCountText.value + StringDecoder.decode("")
        }

    }

    fun resetResult(isOne: Boolean) {
        if (isOne) {
            resultData.value = StringDecoder.decode("")
        } else {
            resultData.value = StringDecoder.decode("")
        }
    }

    /**
     * The remaining count is 100 when isOne is true and 50 otherwise, minus the answers recorded
     * so far; for example, isOne with 37 recorded returns "63".
     */
    fun getRemainingCount(isOne: Boolean): String {
        val totalCountValue = totalCountData.value?.toInt() ?: 0
        val totalCount = if (isOne) {
            100 - totalCountValue
        } else {
            50 - totalCountValue
        }
        return totalCount.toString()
    }

    fun startResultActivity(context: Context, isOne: Boolean) {
        // Parses the last tick's minutes and seconds, and any non-numeric part counts as 0.
        val time = currentTime.split(StringDecoder.decode(""))
        val minute = time[0].toLongOrNull() ?: 0
        val second = time[1].toLongOrNull() ?: 0
        // Works out elapsed time as the hour minus what remained. For example, 12:34 left is 754
        // s, which leaves 2846 s elapsed and is formatted as "47:26". Under a minute it becomes
        // bare seconds, such as "45".
        val differenceInSeconds = (60 * 60) - (minute * 60 + second)
        val minutes = if (differenceInSeconds < 60) differenceInSeconds.toString() else String.format(Locale.US, "%d:%02d", differenceInSeconds / 60, differenceInSeconds % 60)
        val totalCount = getRemainingCount(isOne)
        val intent = Intent(context, DriverTypeResultActivity::class.java)
        // Each key is a decoded prefix plus a class name, so the result activity must build the
        // same keys to read these values.
        intent.putExtra(StringDecoder.decode("") + String::class.java.name, minutes)
        intent.putExtra(StringDecoder.decode("") + String::class.java.name, totalCount)
        intent.putExtra(StringDecoder.decode("") + String::class.java.name, rightCount.toString())
        intent.putExtra(StringDecoder.decode("") + String::class.java.name, wrongCount.toString())
        intent.putExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name, examViewData)
        intent.putExtra(StringDecoder.decode("") + Boolean::class.java.name, false)
        intent.putExtra(StringDecoder.decode("") + Boolean::class.java.name, false)
        intent.putExtra(StringDecoder.decode("") + Boolean::class.java.name, isOne)
        context.startActivity(intent)
    }

    // 取消倒计时
    fun cancelCountdown() {
        // Does nothing if startCountdown was never called.
        countDownTimer?.cancel()
    }


}
