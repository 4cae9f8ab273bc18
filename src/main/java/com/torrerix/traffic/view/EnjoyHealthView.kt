/*
 * Shows a day's meal records and nutrient totals against that day's limits, with controls to
 * change day, pick a date, edit the limits and open an editor for one meal. onInit first wires the
 * listeners and observers, then binds images and data and runs the first refresh. After that, a
 * new day, new limits or any post to the shared LiveDataHolder all lead to refreshRecords, which
 * rebuilds the three meal lists and then calls updateProgress. Records and limits are reloaded
 * from the view model's saved stores on every refresh, so this view keeps no state beyond
 * currentDate and data.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.EnjoyHealthActivity
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthBinding
import com.torrerix.traffic.dialog.EnjoyHealthDialog
import com.torrerix.traffic.dialog.EnjoyHealthLimitDialog
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import unnamed.CalendarTitleHelper
import unnamed.ImageLoader
import unnamed.LiveDataHolder
import unnamed.StringDecoder
import unnamed.StringUtils

class EnjoyHealthView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null): JsonBaseView(context,attributeSet) {
    /**
     * Inflated without a parent; the init block below attaches its root as this view's only child.
     */
    val binding = TrafficViewEnjoyHealthBinding.inflate(LayoutInflater.from(context))

    /**
     * Replaced only by a non-empty setDataJson; its themeColor colors the bars and the arc, and
     * the whole object is serialized into each meal intent.
     */
    var data = BaseJsonViewData()

    val viewmodel = EnjoyHealthViewModel()
    init{
        addView(binding.root)
    }

    private fun initViewContent() {
        binding.back.setOnClickListener {
            viewmodel.previousDay()
        }
        binding.up.setOnClickListener {
            viewmodel.nextDay()
        }
        // The date dialog posts here, and this observer keeps currentDate equal to dayLiveDate.
        // That matters because refreshRecords reads records by currentDate but checks limits by
        // dayLiveDate.value, so currentDate must be set before the refresh.
        viewmodel.dayLiveDate.observe(this){
            // The title switches to the fixed text only when the value exactly equals today's
            // start-of-day timestamp.
            if (it != CalendarUtil.startOfDay(System.currentTimeMillis())) {
                binding.date.text = CalendarTitleHelper.formatTitle(it)
            } else {
                binding.date.text = StringDecoder.decode("")
            }
            viewmodel.currentDate = it
            refreshRecords()
        }
        // The three meal buttons differ only in the integer extra: 0, 1 or 2. These match the type
        // values that refreshRecords filters on. data is serialized at click time, so it reflects
        // the latest setDataJson.
        binding.morningFood.setOnClickListener{
            val intent = Intent(context, EnjoyHealthActivity::class.java)
            intent.putExtra(StringDecoder.decode(""),Gson().toJson(data))
            intent.putExtra(StringDecoder.decode(""),0)
            intent.putExtra(StringDecoder.decode(""),viewmodel.dayLiveDate.value)
            context.startActivity(intent)
        }
        binding.lunchFood.setOnClickListener {
            val intent = Intent(context, EnjoyHealthActivity::class.java)
            intent.putExtra(StringDecoder.decode(""),Gson().toJson(data))
            intent.putExtra(StringDecoder.decode(""),1)
            intent.putExtra(StringDecoder.decode(""),viewmodel.dayLiveDate.value)
            context.startActivity(intent)
        }
        binding.nightFood.setOnClickListener {
            val intent = Intent(context, EnjoyHealthActivity::class.java)
            intent.putExtra(StringDecoder.decode(""),Gson().toJson(data))
            intent.putExtra(StringDecoder.decode(""),2)
            intent.putExtra(StringDecoder.decode(""),viewmodel.dayLiveDate.value)
            context.startActivity(intent)
        }
        // These maxima hold only until updateProgress replaces them with the day's limit;
        // bindViewContent reaches updateProgress through refreshRecords.
        binding.cProgress.setTitle(StringDecoder.decode(""))
        binding.cProgress.setMax(170)
        binding.cProgress.setConsume(0)

        binding.proteinProgress.setTitle(StringDecoder.decode(""))
        binding.proteinProgress.setMax(70)
        binding.proteinProgress.setConsume(0)

        binding.fatProgress.setTitle(StringDecoder.decode(""))
        binding.fatProgress.setMax(45)
        binding.fatProgress.setConsume(0)

        // The arc's geometry is fixed here; updateProgress sets its progress and bindViewContent
        // sets its color.
        binding.progress.startAngle = 240f
        binding.progress.sweepAngle = 240f
        binding.consumeTotal.text = StringDecoder.decode("")
        binding.limitToday.text = StringDecoder.decode("")
        binding.progress.setOnClickListener{
            // On confirm, the new limit is stored under the selected day's key in the saved map,
            // so it applies to that day only. The maxima set directly in this callback are set
            // again by updateProgress inside refreshRecords, using getLimitForCurrentDate.
            EnjoyHealthLimitDialog(context,data.themeColor,this.viewmodel.getLimitForCurrentDate(context)){
                binding.cProgress.setMax(it.c)
            binding.proteinProgress.setMax(it.protein)
               binding.fatProgress.setMax(it.fat)
                binding.limitToday.text = StringDecoder.decode("") + it.car
                this.viewmodel.limitData = it
                val limits = this.viewmodel.loadLimits(context)
                limits[this.viewmodel.dayLiveDate.value!!] = it
                this.viewmodel.saveLimits(limits,context)
                refreshRecords()
            }.show()
        }
        // The dialog's callback sets the title itself and then posts the day, so the observer
        // above sets the same title again and refreshes.
        binding.date.setOnClickListener {
            EnjoyHealthDialog(context,viewmodel.currentDate,this){
                if (it != CalendarUtil.startOfDay(System.currentTimeMillis())) {
                    binding.date.text = CalendarTitleHelper.formatTitle(it)
                } else {
                    binding.date.text = StringDecoder.decode("")
                }
                viewmodel.dayLiveDate.postValue(it)
            }.show()
        }
       // Any value posted to the shared holder reloads the current day's lists and totals,
       // whatever that value is.
       LiveDataHolder.liveData.observe(this){
            refreshRecords()
        }
    }
    // Makes sure the selected day has a limit entry, then reloads that day's meal lists
    private fun refreshRecords() {
        val savedLimits = viewmodel.loadLimits(context)
        if (!savedLimits.containsKey(viewmodel.dayLiveDate.value)) {
            val day = viewmodel.dayLiveDate.value!!
            savedLimits[day] = viewmodel.getLimitForCurrentDate(context)
            viewmodel.saveLimits(savedLimits, context)
        }
        val savedRecords = viewmodel.loadRecords(context)
        // Looked up by currentDate, which the dayLiveDate observer keeps in step. A day with no
        // entry gives null, so all three lists below are null and all three layouts are hidden.
        val existingRecords =
            savedRecords[viewmodel.currentDate]
        val morning =
            existingRecords?.filter { it.type == 0 }
        val lunch =
            existingRecords?.filter { it.type == 1 }
        val night =
            existingRecords?.filter { it.type == 2 }
        binding.morningLayout.date = viewmodel.currentDate
        binding.lunchLayout.date = viewmodel.currentDate
        binding.nightLayout.date = viewmodel.currentDate
        if (morning?.isNotEmpty() == true) {
            binding.morningLayout.setListView(morning.toMutableList())
            binding.morningLayout.visibility = View.VISIBLE
        } else {
            binding.morningLayout.visibility = View.GONE
        }
        if (lunch?.isNotEmpty() == true) {
            binding.lunchLayout.setListView(lunch.toMutableList())
            binding.lunchLayout.visibility = View.VISIBLE
        } else {
            binding.lunchLayout.visibility = View.GONE
        }

        if (night?.isNotEmpty() == true) {
            binding.nightLayout.setListView(night.toMutableList())
            binding.nightLayout.visibility = View.VISIBLE
        } else {
            binding.nightLayout.visibility = View.GONE
        }
        updateProgress()
        // The empty-state group shows when the day has no entry or an empty list. If the day holds
        // records but none of type 0, 1 or 2, all three layouts and the group stay hidden.
        if (existingRecords != null) {
            if (existingRecords.isEmpty()) {
                binding.group.visibility = View.VISIBLE
            } else {
                binding.group.visibility = View.GONE
            }
        } else {
            binding.group.visibility = View.VISIBLE
        }
    }
    /**
     * Sums every record of the current day, whatever its type, and shows the sums against the
     * day's limit. Example: with limit.car 2000 and a summed car of 500, it shows 1500 left and
     * progress 0.25. With a summed car of 2300, left is -300, shown as 0, and progress 1.15 is
     * clamped to 1.
     */
    private fun updateProgress() {
        val savedRecords = viewmodel.loadRecords(context)
        val existingRecords =
            savedRecords[viewmodel.currentDate]
        var c = 0
        var protein = 0
        var fat = 0
        var car = 0
        existingRecords?.forEach {
            c += it.c
            protein += it.protein
            fat += it.fat
            car += it.car
        }

        val limit = this.viewmodel.getLimitForCurrentDate(context)

        binding.limitToday.text = StringDecoder.decode("") + limit.car

        binding.cProgress.setMax(limit.c)
        binding.proteinProgress.setMax(limit.protein)
        binding.fatProgress.setMax(limit.fat)

        binding.cProgress.setConsume(c)
        binding.proteinProgress.setConsume(protein)
        binding.fatProgress.setConsume(fat)

        // This is float division. With limit.car at 0 the result is infinity, or NaN if car is
        // also 0; both fail the check below, so the arc shows 1.
        val progress = car.toFloat() / limit.car

        Log.d(StringDecoder.decode(""), "${limit.car}")

        val left = limit.car - car

        binding.consumeTotal.text = "${if (left >= 0) left else 0}"

        binding.progress.progress = if (progress <= 1f) progress else 1f
    }
    /**
     * Loads the icons, hands data and titles to the three meal layouts, runs the first refresh,
     * then applies themeColor to the bars and the arc.
     */
    private fun bindViewContent() {

        ImageLoader.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.lunchIcon)

        ImageLoader.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.morningIcon)


        ImageLoader.with(context.applicationContext)
            .load(StringDecoder.decode("")).into(binding.nightIcon)

        ImageLoader.with(context.applicationContext)
            .load(StringDecoder.decode("")).into(binding.up)


        ImageLoader.with(context.applicationContext)
            .load(StringDecoder.decode("")).into(binding.back)
        ImageLoader.with(context.applicationContext)
            .load(StringDecoder.decode("")).into(binding.nullIv)

        // The layouts receive the object held at this moment; a later setDataJson replaces the
        // field, not what they already hold.
        binding.morningLayout.setViewData(data)
        binding.lunchLayout.setViewData(data)
        binding.nightLayout.setViewData(data)
        binding.morningLayout.setTitle(StringDecoder.decode(""))
        binding.lunchLayout.setTitle(StringDecoder.decode(""))
        binding.nightLayout.setTitle(StringDecoder.decode(""))
        binding.morningLayout.setImgUrl(StringDecoder.decode(""))
        binding.lunchLayout.setImgUrl(StringDecoder.decode(""))
        binding.nightLayout.setImgUrl(StringDecoder.decode(""))
        refreshRecords()
        binding.cProgress.setProgressColor(Color.parseColor(data.themeColor))
        binding.proteinProgress.setProgressColor(Color.parseColor(data.themeColor))
        binding.fatProgress.setProgressColor(Color.parseColor(data.themeColor))
        binding.progress.fgColor = Color.parseColor(data.themeColor)
   }

    /**
     * initViewContent must run first so its click listeners and observers exist before
     * bindViewContent runs the first refresh.
     */
    override fun onInit() {
        initViewContent()
        bindViewContent()
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onRelease() {

    }

    override fun setDataJson(dataJson: String) {
        // When StringUtils.isEmpty reports the string as empty, the previous data is kept rather
        // than reset.
        if(!StringUtils.isEmpty(dataJson)){
            data = Gson().fromJson(dataJson,BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }
    override fun setViewJson(viewJson: String) {

    }
}
