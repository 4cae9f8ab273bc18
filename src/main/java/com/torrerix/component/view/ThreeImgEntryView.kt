/*
 * Shows three images, each loaded from its own URL and each opening its own jump link when tapped.
 * setDataJson must be called before bindViews, since the lateinit data is read there. bindViews
 * attaches the inflated layout, sets the click listeners and starts the image loads.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.ThreeImgEntryViewData
import com.torrerix.component.databinding.ComponentViewThreeImgEntryBinding
import unnamed.ImageLoader
import unnamed.JumpHelper

class ThreeImgEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding: ComponentViewThreeImgEntryBinding
    private lateinit var data: ThreeImgEntryViewData

    init {
        // Inflated without a parent; the root is attached to this view only in bindViews.
        binding = ComponentViewThreeImgEntryBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindViews() {
        addView(binding.root)
        // Each listener reads data when it is clicked, so a later setDataJson changes the link
        // targets without rebinding.
        binding.img1.setOnClickListener {
            JumpHelper.jump(context, data.jumpLink1)
        }

        binding.img2.setOnClickListener {
            JumpHelper.jump(context, data.jumpLink2)
        }

        binding.img3.setOnClickListener {
            JumpHelper.jump(context, data.jumpLink3)
        }

        // Image URLs are read once at bind time, so new data needs another bind to refresh the
        // pictures.
        ImageLoader.with(context).load(data.img1Url).into(binding.img1)
        ImageLoader.with(context).load(data.img2Url).into(binding.img2)
        ImageLoader.with(context).load(data.img3Url).into(binding.img3)
    }

    override fun setDataJson(dataJson: String) {
        // Unlike the step views, this one does not check for empty text and replaces the data on
        // every call.
        data = Gson().fromJson(dataJson, ThreeImgEntryViewData::class.java)
    }

    override fun onRecycle() {
    }

    override fun onViewAttached() {
    }

    override fun onViewDetached() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }
}
