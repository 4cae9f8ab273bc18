/*
 * Shows one saying at a time (its idiom, origin, explanation and introduction) from a list fetched
 * through JsonViewModel, styled from JSON view data. setDataJson must run before setup, because
 * setup styles the widgets from viewData, starts the fetch and wires the control button. Each
 * delivered list replaces showDataList and redraws at currentIndex, and each click advances that
 * index. saveState and restoreState keep currentIndex in MmkvHelper, so the same saying can come
 * back.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.CleverSmartSayingShowData
import com.torrerix.component.data.CleverSmartSayingViewData
import com.torrerix.component.databinding.ComponentCleverSmartSayingViewBinding
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.ImageLoader
import unnamed.MmkvHelper

public class CleverSmartSayingView : JsonBaseView {

    /**
     * Parsed in setDataJson and null until then; in that case applyStyle falls back to default
     * colors and the fetch is sent with an empty code.
     */
    private var viewData: CleverSmartSayingViewData? = null
    private val binding: ComponentCleverSmartSayingViewBinding
    /**
     * Position in showDataList of the saying on screen; after a click or restoreState it may
     * exceed the list size, and refreshContent wraps it back to 0.
     */
    private var currentIndex = 0

    private var showDataList: List<CleverSmartSayingShowData> = arrayListOf()

    @JvmOverloads
    public constructor(context: Context, attributeSet: AttributeSet? = null) : super(
        context, attributeSet
    ) {
        // Inflates the layout and attaches it at once, so every binding view exists before any
        // setter or setup runs.
        val inflater = LayoutInflater.from(context)
        binding = ComponentCleverSmartSayingViewBinding.inflate(inflater)
        addView(binding.root)
    }

    private fun getHttpData() {
        val viewModel = JsonViewModel()
        // An empty delivered list still replaces showDataList but leaves the text on screen
        // unchanged.
        viewModel.dataList.observe(this) { value ->
            showDataList = value as List<CleverSmartSayingShowData>
            if (showDataList.isNotEmpty()) refreshContent()
        }
        viewModel.getDataList(
            viewData?.dataCode ?: "", 1, 50, CleverSmartSayingShowData::class.java, viewModel.dataList
        )
    }

    private fun applyStyle() {
        // A non-empty themeColor goes through Color.parseColor, which throws on a string it cannot
        // read; otherwise the control keeps the text color set by its layout.
        val primeColor = viewData?.themeColor?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: binding.sayingControl.currentTextColor
        val contentBgColor = viewData?.docColor?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
        ImageLoader.with(context).load(viewData?.docImgUrl).intoImageView(binding.sayingTopDecorateImg)
        ImageLoader.with(context).load(viewData?.docImgUrl).intoImageView(binding.sayingBtmDecorateImg)
        ImageLoader.with(context).load(viewData?.titleImgUrl).intoImageView(binding.sayingTopTitleImg)
        binding.sayingTopTitleText.setTextColor(primeColor)
        binding.sayingTopTitleOut.setTextColor(primeColor)
        binding.sayingTopTitleExplain.setTextColor(primeColor)
        binding.sayingBtmTitleText.setTextColor(primeColor)
        binding.sayingControl.setTextColor(primeColor)
        binding.sayingContentContainer.setBackgroundColor(contentBgColor)
        binding.sayingBtmContentContainer.setBackgroundColor(contentBgColor)
        getHttpData()
    }

    private fun refreshContent() {
        binding.sayingBtmContentText.movementMethod = ScrollingMovementMethod.getInstance()
        if (this.showDataList.isNotEmpty()) {
            // Example: with 3 sayings and currentIndex 2, a click makes it 3, which is reset here
            // to 0, so the sayings cycle.
            if (currentIndex >= showDataList.size) {
                currentIndex = 0
            }
            binding.sayingTopTitleText.text = showDataList[currentIndex].idiom
            binding.sayingTopTitleOutText.text = showDataList[currentIndex].origin
            binding.sayingTopTitleExplainText.text = showDataList[currentIndex].explanation
            binding.sayingBtmContentText.text = showDataList[currentIndex].introduction
        } else {
            // With no data yet, this asks for the list again; the observer calls back into this
            // method once a non-empty list arrives.
            getHttpData()
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        this.viewData = Gson().fromJson(dataJson, CleverSmartSayingViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setup() {
        ImageLoader.with(context)
            .load("")
            .intoImageView(binding.sayingBtmTitleImg)
        applyStyle()
        refreshContent()
        binding.sayingControl.setOnClickListener {
            currentIndex++
            refreshContent()
        }
    }

    override fun onRefresh() {
    }

    override fun saveState() {
        // Only currentIndex is stored; the list itself is fetched again after a restore.
        MmkvHelper.getInstance(context).putInt("", currentIndex)
    }

    override fun restoreState() {
        this.currentIndex = MmkvHelper.getInstance(context).getInt("", 0)
    }
}
