/*
 * Shows walk totals per stored date for one year, and lets the user step the year back or forward
 * and delete rows. loadRecords reads the whole stored map from the view model and keeps the
 * entries whose JSON-decoded date key falls in the shown year. It sums steps and time for each
 * date and hands the rows to the adapter. deleteRecord removes a row's key from the stored map,
 * saves the map and posts it through LiveDataHolder.
 */
package com.torrerix.traffic.activity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.WalkRecordAdapter
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.databinding.TrafficActivityWalkRecordBinding
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import java.util.Calendar
import unnamed.ImageLoader
import unnamed.LiveDataHolder
import unnamed.StringDecoder
import unnamed.StringUtils

class WalkRecordActivity:BaseActivity<TrafficActivityWalkRecordBinding>() {
    /**
     * Starts at 0 and is set to the current calendar year in initViewsContent. The last and next
     * buttons move it by one and reload the rows each time.
     */
    private var year = 0
    override fun inflateBinding():TrafficActivityWalkRecordBinding {
        return TrafficActivityWalkRecordBinding.inflate(LayoutInflater.from(this))
    }
    override fun initData() {
        // initViewsContent must run before loadRecords so that year is set. With year still 0, the
        // filter would match no entry.
        initViewsContent()
        loadRecords()
    }
    private val viewModel = WalkTimeViewModel()
    /**
     * Holds the rows for the shown year and is rebuilt by every loadRecords call. deleteRecord
     * reads from it by adapter position.
     */
    private val records = arrayListOf<Pair<WalkDate,WalkTimeData>>()
    private val adapter = WalkRecordAdapter()
    private fun initViewsContent(){
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        year=currentYear
        binding.date.text=year.toString()
        //关闭
        binding.back.setOnClickListener {
            finish()
        }

        binding.last.setOnClickListener {
            year--
            binding.date.text=year.toString()
            loadRecords()
        }
        binding.next.setOnClickListener {
            year++
            binding.date.text=year.toString()
            loadRecords()
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)

        binding.recycler.adapter = adapter

        // Registers the close view so that a tap on it reaches the child-click listener below,
        // which deletes that row.
        adapter.addChildClickViewIds(R.id.itemWalk_close)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            deleteRecord(position)
        }
    }
    //删除记录
    private fun deleteRecord(deletePosition:Int){
        // Reloads the full stored map, which holds every year and not only the shown rows, so the
        // save keeps all other keys.
        val mapRecords = viewModel.loadWalkDataMap(this)
        val pair = records[deletePosition]
        val date = pair.first
        // Map keys are the Gson JSON of a WalkDate, so the key is rebuilt by serializing the row's
        // date. It only matches if Gson writes the fields the same way it did when the key was
        // stored.
        mapRecords.remove(Gson().toJson(date))
        viewModel.saveWalkDataMap(mapRecords,this)
        adapter.removeAt(deletePosition)
        Log.d(StringDecoder.decode(""),mapRecords.toString())
        // postValue publishes the map after the deletion to observers of walkMapLiveData.
        LiveDataHolder.walkMapLiveData.postValue(mapRecords)
    }
    private fun loadRecords(){
        // An optional background image URL taken from the launching intent. If the extra is
        // missing it becomes an empty string, and no image is loaded.
        val url = this.intent.getStringExtra(StringDecoder.decode(""))?:""
        if(!StringUtils.isEmpty(url)){
            ImageLoader.with(applicationContext).load(url).into(binding.background)
        }
        // Cleared first so that switching years does not pile rows from earlier loads onto the
        // list.
        records.clear()
        val mapRecords = viewModel.loadWalkDataMap(this)
        for(entry in mapRecords.entries){
            val date = Gson().fromJson(entry.key,WalkDate::class.java)
            // Only dates in the shown year are kept, and rows are added in the map's iteration
            // order.
            if(date.year == year){
                // Sums every record stored under one date. For example, entries of 3000 and 2000
                // steps give step = 5000.
                var time = 0
                var step = 0
                for(data in entry.value){
                    step += data.step
                    time += data.time
                }
                records.add(
                    Pair(
                        date,
                        WalkTimeData(
                            if(step!=0){String.format(StringDecoder.decode(""),step*0.7/1000)}else{StringDecoder.decode("")},
                            time,
                            String.format(StringDecoder.decode(""),step*0.045),
                            "",
                            0,
                            step
                        )
                    )
                )
            }
        }
        adapter.setNewInstance(records)
        // Shows the empty view when no stored date falls in the shown year.
        if(records.isEmpty()){
            binding.emptyView.visibility = View.VISIBLE
        }else{
            binding.emptyView.visibility = View.GONE
        }
    }
}
