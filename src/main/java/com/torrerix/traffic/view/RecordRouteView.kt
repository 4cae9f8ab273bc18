/*
 * Shows a walk-recording card with one button that starts a walk through a start dialog and a
 * permission check. While recording, a timer counts seconds and a step-detector listener counts
 * steps, and a second dialog pauses, resumes or finishes the walk. Each second the timer pushes a
 * WalkTimeData snapshot to WalkTimeViewModel, and finishing stores that snapshot in the view
 * model's date-keyed map. The map key is today's WalkDate serialized with Gson, and the graph and
 * total text are rebuilt from that day's list on creation, on save and whenever
 * LiveDataHolder.walkMapLiveData emits. setDataJson must run before onViewReady for the configured
 * images and colors to apply.
 */
package com.torrerix.traffic.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.GraphView
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.WalkRecordActivity
import com.torrerix.traffic.data.RouteRecordData
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.databinding.TrafficViewRecordRouteBinding
import com.torrerix.traffic.dialog.StartWalkDialog
import com.torrerix.traffic.dialog.WalkTimeDialog
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CalendarTitleHelper
import unnamed.ImageLoader
import unnamed.LiveDataHolder
import unnamed.PermissionRequester
import unnamed.StringDecoder

class RecordRouteView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * Stays null until setDataJson gets non-blank input, and every read from it uses safe calls,
     * so a missing config only skips image and color setup.
     */
    private var routeRecordData: RouteRecordData? = null

    /**
     * Inflated without a parent, and init attaches its root with addView before anything touches
     * its children.
     */
    val binding: TrafficViewRecordRouteBinding =
        TrafficViewRecordRouteBinding.inflate(LayoutInflater.from(context))
    /**
     * Owned directly by this view; it holds the snapshot the timer writes each second and loads
     * and saves the stored walk map.
     */
    private val viewModel = WalkTimeViewModel()
    /**
     * 0 means the current walk has no start time yet; the first opening of the walk dialog raises
     * it to 1, and finishing or discarding sets it back to 0.
     */
    private var walkState: Int = 0
    /**
     * Minutes since midnight when the walk began, e.g. 14:30 gives 14 * 60 + 30 = 870.
     */
    private var startMinute = 0
    private lateinit var walkTimeDialog: WalkTimeDialog
    /**
     * The pause and resume callback flips this flag, and reopening or dismissing the dialog
     * restarts the timer only while it is true.
     */
    private var recording = true
    /**
     * Advanced once per timer tick, so time spent paused is not counted.
     */
    private var walkSeconds = 0
    private var timerJob: Job? = null
    private var sensorManager: SensorManager? = null
    private var steps: Int = 0
    private val stepListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
                // Each step-detector event adds its value truncated to Int, and events from any
                // other sensor type are ignored.
                steps += event.values[0].toInt()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    init {
        addView(binding.root)
        initListeners()
        binding.recordDate.text =
            CalendarTitleHelper.formatDate(System.currentTimeMillis())
        // Passing null makes updateGraph load the stored map itself, so today's walks are drawn at
        // construction.
        updateGraph(null)
    }

    private fun initListeners() {
        // The recordTv label is compared with decoded strings to decide which dialog this tap
        // opens.
        binding.recordRoute.setOnClickListener { view ->
            if (binding.recordTv.text == StringDecoder.decode("")) {
                StartWalkDialog(
                    context,
                    {
                        // ACTIVITY_RECOGNITION is a runtime permission only from API 29, so below
                        // that resetView runs directly. On 29 and above it is requested, and
                        // resetView runs from the requester's callback.
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.ACTIVITY_RECOGNITION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            resetView()
                        } else if (Build.VERSION.SDK_INT >= 29) {
                            PermissionRequester.request(
                                this.getHostActivity(),
                                Manifest.permission.ACTIVITY_RECOGNITION,
                                StringDecoder.decode(""),
                                { resetView() }
                            )
                        } else {
                            resetView()
                        }
                    },
                    routeRecordData?.walkingBgUrl
                ).show()
            }

            if (binding.recordTv.text == StringDecoder.decode("")) {
                // The first callback finishes the walk: it restores the label, shows the record
                // entry and swaps in the graph background, then either saves or discards.
                WalkTimeDialog(context, {
                    binding.recordTv.text = StringDecoder.decode("")
                    binding.recordRecord.visibility = View.VISIBLE
                    ImageLoader.with(context.applicationContext)
                        .load(routeRecordData?.graphBgUrl)
                        .into(binding.recordIv)
                    // A walk is discarded when steps * 0.045 is at most 4.5, which means 100 steps
                    // or fewer: 100 gives 4.5 and is dropped, while 101 gives 4.545 and is saved.
                    // Discarding resets the same state saveWalk resets but stores nothing.
                    if (steps * 0.045 <= 4.5) {
                        steps = 0
                        walkSeconds = 0
                        recording = true
                        startMinute = 0
                        walkState = 0
                        stopTracking()
                        viewModel.selectedData = (
                            WalkTimeData(
                                StringDecoder.decode(""), 0, StringDecoder.decode(""),
                                StringDecoder.decode(""), 0, 0
                            )
                        )
                        Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    } else {
                        saveWalk()
                    }

                }, viewModel, getHostActivity(), {
                    // The second callback gets a string from the dialog. A match on the first
                    // value pauses by stopping the timer and sensor, and a match on the second
                    // resumes by restarting them.
                    if (it == StringDecoder.decode("")) {
                        recording = false
                        stopTracking()
                    }
                    if (it == StringDecoder.decode("")) {
                        recording = true
                        stopTracking()
                        startJob()
                    }
                }, recording, routeRecordData?.walkingBgUrl).also {
                    walkTimeDialog = it
                    it.show()
                }

                // Only the first opening of a walk captures the start minute, so reopening the
                // dialog mid-walk keeps the original start.
                if (walkState == 0) {
                    walkState++
                    val calendar: Calendar = Calendar.getInstance()
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val minute = calendar.get(Calendar.MINUTE)
                    startMinute = hour * 60 + minute
                }
                // Cancel before starting, because startJob overwrites timerJob. A second start
                // without this would leave the earlier job running with no reference left to
                // cancel it.
                stopTracking()
                if (recording)
                    startJob()
                // Closing the dialog restarts timing only while recording and while the walk is
                // unfinished, since finishing sets walkState back to 0.
                walkTimeDialog.setOnDismissListener {
                    stopTracking()
                    if (recording && walkState != 0)
                        startJob()
                }
            }
        }
        // Opens WalkRecordActivity and passes secondBgUrl as an extra, which is null when no data
        // was set.
        binding.recordRecord.setOnClickListener {
            context.startActivity(
                Intent(context, WalkRecordActivity::class.java)
                    .apply { putExtra(StringDecoder.decode(""), routeRecordData?.secondBgUrl) })
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps any earlier data, and malformed JSON makes Gson throw.
        if (!dataJson.isBlank()) {
            routeRecordData = Gson().fromJson(dataJson, RouteRecordData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {}

    /**
     * A background image takes priority and goes to both bg1 and bg2. A right-to-left gradient is
     * built only when there is no image and both colors are present, and Color.parseColor throws
     * IllegalArgumentException on an unrecognized color string.
     */
    override fun onViewReady() {
        routeRecordData?.let {
            if (!it.graphBgUrl.isNullOrBlank())
                ImageLoader.with(context.applicationContext).load(it.graphBgUrl)
                    .into(binding.recordIv)

            if (!it.bgImgUrl.isNullOrBlank()) {
                ImageLoader.with(context.applicationContext).load(it.bgImgUrl)
                    .into(binding.bg1)
                ImageLoader.with(context.applicationContext).load(it.bgImgUrl)
                    .into(binding.bg2)
            } else {
                if (!it.bgColorStart.isNullOrBlank() && !it.bgColorEnd.isNullOrBlank()) {
                    val colors = intArrayOf(Color.parseColor(it.bgColorStart),
                        Color.parseColor(it.bgColorEnd))
                    val gradientDrawable =
                        GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)
                    binding.bg1.background = gradientDrawable
                    binding.bg2.background = gradientDrawable
                }
            }

        }
        // Observes with this view as lifecycle owner and redraws whenever walkMapLiveData emits a
        // map.
        LiveDataHolder.walkMapLiveData.observe(this, Observer { updateGraph(it) })
        routeRecordData?.graphColor?.let {
            binding.recordGraph.setGraphColor(it)
        }
    }

    /**
     * Appends the snapshot from buildWalkData to today's list, writes the map back and resets all
     * walk state. It then redraws from the map it just saved instead of reloading it.
     */
    private fun saveWalk() {
        val walkDataMap = viewModel.loadWalkDataMap(context)

        val year = Calendar.getInstance()
            .get(Calendar.YEAR)
        val selectedDate =
            WalkDate(year, CalendarTitleHelper.formatDate(System.currentTimeMillis()),
                CalendarTitleHelper.currentDayLabel().toString())

        val selectedDateJson = Gson().toJson(selectedDate)
        var data = buildWalkData()
        var walkList = ArrayList<WalkTimeData>()
        // time is in seconds, so time / 60 is minutes. A walk that would end past minute 1440 is
        // stored from minute 0, e.g. a start of 1430 with 900 s gives 1445 and becomes 0.
        if (data.startMinute + (data.time / 60f) > (24f * 60f)) {
            data.startMinute = 0
            binding.recordDate.text =
                CalendarTitleHelper.formatDate(System.currentTimeMillis())
        }
        // An existing list for today is appended to in place; otherwise a new one-item list
        // becomes today's entry.
        if (walkDataMap.containsKey(selectedDateJson)) {
            walkDataMap[selectedDateJson]?.add(data)
        } else {
            walkList.add(data)
            walkDataMap[selectedDateJson] = walkList
        }
        viewModel.saveWalkDataMap(walkDataMap,context)
        viewModel.selectedData = (
            WalkTimeData(
                StringDecoder.decode(""), 0, StringDecoder.decode(""),
                StringDecoder.decode(""), 0, 0
            )
        )
        steps = 0
        walkSeconds = 0
        recording = true
        startMinute = 0
        walkState = 0
        stopTracking()

        val todayWalks = walkDataMap[selectedDateJson]
        val graphList =
            mutableListOf<GraphView.GraphDot>()
        var allStep = 0
        todayWalks?.forEach {
            allStep += it.step
            // Each walk becomes one dot spanning its start and end minute, with height steps *
            // 0.045. For example, start 870, 1200 s and 2000 steps give 870, 890 and 90.
            graphList.add(GraphView.GraphDot(
                it.startMinute.toFloat(),
                it.startMinute + (it.time / 60f),
                (it.step * 0.045f)
            ))
        }
        // The total is formatted from all of today's steps, with a separate text when the sum is
        // 0.
        binding.recordMile.text = if (allStep != 0)
            String.format(StringDecoder.decode(""), allStep * 0.045) + StringDecoder.decode("")
        else StringDecoder.decode("")
        binding.recordGraph.setGraphDotsList(graphList)
    }

    /**
     * A null map loads the stored one. The key is today's WalkDate as Gson JSON, so walks match
     * only when year, formatted date and day label all equal the values used at save time.
     */
    private fun updateGraph(walkDataMap: Map<String, java.util.ArrayList<WalkTimeData>>?) {

        var walkDataMap = walkDataMap ?: viewModel.loadWalkDataMap(context)

        val year = Calendar.getInstance()
            .get(Calendar.YEAR)
        val selectedDate =
            WalkDate(year, CalendarTitleHelper.formatDate(System.currentTimeMillis()),
                CalendarTitleHelper.currentDayLabel().toString())
        val selectedDateJson = Gson().toJson(selectedDate)

        if (walkDataMap.containsKey(selectedDateJson)) {
            val todayWalks = walkDataMap[selectedDateJson]
            val graphList =
                mutableListOf<GraphView.GraphDot>()
            var allStep = 0
            todayWalks?.forEach {
                allStep += it.step
                graphList.add(GraphView.GraphDot(
                    it.startMinute.toFloat(),
                    it.startMinute + (it.time / 60f),
                    (it.step * 0.045f)
                ))
            }
            binding.recordGraph.setGraphDotsList(graphList)
            binding.recordMile.text = if (allStep != 0)
                String.format(StringDecoder.decode(""), allStep * 0.045) + StringDecoder.decode("")
            else StringDecoder.decode("")
        } else {
            // When today has no entry, the graph gets an empty list and the total text is reset.
            mutableListOf<GraphView.GraphDot>(GraphView.GraphDot(0f,
                0f,
                0f)).also { binding.recordGraph.setGraphDotsList(mutableListOf()) }
            binding.recordMile.text = StringDecoder.decode("")
        }
    }

    private fun registerSensor() {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // 注册步数计步器传感器
        val stepDetector =
            sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        // A sampling delay of 0 is SENSOR_DELAY_FASTEST. On a device without a step detector,
        // getDefaultSensor returns null.
        sensorManager?.registerListener(stepListener, stepDetector, 0)
    }

    private fun startJob() {
        // Runs in the host activity's lifecycleScope, so it ends with that activity. The loop runs
        // on IO, but each tick hops to Main so walkSeconds and the view model are touched only on
        // the main thread. The first tick comes one second after start, and registerSensor
        // afterwards means one call starts both counters.
        timerJob = getHostActivity().lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            while (true) {
                withContext(Dispatchers.Main) {
                    walkSeconds++
                    viewModel.updateWalkData(buildWalkData())
                }
                delay(1000)
            }
        }
        registerSensor()
    }

    /**
     * Puts the card in the walking state: it hides the record entry, relabels the button, shows
     * the walking background when configured and starts timing.
     */
    private fun resetView() {
        binding.apply {
            recordRecord.visibility = View.GONE
            recordTv.text = StringDecoder.decode("")
            routeRecordData?.walkingBgUrl?.let {
                if (!it.isBlank()) {
                    ImageLoader.with(context.applicationContext)
                        .load(routeRecordData?.walkingBgUrl)
                        .into(binding.recordIv)
                }
            }
        }
        startJob()
    }

    /**
     * Keeps steps and walkSeconds, so a pause followed by a resume continues from the same counts.
     */
    private fun stopTracking() {
        // 停止计时任务
        timerJob?.cancel()

        // 注销步数传感器
        sensorManager?.unregisterListener(stepListener)
    }

    private fun buildWalkData(): WalkTimeData {
        // The state label is chosen by steps below 5000, above 10000, or in between, with 5000 to
        // 10000 inclusive.
        val state = if (steps < 5000) {
            StringDecoder.decode("")
        } else if (steps > 10000) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
        // mile is steps * 0.7 / 1000, e.g. 2000 steps give 1.4. cal is steps * 0.045, which is 90
        // for 2000 steps.
        val mile = if (steps != 0) String.format(StringDecoder.decode(""), steps * 0.7 / 1000)
        else StringDecoder.decode("")
        val cal = String.format(StringDecoder.decode(""), steps * 0.045)
        return WalkTimeData(mile,
            walkSeconds,
            cal,
            state,
            startMinute,
            steps)
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onDetach() {
        // Stops step events when the view is detached.
        if (sensorManager != null) sensorManager?.unregisterListener(stepListener)
    }

}
