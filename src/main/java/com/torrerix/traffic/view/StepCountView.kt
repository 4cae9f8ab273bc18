/*
 * A step-counting card that loads a saved step record through StepCountViewmodel, draws it on an
 * arc progress view, and lets the user start or stop counting and change the target. Theme JSON
 * arrives through setDataJson and is applied in initView. initView also loads the saved record
 * into the lateinit stepCountData and subscribes to the view model's LiveData, so it must run
 * before any click, lifecycle callback or onViewDestroy touches that field. While counting, a
 * one-second coroutine and the step service both change the shared record, and every redraw runs
 * through updateUi when the LiveData emits.
 */
package com.torrerix.traffic.view

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.StepCountData
import com.torrerix.traffic.data.StepData
import com.torrerix.traffic.databinding.TrafficViewStepCountBinding
import com.torrerix.traffic.dialog.StepSetDialog
import com.torrerix.traffic.viewmodel.StepCountViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.CalendarTitleHelper
import unnamed.PermissionRequester
import unnamed.StepServiceManager
import unnamed.StringDecoder

class StepCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs), LifecycleOwner {
    /**
     * Inflated without a parent; the init block attaches the root with addView.
     */
    val binding = TrafficViewStepCountBinding.inflate(LayoutInflater.from(context))
    private var stepData: StepData? = null
    private val viewModel = StepCountViewmodel()
    private var countJob: Job? = null
    /**
     * Assigned only in getStepCountData. Reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stepCountData: StepCountData

    init {
        addView(binding.root)
        setClickListeners()
        // 在系统阶段记录数据的保存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            (context as? Activity)?.registerActivityLifecycleCallbacks(object: Application.ActivityLifecycleCallbacks{
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

                override fun onActivityStarted(activity: Activity) {}

                override fun onActivityResumed(activity: Activity) {}

                override fun onActivityPaused(activity: Activity) {}

                // Registered only on API 29 and later, and only when context is an Activity. When
                // that activity stops, today's day of month is stamped on the record and the
                // record is saved.
                override fun onActivityStopped(activity: Activity) {
                    stepCountData.day = Calendar.getInstance()[Calendar.DAY_OF_MONTH] //记录当天
                    viewModel.saveStepCount(stepCountData, context) // 记录数据
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

                override fun onActivityDestroyed(activity: Activity) {}

            })
        }
    }

    /**
     * The argument is ignored. Every post in this class sends the stepCountData field itself, so
     * updateUi reads the same object.
     */
    private fun onStepCountChanged(data: StepCountData) {
        updateUi()
    }

    /**
     * Order matters: applyTheme needs stepData from an earlier setDataJson, and getStepCountData
     * must run before setupArc or any later code reads stepCountData.
     */
    override fun initView() {
        applyTheme()
        getStepCountData()
        setupArc()
    }

    override fun setViewJson(viewJson: String) {
        // json数据不做处理
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the previous stepData, which may still be null; applyTheme then changes
        // nothing.
        if(!dataJson.isBlank()){
            stepData = Gson().fromJson(dataJson, StepData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        // json数据不做处理
    }

    override fun onViewResume() {

    }

    override fun onViewPause() {

    }

    /**
     * Saves the record the same way as the activity-stop callback, then stops any running count.
     */
    override fun onViewDestroy() {
        stepCountData.day = Calendar.getInstance()[Calendar.DAY_OF_MONTH] //记录当天
        viewModel.saveStepCount(stepCountData, context) // 记录数据
        stopCounting()
    }

    private fun setupArc() {
        // The arc starts at 225 and sweeps 270, so it spans three quarters of a full circle.
        binding.progress.setStartAngle(225f)
        binding.progress.setSweepAngle(270f)
    }


    private fun stopCounting() {
        // countJob is first set by startCounting and never reset to null. Before the first start
        // this does nothing; after it, each call repeats the stop steps.
        if (countJob != null) {
            stepCountData.start = false
            binding.tv.setText(StringDecoder.decode(""))
            countJob?.cancel()
            StepServiceManager.stopStepService() // 结束计步

        }
    }

    @SensorsDataInstrumented
    private fun showStepSetDialog(view: View) {
        val meDialog = StepSetDialog(
            context,
            stepCountData.targetStep,
            stepData?.themeColor.toString()
        ) {
            // The dialog returns the new target. Posting the record makes the observer redraw the
            // target text and progress.
            stepCountData.targetStep = it
            viewModel.stepLiveData.postValue(stepCountData)
        }
        meDialog.show()
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private fun updateUi() {
        // A worked value: 2000 steps times 0.045 gives 90.0, which is formatted into
        // binding.count.
        val stepCountKm = stepCountData.stepCount * 0.045
        // targetStep is text, parsed with toInt. Example: 3000 steps with target "6000" gives
        // progress 0.5.
        val progress = (stepCountData.stepCount.toFloat() / stepCountData.targetStep.toInt())
        // Three bands: below 1000, 1000 to 4999, and 5000 or more. For example, 3000 steps picks
        // the middle string.
        val calorie = StringDecoder.decode(
            if (stepCountData.stepCount < 1000) "" else if (stepCountData.stepCount < 5000) "" else ""
        )
        binding.calorie.text = calorie
        // minuteTime is incremented once per one-second tick in startCounting.
        binding.time.text = CalendarTitleHelper.formatDuration(stepCountData.minuteTime)
        binding.count.text = java.lang.String.format(
            StringDecoder.decode(""),
            stepCountKm
        )
        binding.target.text = stepCountData.targetStep
        binding.date.text = CalendarTitleHelper.formatDate(System.currentTimeMillis())
        binding.progress.setProgress(progress)
    }

    // 获取计步数据
    private fun getStepCountData() {
        stepCountData = viewModel.loadStepCount(context)  // 获取步数数据
        viewModel.stepLiveData.postValue(stepCountData)
        // The value posted just above is delivered once this view's lifecycle lets the observer
        // receive it, which gives the first render.
        viewModel.stepLiveData.observe(this) { onStepCountChanged(it) }
    }

    private fun setClickListeners() {
        binding.progress.setOnClickListener { onStartStopClick(it) }
        binding.setPlan.setOnClickListener { showStepSetDialog(it) }
    }

    @SensorsDataInstrumented
    private fun onStartStopClick(view:View) {
        // The current label on tv decides whether a click starts or stops counting. startCounting
        // and stopCounting each set that label.
        if (binding.tv.text.toString() == StringDecoder.decode("")){
            // 开始计步
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                PermissionRequester.request(
                    getHostActivity(),
                    Manifest.permission.ACTIVITY_RECOGNITION,
                    StringDecoder.decode("")
                ) {
                    // Runs inside PermissionRequester's callback, so counting and the service
                    // start only when that callback is invoked.
                    startCounting()
                    // 开启计步服务
                    StepServiceManager.startStepService(context, stepCountData.stepCount){
                        // The service callback only writes stepCount without posting; the new
                        // count appears at the timer's next one-second tick.
                        stepCountData.stepCount = it
                    }
                }
            } else {
                // below Android 10 step counting needs no runtime permission
                startCounting()
                StepServiceManager.startStepService(context, stepCountData.stepCount){
                    stepCountData.stepCount = it
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return
        }
        // If the label matches neither check, the click is only tracked.
        if (binding.tv.text.toString() == StringDecoder.decode("")) {
            // 结束计步
            stopCounting()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private fun startCounting() {
        stepCountData.start = true
        binding.tv.setText(StringDecoder.decode(""))
        // Tied to the host activity's lifecycleScope, so the loop also ends when that activity is
        // destroyed, not only through stopCounting.
        countJob = getHostActivity().lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                delay(1000 * 1L)
                // The record is changed and posted on the main thread, the same thread as the UI
                // code and the step-service callback writer.
                withContext(Dispatchers.Main) {
                    stepCountData.minuteTime++
                    viewModel.stepLiveData.postValue(stepCountData)
                }
            }
        }
    }

    private fun applyTheme() {
        stepData?.let {
            // A background image takes precedence. A gradient is used only when both colors are
            // non-blank; otherwise the background is left unchanged.
            if (!it.bgImgUrl.isNullOrBlank()){
                // 如果有背景图片
                GlideUtils.loadBackground(it.bgImgUrl, binding.root)
            } else if (!it.bgColorStart.isNullOrBlank() && !it.bgColorEnd.isNullOrBlank()){
                val colors = intArrayOf(
                    Color.parseColor(it.bgColorStart),
                    Color.parseColor(it.bgColorEnd),
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                binding.root.setBackground(gradientDrawable)
            }
            // One theme color tints the arc foreground, the distance text and the plan button
            // together.
            if (!it.themeColor.isNullOrBlank()){
                binding.progress.setFgColor(Color.parseColor(it.themeColor))
                binding.count.setTextColor(Color.parseColor(it.themeColor))
                binding.setPlan.setBackgroundColor(Color.parseColor(it.themeColor))
            }
        }
    }

}
