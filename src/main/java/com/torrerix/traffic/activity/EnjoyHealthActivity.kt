/*
 * Screen for entering one food record (a name, a number, a unit and four integer values), or for
 * showing an existing record passed in as JSON with every field locked. initActivityView reads the
 * intent extras, binds optional view data and sets the mode by changing the save button's label.
 * onSaveClick later reads that label to choose between saveNewRecord and updateRecord. Both paths
 * give the record to EnjoyHealthViewModel with the intent's time, post true on
 * LiveDataHolder.liveData, show a toast and close the screen.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficActivityEnjoyHealthBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader
import unnamed.LiveDataHolder
import unnamed.NumberUtils
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.ToastUtils2
import unnamed.ViewDataBinder

/**
 * 饗健康新增
 */
internal class EnjoyHealthActivity : BaseActivity<TrafficActivityEnjoyHealthBinding>() {
    private val viewModel = EnjoyHealthViewModel()

    /**
     * Passed to the view model with every add or remove; stays 0 when the intent has no such
     * extra.
     */
    private var recordTime = 0L
    /**
     * Meal slot stored in each new record; -1 when the intent has no such extra.
     */
    private var mealIndex = -1

    /**
     * Record decoded from the intent; it is set only on the existing-record path, and updateRecord
     * removes nothing while it is null.
     */
    private var healthData:EnjoyHealthData? = null

    /**
     * Toggled by the arrow; it starts false, so the first tap takes the expanded branch.
     */
    private var expanded = false

    override fun initActivityView() {
        binding.back.setOnClickListener { onBackClick(this, it) }
        binding.finish.setOnClickListener { onSaveClick(this, it) }

        ImageLoader.with(applicationContext)
                .load(StringDecoder.decode(""))
                .into(binding.topIv)

        ImageLoader.with(applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.arrow)

        mealIndex = intent.getIntExtra(StringDecoder.decode(""), -1)
        recordTime = intent.getLongExtra(StringDecoder.decode(""), 0L)

        // Optional view data; a missing or empty extra skips binding.
        val vdJson = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (!StringUtils.isEmpty(vdJson)){
            val viewData = Gson().fromJson(vdJson, BaseJsonViewData::class.java)
            ViewDataBinder.bind(viewData, binding.root)
        }

        val json = intent.getStringExtra(StringDecoder.decode("")) ?: ""

        // A record in the intent switches to existing-record mode: the save button gets a new
        // label and grey background, and all seven inputs are disabled and filled from the record,
        // with numbers shown through toString.
        if (!StringUtils.isEmpty(json)){
            healthData =  Gson().fromJson(json, EnjoyHealthData::class.java)
            binding.finish.text = StringDecoder.decode("")
            binding.finish.setBackgroundColor(Color.GRAY)
            binding.foodName.isEnabled = false
            binding.numberName.isEnabled = false
            binding.unitName.isEnabled = false
            binding.carName.isEnabled = false
            binding.proteinName.isEnabled = false
            binding.fatName.isEnabled = false
            binding.cName.isEnabled = false

            binding.foodName.setText(healthData?.foodName)
            binding.numberName.setText(healthData?.number.toString())
            binding.unitName.setText(healthData?.unit)
            binding.carName.setText(healthData?.car.toString())
            binding.proteinName.setText(healthData?.protein.toString())
            binding.fatName.setText(healthData?.fat.toString())
            binding.cName.setText(healthData?.c.toString())
        }

        binding.arrow.setOnClickListener {
            expanded = !expanded

            // Expanded makes goneGroup INVISIBLE, so it keeps its space, and takes invisibleGroup
            // out of the layout with GONE; collapsing shows both again.
            if (expanded){
                binding.goneGroup.visibility = View.INVISIBLE
                binding.invisibleGroup.visibility = View.GONE
            } else{
                binding.goneGroup.visibility = View.VISIBLE
                binding.invisibleGroup.visibility = View.VISIBLE
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Asks the view model to remove the passed-in record for recordTime, then signals observers,
     * shows a toast and closes; the signal, toast and finish still happen when healthData is null.
     */
    private fun updateRecord() {
        healthData?.let {
            viewModel.removeRecord(it, this, recordTime)
        }
        LiveDataHolder.liveData.postValue(true)
        ToastUtils2.show(this, StringDecoder.decode(""), 1000L)
        finish()
    }

    /**
     * Reads and trims all seven inputs, then checks them in screen order; the first empty one
     * shows its own toast and stops the save, so a record is built only when every field has text.
     */
    private fun saveNewRecord() {
        val name = binding.foodName.text.toString().trim()
        val number = binding.numberName.text.toString().trim()
        val unit = binding.unitName.text.toString().trim()
        val car = binding.carName.text.toString().trim()
        val protein = binding.proteinName.text.toString().trim()
        val fat = binding.fatName.text.toString().trim()
        val c = binding.cName.text.toString().trim()

        if(showIfEmpty(StringDecoder.decode(""), name)){
            return
        }
        if(showIfEmpty(StringDecoder.decode(""), number)){
            return
        }
        if(showIfEmpty(StringDecoder.decode(""), unit)){
            return
        }
        if(showIfEmpty(StringDecoder.decode(""), car)){
            return
        }
        if(showIfEmpty(StringDecoder.decode(""), protein)){
            return
        }
        if(showIfEmpty(StringDecoder.decode(""), fat)){
            return
        }
        if(showIfEmpty(StringDecoder.decode(""), c)){
            return
        }

        // This local healthData shadows the field. Where NumberUtils.parseInt gives null, 0 is
        // stored; for example, if only the fat text parses to null, fat becomes 0 while the other
        // fields keep their parsed values.
        val healthData = EnjoyHealthData(mealIndex, name, NumberUtils.parseInt(number) ?: 0, unit)
        healthData.car = NumberUtils.parseInt(car) ?: 0
        healthData.protein = NumberUtils.parseInt(protein) ?: 0
        healthData.fat = NumberUtils.parseInt(fat) ?: 0
        healthData.c = NumberUtils.parseInt(c) ?: 0

        viewModel.addRecord(healthData, this, recordTime)
        // postValue delivers the true to LiveData observers later on the main thread, after this
        // screen has asked to finish.
        LiveDataHolder.liveData.postValue(true)
        ToastUtils2.show(this, StringDecoder.decode(""), 1000L)

        finish()
    }

    /**
     * Returns true after showing the given toast for 1000 ms when content is empty, so each caller
     * can return at once.
     */
    private fun showIfEmpty(toast: String, content: String): Boolean {
        if (StringUtils.isEmpty(content)) {
            ToastUtils2.show(this, toast, 1000L)
            return true
        }
        return false
    }

    override fun createBinding(): TrafficActivityEnjoyHealthBinding {
        return TrafficActivityEnjoyHealthBinding.inflate(LayoutInflater.from(this))
    }

    companion object {
        @JvmStatic
        @SensorsDataInstrumented
        private fun onBackClick(activity: EnjoyHealthActivity, view: View?) {
            // Closes without saving; the click is reported to the analytics helper after finish.
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        @SensorsDataInstrumented
        private fun onSaveClick(activity: EnjoyHealthActivity, view: View?) {
            // The button label serves as the mode flag: the add path runs only while the label
            // equals this decoded string, and any other label, such as the one initActivityView
            // sets when a record is passed in, leads to updateRecord.
            if (activity.binding.finish.text == StringDecoder.decode("")){
                activity.saveNewRecord()
            } else{
                activity.updateRecord()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
