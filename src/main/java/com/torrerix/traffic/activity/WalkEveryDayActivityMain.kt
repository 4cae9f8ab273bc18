/*
 * Shows a monthly calendar of walking days with five month buttons, and fills a target panel when
 * a day cell is tapped. initData loads the background, builds a padded day list, labels the month
 * buttons, sets their listeners and creates the seven-column grid adapter. It then clicks the
 * fifth button to pick the default month. Each button writes its month label and a year into
 * WalkCalendar. An observer on that label rebuilds dataList with blank cells before day 1 and
 * after the month's last day, then hands the list to the adapter.
 */
package com.torrerix.traffic.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.GraphView
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.adapter.WalkEveryDayAdapter
import com.torrerix.traffic.data.EveryDayTraget
import com.torrerix.traffic.data.WalkDataLast
import com.torrerix.traffic.data.WalkEveryDayDataManager
import com.torrerix.traffic.data.WalkViewData
import com.torrerix.traffic.databinding.TrafficWalkEverydayBinding
import java.time.LocalDate
import kotlin.random.Random
import unnamed.MoveUtils
import unnamed.StringDecoder
import unnamed.WalkCalendar

/**
 * Unselected look: white background with gray text, the inverse of applySelectedStyle.
 */
fun applyUnselectedStyle(view: RoundTextView) {
    applyUnselectedStyleCore(view)
}

private fun applyUnselectedStyleCore(view: RoundTextView) {
    view.setBackgroundColor(Color.WHITE)
    view.setTextColor(Color.GRAY)
}
fun applySelectedStyle(view: RoundTextView) {
    applySelectedStyleCore(view)
}

private fun applySelectedStyleCore(view: RoundTextView) {
    view.setBackgroundColor(Color.GRAY)
    view.setTextColor(Color.WHITE)
}


class WalkEveryDayActivityMain : BaseActivity<TrafficWalkEverydayBinding>() {

    private var selectedView: RoundTextView? = null
    /**
     * Views compare by identity here, so clicking the button that is already selected changes no
     * styles.
     */
    private fun selectView(newView: RoundTextView) {
        if (selectedView != newView) {
            // 还原旧的
            selectedView?.let { applyUnselectedStyle(it) }
            // 高亮新的
            applySelectedStyle(newView)
            selectedView = newView
        }
    }

    /**
     * Month numbers for the five buttons, filled by initDataList; initTheme reads indexes 0 to 4,
     * so a non-empty list needs five entries.
     */
    private var previousMonths: List<Int>? = null
    /**
     * month and year are the current date's values from initDataList; the click handlers use them
     * to choose the year for a month label.
     */
    var month = 0
    var year = 0
    override fun createBinding(): TrafficWalkEverydayBinding {
        return TrafficWalkEverydayBinding.inflate(LayoutInflater.from(this))
    }

    var adapter: WalkEveryDayAdapter? = null
    val dataList: MutableList<WalkDataLast> = mutableListOf()

   var mainColor :String = ""

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        val walkViewData = intent.getSerializableExtra(StringDecoder.decode("")) as WalkViewData?
        val backgroundImg = walkViewData?.secondBackground ?: StringDecoder.decode("")
         mainColor = walkViewData?.mainColor ?: StringDecoder.decode("")
        GlideUtils.loadImage(
            this@WalkEveryDayActivityMain,
            getBinding().background,
            backgroundImg
        )
        // Order matters: initTheme needs previousMonths from initDataList, and the listeners and
        // adapter must exist before the click below, which selects the newest month button and
        // triggers the observer's refresh.
        initDataList()
        initTheme()
        initButtons()
        initEmpty()
        initRecycler()
        getBinding().roundTextView5.performClick()




    }



    fun bindTarget(item: EveryDayTraget) {
        val binding = getBinding()


        // The panel shows minutes, calories at 0.28 per meter, meters, and one layer per 100
        // meters: 1000 meters gives 280.0 calories and 10 layers.
        val minutes = (item.playTime / 60)
        val meters = item.targetMiles
        val kcal = (meters * 28 / 100f)

        binding.tvTimeValue.text = minutes.toString()
        binding.tvCalorieValue.text = kcal.toString()   // 千卡
        binding.tvDistanceValue.text = meters.toString()
        val layers = meters / 100  // 获取平台层数 1层 = 100米
        binding.tvLayersValue.text = layers.toString()

    }


    val viewModel: WalkCalendar = WalkCalendar

    /**
     * Lays out numDots bars from left to right, each 100 wide, with a random height from 20 to 498
     * and a random gap of 20 to 49. The first bar spans 0 to 100 and the second starts between 120
     * and 149. Zero or negative numDots gives an empty list.
     */
    fun buildGraphDots(numDots: Int): ArrayList<GraphView.Dot> {
        val dots = ArrayList<GraphView.Dot>()
        if (numDots > 0) {
           var start = 0f

            for (i in 0 until numDots) {
                val width = 100f
                val end = start + width
                val height = Random.nextInt(20, 499) // 随机高度


                dots.add(GraphView.Dot(start, end, height))

                // 随机间距
                val spacing = Random.nextInt(20, 50)
                start = end + spacing
            }
        }
        return dots
    }





    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("")
    fun initTheme() {
        // Button labels are set only when previousMonths has been filled and is non-empty.
        previousMonths?.let { months ->
            if (months.isNotEmpty()) {
                getBinding().roundTextView1.text = "${months[0]}月"
                getBinding().roundTextView2.text = "${months[1]}月"
                getBinding().roundTextView3.text = "${months[2]}月"
                getBinding().roundTextView4.text = "${months[3]}月"
                getBinding().roundTextView5.text = "${months[4]}月"
            }
        }

        // Runs each time the selected month label is published; the header joins the selected year
        // with the label, and the count of leading blank cells is parsed from that header text.
        viewModel.selectedText().observe(this) { text ->
            getBinding().themeYear.text = "${viewModel.selectedNumber().value}${viewModel.selectedText().value}"
            val leadingBlanks = MoveUtils.parseCount(getBinding().themeYear.text.toString())





            // The list is rebuilt from days 1 to 31 on every run, so padding from earlier runs or
            // from initDataList does not pile up.
            dataList.clear()
            for (i in 1..31){
                dataList.add(WalkDataLast(i))

            }

            dataList.removeAll {
                it.item == 0
            }

            padDataList(leadingBlanks,dataList)//根据月份和星期padlist
            val text = viewModel.selectedText().value
            // selectedText must be non-null here; extractNumber turns a label such as "5月" into 5
            // for the day-count lookup.
            val selectedMonth = extractNumber(text!!)
            val daysInMonth =  MoveUtils.maxValueFor(selectedMonth)

            // Days past the month's length become 0, which are blank cells; in a 30-day month only
            // day 31 is blanked.
            dataList.forEach {
                if (it.item > daysInMonth){
                    it.item = 0
                }
            }


            adapter?.setList(dataList)//刷新数据
            adapter?.notifyDataSetChanged()
        }
    }

    fun initRecycler() {



        // Tapped cells with a null target are ignored; the others fill the target panel through
        // bindTarget.
        adapter =  WalkEveryDayAdapter {
            if (it != null){
                bindTarget(it)

            }
        }

        // Seven columns give one week per row, so the leading 0 entries shift day 1 into its
        // weekday column.
        getBinding().recyclerView.layoutManager =
            GridLayoutManager(this, 7)
        getBinding().recyclerView.addItemDecoration(SpaceItemDecoration(16, 16))
        getBinding().recyclerView.adapter = adapter


        adapter?.setList(dataList)
    }

    fun initButtons() {
        initDefaultView()
        getBinding().coverImage.setOnClickListener {
            onBackPressed()
        }
    }

    fun padDataList(offset: Int, list: MutableList<WalkDataLast>) {
        // Any offset outside 1 to 6, such as 0 or 7, adds no cells.
        if (offset !in 1..6) {
            // 如果 offset 不是 1~6 就不处理
            return
        }

        // 插入 offset 个 fakeData 到开头
        repeat(offset) {
            // Inserting at index 0 each time puts every blank before day 1: an offset of 3 gives
            // 0, 0, 0, 1, 2 and so on.
            list.add(0, WalkDataLast(0))
        }

        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + list)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun initDataList() {
        var i = 1
        while (i <= 31) {
            dataList.add(WalkDataLast(i))
            i++
        }
        viewModel.allItems().addAll(WalkEveryDayDataManager.allData)//填充数据源

        val walkDateInfo = MoveUtils.walkDateInfo()
        val date = LocalDate.now()
        // LocalDate requires API 26, which matches the RequiresApi annotation on this method,
        // initData and initTheme.
        month = date.monthValue//获得当前月份
        year = date.year//获得当前年份



        // The first list is padded with the weekday value from MoveUtils.walkDateInfo.
        padDataList(walkDateInfo.dayOfWeek,dataList)//根据月份和星期padlist
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + dataList + StringDecoder.decode(""))

        previousMonths= walkDateInfo.previousMonths.toList() // 存为最近 5 个月
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + previousMonths)
    }

    fun initDefaultView() {

        // selectedView is still null, so selectView below styles the button again and records it
        // as selected.
        applySelectedStyle(getBinding().roundTextView5)
        selectView(getBinding().roundTextView5)
        getBinding().roundTextView1.setOnClickListener {
            selectView(getBinding().roundTextView1)
            // The label is set and then posted again, and the year is assigned only after both
            // calls. An observer run started by the set therefore reads the previous year value.
            viewModel.selectedText().value = getBinding().roundTextView1.text.toString()
            viewModel.selectedText().postValue(viewModel.selectedText().value)
            // A label month later than the current month belongs to last year: in month 2, "12月"
            // gives 12 > 2 and so year - 1.
            if (extractNumber(viewModel.selectedText().value!!) > month ){
                viewModel.selectedNumber().value = year - 1
            }else{
                viewModel.selectedNumber().value = year
            }
        }
        getBinding().roundTextView2.setOnClickListener {
            selectView(getBinding().roundTextView2)
            viewModel.selectedText().value = getBinding().roundTextView2.text.toString()
            viewModel.selectedText().postValue(viewModel.selectedText().value)
            if (extractNumber(viewModel.selectedText().value!!) > month ){
                viewModel.selectedNumber().value = year - 1
            }else{
                viewModel.selectedNumber().value = year
            }
        }
        getBinding().roundTextView3.setOnClickListener {
            selectView(getBinding().roundTextView3)
            viewModel.selectedText().value = getBinding().roundTextView3.text.toString()
            viewModel.selectedText().postValue(viewModel.selectedText().value)
            if (extractNumber(viewModel.selectedText().value!!) > month ){
                viewModel.selectedNumber().value = year - 1
            }else{
                viewModel.selectedNumber().value = year
            }
        }
        getBinding().roundTextView4.setOnClickListener {
            selectView(getBinding().roundTextView4)
            viewModel.selectedText().value = getBinding().roundTextView4.text.toString()
            viewModel.selectedText().postValue(viewModel.selectedText().value)
            if (extractNumber(viewModel.selectedText().value!!) > month ){
                viewModel.selectedNumber().value = year - 1
            }else{
                viewModel.selectedNumber().value = year
            }
        }
        getBinding().roundTextView5.setOnClickListener {
            selectView(getBinding().roundTextView5)
            viewModel.selectedText().value = getBinding().roundTextView5.text.toString()
            viewModel.selectedText().postValue(viewModel.selectedText().value)

            if (extractNumber(viewModel.selectedText().value!!) > month ){
                viewModel.selectedNumber().value = year - 1
            }else{
                viewModel.selectedNumber().value = year
            }


        }

    }


    /**
     * Keeps every digit in the string, so "2024年5月" yields 20245; a string with no digits, or with
     * too many digits for an Int, yields 0.
     */
    fun extractNumber(input: String): Int {
        return input.filter(Char::isDigit).toIntOrNull() ?: 0
    }

    fun initEmpty() {}

}
