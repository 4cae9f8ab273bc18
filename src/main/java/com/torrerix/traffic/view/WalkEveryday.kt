package com.torrerix.traffic.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.TragetWalkActivity
import com.torrerix.traffic.activity.WalkEveryDayActivityMain
import com.torrerix.traffic.data.Alldays
import com.torrerix.traffic.data.EveryDayTraget
import com.torrerix.traffic.data.WalkEveryDayDataManager
import com.torrerix.traffic.data.WalkViewData
import com.torrerix.traffic.databinding.TrafficWalkEverydaylayoutBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateHelper
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.PermissionRequester
import unnamed.StepPicker
import unnamed.StringDecoder

/**
 * Home-screen card that shows a daily step target as a ring and a number, plus calories, floors
 * and elapsed minutes. Its values are restored from and saved to WalkEveryDayDataManager, keyed by
 * today's date.
 */
class WalkEveryday  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    val bg = StringDecoder.decode("")
    /**
     * Seconds counted by the timer in initViewContent. On the same day it is restored from the
     * saved playTime, so the count carries on across restarts.
     */
    var times = 0
    private var walkData: WalkViewData? = null
    /**
     * Inflated without a parent, so the init block below must add its root for anything to show.
     */
    private  val binding= TrafficWalkEverydaylayoutBinding.inflate(LayoutInflater.from(context))
    var timerJob: Job? = null

    init {
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        // initViewContent reads mainColor and themeColor from walkData later on. While walkData is
        // null, the decoded fallback is used instead.
        walkData = Gson().fromJson(dataJson, WalkViewData::class.java)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + dataJson)
    }

    override fun setDataListJson(dataListJson: String) {
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + dataListJson)
    }

    override fun onLayoutReady() {
        initViewContent()
    }

    /**
     * The three background overrides send the drawable or colour to the inner background view, not
     * to this container.
     */
    override fun setBackground(background: Drawable?) {
        binding.background.setBackground(background)
    }

    override fun setBackgroundColor(color: Int) {
        binding.background.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.background.setBackgroundResource(resid)
    }

    override fun setViewJson(viewJson: String) {}
    override fun onReset() {}

    /**
     * The current step, kcal and times values are written through saveToday.
     */
    override fun onDataSave() {
        saveToday()
    }

    override fun onRelease() {
    }

    private fun initViewContent() {
        // This must run before the text updates further down, so that a restored step and times
        // are what get displayed.
        loadTodayData()
        if (PermissionRequester.isGranted(context,
                Manifest.permission.ACTIVITY_RECOGNITION)){
            pickSteps()
            binding.permission.visibility=GONE
        }else{
            binding.permission.visibility=VISIBLE
        }

        binding.start.setOnClickListener{
            PermissionRequester.request(lifecycleOwner,
                Manifest.permission.ACTIVITY_RECOGNITION,
                StringDecoder.decode("")) {
                 pickSteps()
                binding.permission.visibility=GONE
            }
        }
        // The chosen colour later goes to Color.parseColor, which throws unless the string is a
        // parseable colour.
        val colors = walkData?.mainColor ?: StringDecoder.decode("")
        binding. roundCircle.startAngle = 0f
        binding.roundCircle.sweepAngle = 225f

        binding.roundCircle.fgColor = colors
        binding.roundCircle.setBackgroundColor(-0x1) // white
        binding.roundCircle.bgColor = walkData?.themeColor ?: colors
        binding.roundCircle.setmStrokeWidth(DensityUtils.dpToPx(context, 14))
        binding.text.setTextColor(Color.parseColor(colors))
        binding.target.setOnClickListener {
            val intent = Intent(context, TragetWalkActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), walkData)
            context.startActivity(intent)
        }
        binding.background.setOnClickListener {
            val intent = Intent(context, WalkEveryDayActivityMain::class.java)
            intent.putExtra(StringDecoder.decode(""), walkData)
            context.startActivity(intent)
        }
        ImageLoader.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.image)

        // Worked example: 5000 steps gives 5000 * 28 / 100f = 1400.0 kcal. Integer division gives
        // floors: 5000 / 100 = 50, while 250 steps gives only 2.
        kcal = step * 28 / 100f
        binding.tvCalorieValue.setText(kcal.toString())
        binding.tvDistanceValue.setText(step.toString())
        binding. text.setText(step.toString())
        floors = step / 100
        binding.tvLayersValue.setText(floors.toString())

        // Counts seconds, showing elapsed minutes and the step progress
        timerJob=lifecycleOwner.lifecycleScope.launch {
            Log.d(StringDecoder.decode(""),StringDecoder.decode("")  )
            delay(1000)
            while (true){
                times++
                binding. tvTimeValue.setText((times/60).toString())
                binding.roundCircle.progress = (step/6000f)
                delay(1000)
            }
        }
    }
    private fun loadTodayData() {
        val data = WalkEveryDayDataManager.getAllData();
      // If the last saved day is not today, every counter resets to zero and the method returns
      // before reading stored entries. The step-dependent texts at the end of initViewContent then
      // show 0.
      val isSameDay=  WalkEveryDayDataManager.getlastDay()==DateHelper.todayDate()
        if (!isSameDay){
            step=0
            kcal = step * 28 / 100f
            times=0
            floors = step / 100
            binding.tvLayersValue.setText(floors.toString())
            binding.tvCalorieValue.setText(kcal.toString())
            return
        }
        Log.d(StringDecoder.decode(""),StringDecoder.decode("") +data)
        // Keep only the entries of the current date
        var todayData: MutableList<Alldays> = ArrayList()
        // Entries are matched on todayKey, and only the first match below supplies values.
        for (item in data) {
            if (item.date == DateHelper.todayKey()) {
                todayData.add(item)
            }
        }
        if (todayData.isNotEmpty()) {
            // The step count is stored in targetMiles, and saveToday writes it back there.
            step =todayData[0].everyDayTraget?.targetMiles?:0
            kcal = step * 28 / 100f
            times=todayData[0].everyDayTraget?.playTime?:0
            floors = step / 100
            binding.tvLayersValue.setText(floors.toString())

            binding.tvCalorieValue.setText(kcal.toString())
        }
    }
    fun saveToday(){

        // Calories are truncated by toInt, so 1400.7 is stored as 1400. The floor value is
        // recomputed from step with integer division.
        val todayTarget = EveryDayTraget(times,kcal.toInt(),
                step,step/100)
      val data = WalkEveryDayDataManager.getAllData();
      var todayEveryDayTraget =   Alldays(everyDayTraget = todayTarget, date = DateHelper.todayKey())

        // Any existing entry for today is dropped and the new one is appended. Calling this
        // repeatedly therefore leaves one entry for today rather than adding duplicates.
        val filteredData = data.filter { it.date != todayEveryDayTraget.date }
        // Turn the filtered data into a mutable list
        val mutableFilteredData = filteredData.toMutableList()
        // Add todayEveryDayTraget
        mutableFilteredData.add(todayEveryDayTraget)
        Log.d(StringDecoder.decode(""),StringDecoder.decode("") )
      WalkEveryDayDataManager.saveTodayData(mutableFilteredData)
    }
    /**
     * This fills in the labels from the given target only; the ring and the big step text are not
     * changed. Minutes come from playTime / 60.
     */
    fun showTarget(data:EveryDayTraget){
        binding.tvLayersValue.setText((data.targetMiles/100).toString())
        val minutes = data.playTime / 60
        binding.tvTimeValue.setText(minutes.toString())
        binding.tvCalorieValue.setText(data.tragetKa.toString())
        binding.tvDistanceValue.setText(data.targetMiles.toString())
    }
    /**
     * These initializers run during construction after the init block. The init block does not
     * read them, so they hold their defaults until loadTodayData or pickSteps assigns them.
     */
    var kcal=0f
    var step =0
    var floors =0

    fun pickSteps() {
        // The picker opens at the current step. Its callback recomputes kcal and floors with the
        // same formulas as above and refreshes every step-dependent label.
        StepPicker.show(context, step) { selectedSteps ->
            step = selectedSteps
            kcal = step * 28 / 100f
            floors = step / 100
            binding.tvLayersValue.setText(((floors)).toString())

            binding.tvCalorieValue.setText(kcal.toString())
            binding.tvDistanceValue.setText(step.toString())
            binding.text.setText(step.toString())
        }
    }

}
