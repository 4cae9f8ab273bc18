/*
 * Shows a list of score rows, each with a subject, date, score and result, plus four cup icons and
 * a button that opens ScoreFillActivity. onCreate loads the stored UseTestScoreData, or seeds and
 * saves four default rows when nothing is stored, and renders each row through setViews. It then
 * collects WithOutLauncher.state, and each non-null emission updates the name, the car type and
 * the row with the same theme, saves to TestScoreStorage, and refreshes the cups. Rows are found
 * by the text in textView1 (the theme), so itemViews and dataList are expected to hold the same
 * themes in the same order. setDataJson should run before onCreate, or the theme colour falls back
 * to its default.
 */
package com.torrerix.traffic.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.ScoreFillActivity
import com.torrerix.traffic.activity.WithOutLauncher
import com.torrerix.traffic.data.TestScoreData
import com.torrerix.traffic.data.TestScoreStorage
import com.torrerix.traffic.data.UseTestScoreData
import com.torrerix.traffic.databinding.TrafficTestScoreViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DimensionConverter
import unnamed.StringDecoder

class TestScoreView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null):
    JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent and attached in init, so the whole layout sits inside this view.
     */
    val binding= TrafficTestScoreViewBinding.inflate(LayoutInflater.from(context))
    private var testScoreData: UseTestScoreData? = null
    /**
     * Copy of the shown rows, written back into testScoreData.dataList before each save.
     */
    private var dataList = mutableListOf<TestScoreData>()
    private val itemViews = mutableListOf<View>() // 存储所有添加的子视图
    /**
     * Stays null until setDataJson gets non-blank JSON; every colour read falls back to a decoded
     * default.
     */
    private var chouQianData: ChouQianBaseData? = null
    private var index = 0
    init {
        addView(binding.root)
    }

    // 根据每个子视图的科目和结果刷新对应的奖杯图标
    private fun refreshCups(){
        for (itemView in itemViews){
            setCupImage(
                itemView.findViewById<TextView>(R.id.textView1).text.toString(),
                itemView.findViewById<TextView>(R.id.textView4).text.toString()
            )
        }
    }

    /**
     * Blank input keeps the previously parsed data instead of clearing it.
     */
    override fun setDataJson(dataJson: String) {
        if (!dataJson.isBlank()) {
            chouQianData = Gson().fromJson(dataJson, ChouQianBaseData::class.java)
        }
    }

    private fun openScoreFill(view:View){
       // Both extras come from chouQianData and are null if no data JSON has been parsed yet.
       context.startActivity(Intent(context, ScoreFillActivity::class.java).apply {
           putExtra(StringDecoder.decode(""), chouQianData?.themeColor)
           putExtra(StringDecoder.decode(""),chouQianData?.bgImgUrl)
       })
    }

    /**
     * Linear search on the displayed theme text, returning the first match. For example, rows
     * themed A, B, C and data.theme B give 1; no match or no rows give -1.
     */
    fun indexOfItem(data: TestScoreData):Int{
        var index = 0
        var temp = -1
        for (itemView in itemViews){
            Log.d(StringDecoder.decode(""),StringDecoder.decode("") + index)
            Log.d(StringDecoder.decode(""),StringDecoder.decode("") + itemViews)
            if(itemView.findViewById<TextView>(R.id.textView1).text.toString() == data.theme){
                temp =  index
                break
            }
            index++
        }
        return temp
    }
    /**
     * The tag picks one of four image ids, and an unknown tag leaves every cup unchanged. A result
     * equal to the decoded constant shows the yellow cup, and anything else shows the grey one.
     */
    fun setCupImage(tag:String,data: String){
        val id = when (tag) {
            StringDecoder.decode("") -> R.id.image1
            StringDecoder.decode("") -> R.id.image3
            StringDecoder.decode("") -> R.id.image2
            StringDecoder.decode("") -> R.id.image4
            else -> return
        }
        // findViewById searches this view's own hierarchy, so it reaches the cup images inside the
        // binding layout.
        findViewById<ImageView>(id)?.let { imageView ->
            if (data == StringDecoder.decode("")) {
                imageView.setImageResource(R.mipmap.traffic_yellow_cup)
            } else {
                imageView.setImageResource(R.mipmap.traffic_cup_hui_component)
            }
        }
    }


    fun addItemView(data: TestScoreData){
        // Passing binding.lear as the parent with attachToRoot false gives the row layout params,
        // which the margin cast below relies on.
        val itemView = LayoutInflater.from(context).inflate(R.layout.mine_easy_score_item, binding.lear, false)
        itemView.findViewById<TextView>(R.id.textView1).text = data.theme
        itemView.findViewById<TextView>(R.id.textView2).text = data.date
        itemView.findViewById<TextView>(R.id.textView3).text  = data.score
        itemView.findViewById<TextView>(R.id.textView4).text  = data.isGood
        if(data.isGood == StringDecoder.decode("")){
            // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable
            // colour string.
            itemView.findViewById<TextView>(R.id.textView4).setTextColor(Color.parseColor(chouQianData?.themeColor?:StringDecoder.decode("")))
        }else{
            itemView.findViewById<TextView>(R.id.textView4).setTextColor(Color.GRAY)
        }
        val layoutParams = itemView.layoutParams ?: throw NullPointerException(StringDecoder.decode(""))
        val marginLayoutParams = layoutParams as MarginLayoutParams
        // Sets a 20dp top gap between rows, converted to pixels.
        marginLayoutParams.topMargin = DimensionConverter.dp2px(20.0f)
        itemView.layoutParams = marginLayoutParams
        binding.lear.apply {
            addView(itemView)
        }
        // Appended right after addView, so an itemViews index matches the row's position in lear.
        itemViews.add(itemView)
    }


    /**
     * These callbacks do nothing for this view.
     */
    override fun setViewJson(viewJson: String) = Unit

    override fun setDataListJson(dataListJson: String) = Unit

    override fun releaseData() = Unit

    override fun clearData() = Unit

    /**
     * Only re-derives the cups from the displayed rows; storage is not reloaded.
     */
    override fun refresh() {
        refreshCups()
    }

    @SuppressLint("")
    override fun onCreate() {
        GlideUtils.loadImage(context,binding.image,StringDecoder.decode(""))
        binding.idiomFault.setOnClickListener {
            openScoreFill(it)
        }
        binding.idiomFault.setBackgroundColor(Color.parseColor(chouQianData?.themeColor?:StringDecoder.decode("")))
        // May return null, which selects the seeding branch below.
        testScoreData = TestScoreStorage.getTestScoreData()
        lifecycleScope.launch {
            WithOutLauncher.state.collect { data ->
                if (data != null){
                    Log.d(StringDecoder.decode(""),StringDecoder.decode("") + data.carType)
                    // Safe calls skip these writes while testScoreData is still null.
                    testScoreData?.userName = data.name
                    testScoreData?.carType = data.carType
                    updateItem(data)
                    // An empty list never overwrites the stored rows.
                    if(!dataList.isEmpty()) testScoreData?.dataList = dataList
                    testScoreData?.let { TestScoreStorage.saveTestScoreData(it) }
                    // Updates the row with the same theme, or appends a new row when the theme is
                    // not shown yet.
                    setViews(data)
                    withContext(Dispatchers.Main) {
                        binding.car.text = StringDecoder.decode("") + data.carType + ""
                        binding.name.text = data.name
                        refreshCups()
                    }
                }
            }
        }
        // First run: each default row is rendered and copied into dataList. The result is then
        // saved, so the next onCreate takes the else branch.
        if (testScoreData == null) {
            val data = listOf(
                TestScoreData(StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")),
                TestScoreData(StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")),
                TestScoreData(StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")),
                TestScoreData(StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
            )
            for (i in data){
                setViews(i)
                dataList.add(i)
            }
            testScoreData = UseTestScoreData(dataList = dataList)
            TestScoreStorage.saveTestScoreData(testScoreData!!)
            testScoreData?.apply {
                binding.car.text = StringDecoder.decode("") + carType + ""
                binding.name.text = userName
            }
            refreshCups()
        }else{
            Log.d(StringDecoder.decode(""),StringDecoder.decode(""))
            // Rebuilds the rows from storage in their stored order, keeping itemViews and dataList
            // aligned while themes are distinct.
            for (i in testScoreData!!.dataList){
                setViews(i)
                dataList.add(i)
            }
            testScoreData?.apply {
                binding.car.text = StringDecoder.decode("") + carType + ""
                binding.name.text = userName
            }
            refreshCups()
        }
    }
    /**
     * The index comes from itemViews but is applied to dataList, so this relies on the two lists
     * matching position for position. An unknown theme leaves dataList unchanged.
     */
    fun updateItem(data:TestScoreData){
        val index = indexOfItem(data)
        if(index != -1){
            dataList[index] = data
        }
    }
    /**
     * Updates or inserts a row keyed by theme: an existing row gets its four texts rewritten in
     * place, and otherwise a new row is added at the end.
     */
    fun setViews(i:TestScoreData){
        val index = indexOfItem(i)
        if (index != -1) {
            // 如果视图已存在，更新它
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + index + " ")
            val view: View = itemViews[index]
            view.findViewById<View>(R.id.textView2)
            itemViews[index].findViewById<TextView>(R.id.textView1).text = i.theme
            itemViews[index].findViewById<TextView>(R.id.textView2).text = i.date
            itemViews[index].findViewById<TextView>(R.id.textView3).text  = i.score
            itemViews[index].findViewById<TextView>(R.id.textView4).text  = i.isGood
            // Uses the same colour rule as addItemView: the theme colour for the matching result
            // and grey for any other.
            if(i.isGood == StringDecoder.decode("")){
                itemViews[index].findViewById<TextView>(R.id.textView4).setTextColor(Color.parseColor(chouQianData?.themeColor?:StringDecoder.decode("")))
            }else{
                itemViews[index].findViewById<TextView>(R.id.textView4).setTextColor(Color.GRAY)
            }
        } else {
            // 如果视图不存在，添加新视图
            addItemView(i)
        }
    }
}
