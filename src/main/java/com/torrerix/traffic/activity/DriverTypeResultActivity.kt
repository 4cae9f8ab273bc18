/*
 * Shows a driving-exam result screen and stores the result in a per-subject history. initData
 * calls readIntentAndBind, which copies the launching intent's extras into the fields. If exam
 * data is present, it then themes the screen, picks the title and level texts, fills the score
 * views, and on a finished run rewrites several MMKV entries. After that, even without exam data,
 * it loads the stored score list for the subject, prepends a new DriverScoreData, sorts it and
 * writes it back as JSON. The two list helpers share scoreList and must run load-then-save so that
 * earlier entries are kept.
 */
package com.torrerix.traffic.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverScoreData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverTypeResultBinding
import com.torrerix.traffic.dialog.DriverPracticeCompleteTipDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.MmkvHelper
import unnamed.StringDecoder

class DriverTypeResultActivity : BaseActivity<TrafficActivityDriverTypeResultBinding>() {

    /**
     * Raw score text from the intent; the display code parses it with toFloat and toInt, and the
     * history entry parses it with toIntOrNull.
     */
    private lateinit var score: String

    private lateinit var subtitle: String

    private lateinit var title: String

    private var showCompleteTip = false

    private lateinit var nickname: String

    /**
     * Chooses the scale: true shows the score as given against 100, false doubles it and measures
     * progress against 50.
     */
    private var isSubjectOne = false

    private var examData: DriverTypeExamViewData? = null

    /**
     * When true, the score is shown as a percentage of 500 instead of as points, and the level and
     * time rows are hidden.
     */
    private var isFinished = false

    private var isSuccess = false

    override fun getViewBinding(): TrafficActivityDriverTypeResultBinding = TrafficActivityDriverTypeResultBinding.inflate(layoutInflater)

    override fun initData() {
        readIntentAndBind()
    }

    /**
     * Working copy of the stored history; getSubList replaces it, and saveScoreList serializes it.
     */
    private var scoreList: MutableList<DriverScoreData> = mutableListOf()
    private val storageKeyPrefix = StringDecoder.decode("")

    /**
     * 保存成绩到 MMKV（统一处理 key 和序列化）
     */
    private fun saveScoreList(subSelect: String) {
        // The key combines the prefix, the subject value and a decoded suffix, so each subject
        // keeps its own list under its own key.
        val key = "$storageKeyPrefix" + "_$subSelect"+StringDecoder.decode("")
        // The whole list is written as one JSON string, which replaces whatever was stored under
        // this key.
        MmkvHelper.getMmkv(this).putString(key, Gson().toJson(scoreList))
    }

    /**
     * 从 MMKV 加载成绩到 scoreList（传 subSelect 即可，key 由内部生成）
     * 保证不为 null
     */
    private fun getSubList(subSelect: String) {
        val key = "$storageKeyPrefix" + "_$subSelect"+StringDecoder.decode("")
        // A missing key returns the "" default, and the elvis operator also turns a null result
        // into "".
        val json = MmkvHelper.getMmkv(this).getString(key, "") ?: ""

        // A blank value yields a new empty list, so the caller can add to scoreList without a null
        // check.
        scoreList = if (json.isNotBlank())
            Gson().fromJson(json, object : TypeToken<MutableList<DriverScoreData>>() {}.type)
        else
            mutableListOf()
    }



    @SuppressLint("")
    private fun readIntentAndBind() {
        nickname = intent.getStringExtra(StringDecoder.decode("") + String::class.java.name) ?: ""
        subtitle = intent.getStringExtra(StringDecoder.decode("") + String::class.java.name) ?: ""
        score = intent.getStringExtra(StringDecoder.decode("") + String::class.java.name) ?: ""
        title = intent.getStringExtra(StringDecoder.decode("") + String::class.java.name) ?: ""
        showCompleteTip = intent.getBooleanExtra(StringDecoder.decode("") + Boolean::class.java.name, false)
        isSubjectOne = intent.getBooleanExtra(StringDecoder.decode("") + Boolean::class.java.name, false)
        examData = intent.getSerializableExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name) as DriverTypeExamViewData
        isFinished = intent.getBooleanExtra(StringDecoder.decode("") + Boolean::class.java.name, false)
        isSuccess = intent.getBooleanExtra(StringDecoder.decode("") + Boolean::class.java.name, false)
        // Everything in this block needs exam data; the history update after the block runs
        // whether or not it exists.
        examData?.let { data ->
            if (showCompleteTip) DriverPracticeCompleteTipDialog(this, data).show()
            // A non-blank background image takes priority; otherwise the root view gets the theme
            // colour as its background.
            if (data.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(data.bgImgUrl, binding.root)
            } else {
                binding.root.setBackgroundColor(Color.parseColor(data.themeColor))
            }
            binding.firstDotLabel.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.secondDotLabel.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.thirdDotLabel.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.progressView.setBgColor(Color.parseColor(data.themeColor))
            binding.progressView.setFgColor(Color.parseColor(data.progressColor))
            // The title is picked by subject, then by whether the run is finished, then by
            // success, giving six possible texts.
            if (!isSubjectOne) {
                if (!isFinished) {
                    binding.titleView.text = StringDecoder.decode("")
                } else {
                    if (isSuccess) {
                        binding.titleView.text = StringDecoder.decode("")
                    } else {
                        binding.titleView.text = StringDecoder.decode("")
                    }
                }
            } else {
                if (!isFinished) {
                    binding.titleView.text = StringDecoder.decode("")
                } else {
                    if (isSuccess) {
                        binding.titleView.text = StringDecoder.decode("")
                    } else {
                        binding.titleView.text = StringDecoder.decode("")
                    }
                }
            }
            if (!isSubjectOne) {
                // Example: score "45" on this path gives progress 45 / 50 = 0.9, the same fraction
                // as 90 out of 100.
                binding.progressView.setProgress(score.toFloat() / 50)
            } else {
                binding.progressView.setProgress(score.toFloat() / 100)
            }
            if (!isFinished) {
                if (isSubjectOne) {
                    binding.scoreView.text = score
                } else {
                    // Example: "45" is shown as 90, matching the value stored in the history
                    // below.
                    binding.scoreView.text = (score.toInt() * 2).toString()
                }
                // The same doubled-or-not value decides the level text; with 45 doubled to 90, the
                // first text is used because the test is >= 90.
                if (score.toInt() * (if (isSubjectOne) 1 else 2) >= 90) {
                    binding.levelView.text = StringDecoder.decode("")
                } else {
                    binding.levelView.text = StringDecoder.decode("")
                }
                binding.consumeTimeView.text = nickname
            } else {
                // Example: score "400" gives (400 / 500) * 100 = 80, and the value is truncated to
                // an Int, so the view shows "80%".
                val f =(score.toFloat() / 500) * 100f
                binding.scoreView.text = "${f.toInt()}%"
                binding.levelView.visibility = View.GONE
                binding.fullScoreView.text = StringDecoder.decode("")
                binding.consumeTimeView.visibility = View.GONE
                binding.consumeTimeTipView.visibility = View.GONE
                binding.firstDivider.visibility = View.GONE
                // Both outcomes blank the string stored under the DriverOneAndFourData key, set an
                // int entry to 0 and write two string entries.
                if (!isSuccess) {
                    MmkvHelper.getMmkv(this).putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name,"")
                    MmkvHelper.getMmkv(this).putInt(StringDecoder.decode(""), 0)
                    MmkvHelper.getMmkv(this).putString(StringDecoder.decode("") + String::class.java.name,StringDecoder.decode(""))
                    MmkvHelper.getMmkv(this).putString(StringDecoder.decode("") + String::class.java.name,StringDecoder.decode(""))
                } else {
                    MmkvHelper.getMmkv(this).putString(StringDecoder.decode("") + DriverOneAndFourData::class.java.name,"")
                    MmkvHelper.getMmkv(this).putInt(StringDecoder.decode(""), 0)
                    MmkvHelper.getMmkv(this).putString(StringDecoder.decode("") + String::class.java.name,StringDecoder.decode(""))
                    MmkvHelper.getMmkv(this).putString(StringDecoder.decode("") + String::class.java.name,StringDecoder.decode(""))
                }
            }
            binding.notDoneCountView.text = subtitle
            binding.errorCountView.text = title
            binding.backButton.setOnClickListener { view ->
                closeOnClick(view)
            }
        }
        // 准备存储 key 的后缀
        val subSelect = if (!isSubjectOne) StringDecoder.decode("") else StringDecoder.decode("")


        // 加载已有成绩
        getSubList(subSelect)

        // 创建新成绩项
        val newScore = DriverScoreData(
            sub = subSelect,
            time = CalendarUtil.format(System.currentTimeMillis()),
            score = if (!isSubjectOne) score.toIntOrNull()?.times(2) ?: 0 else score.toIntOrNull() ?: 0
        )

        // 把新成绩插入到列表头部
        scoreList.add(0, newScore)

        // 排序（从新到旧）
        if (scoreList.size > 1) {
            // The comparator swaps the arguments, so larger time values sort first; the size check
            // skips sorting a list with one entry.
            scoreList.sortWith(Comparator { o1, o2 ->
                compareValues(o2.time, o1.time)
            })
        }

        // 保存回 MMKV
        saveScoreList(subSelect)
    }

    @SensorsDataInstrumented
    private fun closeOnClick(view: View) {
        // The activity is told to finish first, and then trackViewOnClick reports the click to the
        // Sensors Data analytics helper.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
