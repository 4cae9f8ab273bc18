/*
 * Shows a score analysis screen for a list of exam records stored as JSON in MMKV. The background
 * comes from a DriverExamViewData intent extra: an image loaded with Glide when it has a URL,
 * otherwise a top-to-bottom gradient built from two colour strings. An integer type extra picks
 * which stored list is read, and the latest score is shown. With at least three records, the mean
 * of the last three sets a pass or fail label and its colour.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.DriverExam
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficActivityGradeAnalysisBinding
import unnamed.MmkvHelper
import unnamed.StringDecoder
import unnamed.StringUtils

class DriverPredictActivity: BaseActivity<TrafficActivityGradeAnalysisBinding>() {

    override fun inflateBinding(): TrafficActivityGradeAnalysisBinding {
        return TrafficActivityGradeAnalysisBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        initViewContent()
    }

    private fun initViewContent() {
        // The extra is read with no type given, so the is-check below both filters it and
        // smart-casts it; a missing or different value leaves the layout's own background.
        val bg = intent.getSerializableExtra(StringDecoder.decode(""))
        if (bg is DriverExamViewData){
            // The image URL takes precedence, and the gradient colours are parsed only when it is
            // empty.
            if (!StringUtils.isEmpty(bg.bgImgUrl)){
                GlideUtils.loadImage(bg.bgImgUrl,binding.root)
            }else{
                // Both strings must be in a form Color.parseColor accepts, such as "#RRGGBB".
                val colorStart = Color.parseColor(bg.bgColorStart)
                val colorEnd = Color.parseColor(bg.bgColorEnd)
                val colors = intArrayOf(colorStart,colorEnd)
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    colors
                )
                binding.root.background = drawable
            }
        }
        // A missing extra gives -1, which matches neither branch, so only the back button gets
        // wired.
        val type = intent.getIntExtra(StringDecoder.decode(""),-1)
        when (type){
            2->{
                // Only type 2 sets this heading; type 1 keeps whatever text the layout has.
                binding.analysisAnalysis.text = StringDecoder.decode("")
                val mmkv = MmkvHelper.getMmkv(this)
                // The key ends with the type number, so types 1 and 2 read separate lists. A
                // missing key yields "", which skips parsing and leaves every score view
                // untouched.
                val jsonStr = mmkv.getString(StringDecoder.decode("") + type, "") ?: ""
                if (!StringUtils.isEmpty(jsonStr)){
                    val driverList = Gson().fromJson<ArrayList<DriverExam>>(
                        jsonStr,
                        object: TypeToken<ArrayList<DriverExam>>(){}.type)
                    // The last element is treated as the most recent result.
                    binding.analysisScore.text = driverList[driverList.lastIndex].score
                    // average of the three most recent scores
                    if (driverList.size>=3){
                        // Example: if the last three scores are 95, 92 and 88, they sum to 275 and
                        // average 91.666…. That is at least 90, so the label shows the first text
                        // in green.
                        val sum = driverList[driverList.lastIndex].score.toFloat() +
                                driverList[driverList.lastIndex -1].score.toFloat() +
                                driverList[driverList.lastIndex -2].score.toFloat()
                        val average = sum/3
                        binding.analysisAvg.text = average.toString()
                        // The pass label only becomes visible once three or more records exist.
                        binding.analysisIsPass.visibility = View.VISIBLE
                        binding.analysisIsPass.text = run {
                            if (average>=90){
                                StringDecoder.decode("")
                            }else{
                                StringDecoder.decode("")
                            }
                        }
                        binding.analysisIsPass.setTextColor(if (average>=90) Color.GREEN else Color.RED)
                        binding.analysisThree.text = StringDecoder.decode("")
                    }
                }
            }
            1->{
                val mmkv = MmkvHelper.getMmkv(this)
                val jsonStr = mmkv.getString(StringDecoder.decode("") + type, "") ?: ""
                if (!StringUtils.isEmpty(jsonStr)) {
                    val driverList = Gson().fromJson<ArrayList<DriverExam>>(
                        jsonStr,
                        object : TypeToken<ArrayList<DriverExam>>() {}.type
                    )
                    binding.analysisScore.text = driverList[driverList.lastIndex].score
                    if (driverList.size >= 3) {
                        val sum = driverList[driverList.lastIndex].score.toFloat() +
                                driverList[driverList.lastIndex - 1].score.toFloat() +
                                driverList[driverList.lastIndex - 2].score.toFloat()
                        val average = sum / 3
                        binding.analysisAvg.text = average.toString()
                        binding.analysisIsPass.visibility = View.VISIBLE
                        binding.analysisIsPass.text = run {
                            if (average >= 90) {
                                StringDecoder.decode("")
                            } else {
                                StringDecoder.decode("")
                            }
                        }
                        binding.analysisIsPass.setTextColor(if (average >= 90) Color.GREEN else Color.RED)
                        binding.analysisThree.text = StringDecoder.decode("")
                    }
                }
            }
        }
        // This is registered after the content is filled in, so it is set for every type value,
        // including unknown ones.
        binding.analysisBack.setOnClickListener { finish() }
    }
}
