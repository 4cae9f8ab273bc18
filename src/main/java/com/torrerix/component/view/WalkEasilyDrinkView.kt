/*
 * Tracks daily drinking as a horizontal row of cup slots, with a progress line showing the amount
 * drunk over a goal of cupCount times cupVolume, plus a plan-change dialog and a link to a history
 * screen. initView builds the list and its adapter, and loadData then reads the saved counts, cup
 * list and marker from MMKV into the shared fields and pushes them to the adapter. The adapter
 * callback and the dialog callback both rewrite those fields and the progress line. saveData
 * writes them back and hands drinkCount to the view model as today's record.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.WalkEasilyDrinkActivity
import com.torrerix.component.adapter.WalkEasilyDrinkAdapter
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ComponentWalkEasilyDrinkViewBinding
import com.torrerix.component.dialog.WalkEasilyDrinkChangePlanDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel

import unnamed.DrinkStrings
import unnamed.MmkvHelper
import unnamed.StringDecoder
import unnamed.StringUtils

class WalkEasilyDrinkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = ComponentWalkEasilyDrinkViewBinding.inflate(LayoutInflater.from(context))
    private var data: WalkEasilyDrinkViewData? = null
    private var drinkCount = 0
    private var cupVolume = 200
    private var cupCount = 6
    /**
     * Holds one entry per cup slot and is shared with the adapter. The adapter's callback replaces
     * it with the list it returns.
     */
    var list: MutableList<Int> = mutableListOf()
    private var selectedIndex = 0
    private lateinit var adapter: WalkEasilyDrinkAdapter
    private val viewModel = WalkEasilyDrinkViewModel()

    override fun setDataJson(dataJson: String) {
        // applyThemeColor reads data during initView and the history button passes it on, so this
        // needs to be set before then.
        data = Gson().fromJson(dataJson,WalkEasilyDrinkViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun loadData() {
        // Missing keys fall back to 0 drunk, 200 per cup and 6 cups, which are the same values the
        // reset below uses.
        drinkCount = MmkvHelper.getMmkv(context).getInt(StringDecoder.decode(""),0)
        cupVolume = MmkvHelper.getMmkv(context).getInt(StringDecoder.decode(""),200)
        cupCount = MmkvHelper.getMmkv(context).getInt(StringDecoder.decode(""),6)
        // The key is suffixed with the class name, so each view class keeps its own cup list. A
        // null result becomes an empty string, which leads into the fresh-list branch.
        val listJson = MmkvHelper.getMmkv(context).getString(StringDecoder.decode("") + javaClass.name,"")?:""
        if (!StringUtils.isBlank(listJson)){
            list = Gson().fromJson(listJson,object : TypeToken<MutableList<Int>>() {}.type)
        }else{
            // With no stored list, one zero slot per cup is appended. For example, a cupCount of 6
            // gives six zeros.
            repeat(cupCount) {
                list.add(0)
            }
        }
        // Start over with the default plan when the stored marker no longer matches the current one
        if (DrinkStrings.currentDate() != MmkvHelper.getMmkv(context).getString(StringDecoder.decode(""),"")){
            list.clear()
            drinkCount = 0
            selectedIndex = 0
            cupVolume = 200
            cupCount = 6
            // The count is fixed at 6 to match the cupCount just reset, not the stored count.
            repeat(6) {
                list.add(0)
            }
        }
        // For example, 3 cups of 200 drunk on the default plan shows 600/1200 between the decoded
        // prefix and suffix.
        binding.drinkHave.text = StringDecoder.decode("")+"$drinkCount/${cupCount*cupVolume}"+StringDecoder.decode("")
        // adapter is a lateinit set in initRecyclerView, so initView has to run before loadData.
        adapter.updateItems(list)
    }


    override fun saveData() {
        MmkvHelper.getMmkv(context).putInt(StringDecoder.decode(""),drinkCount)
        MmkvHelper.getMmkv(context).putInt(StringDecoder.decode(""),cupVolume)
        MmkvHelper.getMmkv(context).putInt(StringDecoder.decode(""),cupCount)
        val listJson = Gson().toJson(list)
        MmkvHelper.getMmkv(context).putString(StringDecoder.decode("") + javaClass.name,listJson)
        MmkvHelper.getMmkv(context).putInt(StringDecoder.decode(""),selectedIndex)
        MmkvHelper.getMmkv(context).putString(StringDecoder.decode(""),DrinkStrings.currentDate())
        // The record is stored under today's formatted date, after the counts and marker above are
        // saved.
        viewModel.saveDrinkRecord(drinkCount,context,CalendarUtil.formatDate(System.currentTimeMillis()))
    }

    override fun onRecycle() {
        
    }

    override fun initView() {
        // This is read before initRecyclerView so the adapter starts with the saved selection.
        selectedIndex = MmkvHelper.getMmkv(context).getInt(StringDecoder.decode(""),0)
        addView(binding.root)
        initRecyclerView()
        applyThemeColor()
    }

    private fun initRecyclerView(){
        val drinkLayoutManager = LinearLayoutManager(context)
        drinkLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Each adapter callback counts as one cup drunk, so drinkCount grows by cupVolume. For
        // example, 400 becomes 600 with cups of 200. The list and selection the callback returns
        // then replace this view's state.
        adapter = WalkEasilyDrinkAdapter(context,selectedIndex,list){list,selectedIndex->
            drinkCount += cupVolume
            this.list = list
            this.selectedIndex = selectedIndex
            binding.drinkHave.text = StringDecoder.decode("")+"$drinkCount/${cupCount*cupVolume}"+StringDecoder.decode("")
            adapter.updateItems(this.list)
            adapter.setSelectedIndex(this.selectedIndex)
        }
        binding.drinkRecycler.layoutManager = drinkLayoutManager
        binding.drinkRecycler.adapter = adapter
        initClick()
    }

    private fun initClick(){
        binding.drinkChangePlan.setOnClickListener {
            // The dialog opens with the current plan. On confirm, the new counts replace it and
            // progress starts over at zero.
            WalkEasilyDrinkChangePlanDialog(context,cupCount,cupVolume
            ) { cupCount, cupVolume ->
                this.cupCount = cupCount
                this.cupVolume = cupVolume
                drinkCount = 0
                binding.drinkHave.text = StringDecoder.decode("")+"$drinkCount/${this.cupCount*this.cupVolume}"+StringDecoder.decode("")
                list.clear()
                selectedIndex = 0
                // This rebuilds one zero slot per new cup; for example, 8 cups gives eight zeros.
                // The list and a selection of 0 then go to the adapter.
                repeat(this.cupCount) {
                    list.add(0)
                }
                adapter.updateItems(list)
                adapter.setSelectedIndex(selectedIndex)
            }.show()
        }

        binding.drinkHistory.setOnClickListener {
            val intent = Intent(context,WalkEasilyDrinkActivity::class.java)
            // The data object travels as an Intent extra to the history activity, so its type has
            // to be one an Intent can carry.
            intent.putExtra(StringDecoder.decode(""),data)
            context.startActivity(intent)
        }
    }

    private fun applyThemeColor() {
        // The same parsed color tints the history text and fills the plan button.
        val themeColor = Color.parseColor(data?.themeColor)
        binding.drinkHistory.setTextColor(themeColor)
        binding.drinkChangePlan.setBackgroundColor(themeColor)
    }
}
