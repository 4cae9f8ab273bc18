/*
 * Shows a list of banner items parsed from JSON in a carousel, with back and up buttons that step
 * through the pages. setDataListJson has to run before setupBanner, because setupBanner hands the
 * current dataList to a new BannerTurnAdapter and later changes to the list are not passed on to
 * it. The view and single-item JSON setters, and the pause, resume and reset hooks, do nothing.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.BannerTurnAdapter
import com.torrerix.component.data.BannerTurnViewData
import com.torrerix.component.databinding.ComponentViewBannerTurnBinding
import com.youth.banner.indicator.CircleIndicator

import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.StringUtils

class BannerTurnView : JsonBaseView {
    /**
     * Inflated without a parent when the view is built, and attached as a child in the
     * two-argument constructor.
     */
    val binding: ComponentViewBannerTurnBinding = ComponentViewBannerTurnBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    /**
     * Starts empty, so calling setupBanner before any data arrives gives an empty carousel.
     */
    private var dataList: List<BannerTurnViewData> = ArrayList()
    private lateinit var adapter: BannerTurnAdapter

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        if (!StringUtils.isEmpty(dataListJson)) {
            val type = object: TypeToken<List<BannerTurnViewData>>() {}
            // Replaces the whole list. When isEmpty reports the input as empty, the previous list
            // is kept.
            dataList = Gson().fromJson(dataListJson,type.type)

        }
    }

    override fun setupBanner() {
        adapter = BannerTurnAdapter(dataList, context)
        binding.banner.addBannerLifecycleObserver(this).setAdapter(adapter)
        binding.banner.setIndicator(CircleIndicator(context))
        // Looping is turned off and the banner is stopped, so it does not advance by itself.
        binding.banner.isAutoLoop(false)
        binding.banner.stop()
        ImageLoader.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.back)
        ImageLoader.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.up)
        binding.up.setOnClickListener {
            // The new index is passed on without a bounds check. For example, pressing back on
            // item 0 requests item -1, so any range handling is left to the banner.
            binding.banner.setCurrentItem(binding.banner.currentItem + 1)
        }
        binding.back.setOnClickListener {
            binding.banner.setCurrentItem(binding.banner.currentItem - 1)
        }
    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onReset() {

    }
}
