/*
 * Shows a daily intake summary card inside a JSON-driven host view. setDataJson parses a
 * BaseJsonViewData whose themeColor tints the arcs, and setupView then wires listeners before
 * binding content. Today's records and limit come from an EnjoyHealthViewModel. updateProgress
 * sums those records into three EnjoyHealthProgressView rows, an overall arc and a remaining
 * count, and it re-runs whenever either LiveDataHolder stream emits. Tapping the card opens
 * EnjoyHealthViewActivity with the parsed data serialized back to JSON.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.EnjoyHealthViewActivity
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthEntryBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel

import unnamed.ImageLoader
import unnamed.LiveDataHolder
import unnamed.StringDecoder
import unnamed.ViewDataBinder

class EnjoyHealthEntryView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
        : JsonBaseView(context, attributeSet) {
    val binding = TrafficViewEnjoyHealthEntryBinding.inflate(LayoutInflater.from(context))
    /**
     * Starts as an empty BaseJsonViewData and is read by bindViewContent, so data set after
     * setupView does not recolor the arcs.
     */
    var data: BaseJsonViewData = BaseJsonViewData()
    val viewmodel = EnjoyHealthViewModel()

    init {
        addView(binding.root)
    }

    /**
     * Listeners and placeholder maxima are set first, so the updateProgress call inside
     * bindViewContent overwrites them with the day's limit.
     */
    override fun setupView() {
        bindListeners()
        bindViewContent()
    }

    override fun onDataCleared() {
    }

    override fun onViewDetached() {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data rather than resetting it.
        if (!dataJson.isBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onDataRefreshed() {
    }

    private fun bindViewContent() {
        ImageLoader.with(context.applicationContext)
                .load(StringDecoder.decode(""))
                .into(binding.up)
        refreshToday()
        // One theme color tints all three nutrient rows and the overall arc's foreground.
        data.let {
            binding.cProgress.setProgressColor(Color.parseColor(it.themeColor))
            binding.proteinProgress.setProgressColor(Color.parseColor(it.themeColor))
            binding.fatProgress.setProgressColor(Color.parseColor(it.themeColor))
            binding.progress.setFgColor(Color.parseColor(it.themeColor))
            ViewDataBinder.bind(it, binding.root)
        }
        viewmodel.currentDate = CalendarUtil.formatDate(System.currentTimeMillis())
    }

    private fun refreshToday() {
        viewmodel.currentDate = CalendarUtil.formatDate(System.currentTimeMillis())
        updateProgress()
    }

    // Sums today's records and shows them against the daily limit.
    private fun updateProgress() {
        var consumeTotal = 0
        var consumeC = 0
        var consumeProtein = 0
        var consumeFat = 0
        // Records are looked up by today's formatted date; with no entry the loop is skipped and
        // every total stays 0.
        viewmodel.loadRecords(context)[CalendarUtil.formatDate(System.currentTimeMillis())]?.forEach {
            consumeC += it.c
            consumeProtein += it.protein
            consumeFat += it.fat
            consumeTotal += it.car
        }
        viewmodel.getLimitForCurrentDate(context).let {
            binding.limitToday.text = StringDecoder.decode("") + it.car
            binding.cProgress.setMax(it.c)
            binding.proteinProgress.setMax(it.protein)
            binding.fatProgress.setMax(it.fat)
            binding.cProgress.setConsume(consumeC)
            binding.proteinProgress.setConsume(consumeProtein)
            binding.fatProgress.setConsume(consumeFat)
            // With a car limit of 2000 and 1500 consumed, progress is 0.75 and left is 500; with
            // 2500 consumed, left is -500, shown as 0, and progress 1.25 is clamped to 1.
            val progress = consumeTotal / it.car.toFloat()
            Log.d(StringDecoder.decode(""), it.car.toString())
            val left = it.car - consumeTotal
            // The branch yields either an Int or the String "0", and toString gives one text for
            // both.
            binding.consumeTotal.text = (if (left >= 0) left else "0").toString()
            // Clamped to 1; a NaN ratio also shows as full.
            binding.progress.setProgress(if (progress <= 1) progress else 1f)
        }
    }

    private fun bindListeners() {
        binding.back.setOnClickListener {
            viewmodel.previousDay()
        }
        binding.up.setOnClickListener {
            viewmodel.nextDay()
        }
        binding.cProgress.setTitle(StringDecoder.decode(""))
        // These maxima and zero consumption are shown only until updateProgress applies the day's
        // limits.
        binding.cProgress.setMax(170)
        binding.cProgress.setConsume(0)
        binding.proteinProgress.setTitle(StringDecoder.decode(""))
        binding.proteinProgress.setMax(70)
        binding.proteinProgress.setConsume(0)
        binding.fatProgress.setTitle(StringDecoder.decode(""))
        binding.fatProgress.setMax(45)
        binding.fatProgress.setConsume(0)
        binding.progress.setStartAngle(240f)
        binding.progress.setSweepAngle(240f)
        binding.consumeTotal.text = StringDecoder.decode("")
        binding.limitToday.text = StringDecoder.decode("")
        // Both observers use this view as lifecycle owner, ignore the emitted Boolean and just
        // refresh today's totals.
        LiveDataHolder.closeLiveData.observe(this, this::onDateChanged)
        binding.root.setOnClickListener {
            val intent = Intent(context, EnjoyHealthViewActivity::class.java)
            // Data is serialized at click time, so the activity receives whatever setDataJson last
            // parsed.
            val payload = Gson().toJson(data)
            intent.putExtra(StringDecoder.decode(""), payload)
            context.startActivity(intent)
        }
        LiveDataHolder.liveData.observe(this, this::onStatusChanged)
    }

    private fun onDateChanged(date: Boolean?) {
        refreshToday()
    }

    private fun onStatusChanged(changed: Boolean?) {
        refreshToday()
    }

}
