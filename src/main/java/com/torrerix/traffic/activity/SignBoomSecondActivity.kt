/*
 * Shows a sequence of image-and-text pages read from the launching intent, one page at a time.
 * initListeners wires the buttons, then calls initDataContent to fill dataList, pageCount and the
 * start index before the first updateView. The add and loose handlers move currentIndex and
 * redraw. updateView sets each control's visibility from whether currentIndex is the first, a
 * middle or the last page. Both button and imageView leave through back navigation.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomSecondLayoutBinding

import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.StringUtils

class SignBoomSecondActivity : BaseActivity<TrafficSignBoomSecondLayoutBinding>() {
    /**
     * Zero-based position in dataList. It stays at least 0 because loose is visible only when the
     * index is between 0 and pageCount - 1, exclusive of both.
     */
    var currentIndex: Int = 0

    /**
     * 页面总数。
     */
    var pageCount: Int = 0

    /**
     * 数据列表，存储了所有页面的数据。
     */
    val dataList: MutableList<SmallData> = mutableListOf()

    /**
     * 根据当前索引更新视图。
     */
    fun updateView() {
        // Requires an element at currentIndex. An empty list or an intent index past the end makes
        // this lookup throw.
        val smallData = dataList[currentIndex]
        binding.run {
            ImageLoader.with(this@SignBoomSecondActivity).load(smallData.url)
                .into(image)
            imageText.text = smallData.text
            // Index 0 is tested first, so with one page the first-page layout applies: add stays
            // visible, but clicking it leaves currentIndex at 0.
            if (currentIndex == 0) {
                add.visibility = View.VISIBLE
                loose.visibility = View.INVISIBLE
                textPosition.text = "${currentIndex + 1}/$pageCount"
                button.visibility = View.INVISIBLE
            } else if (currentIndex < pageCount - 1) {
                loose.visibility = View.VISIBLE
                add.visibility = View.VISIBLE
                textPosition.text = "${currentIndex + 1}/$pageCount"
                button.visibility = View.INVISIBLE
            } else if (currentIndex >= pageCount - 1) {
                add.visibility = View.INVISIBLE
                loose.visibility = View.INVISIBLE
                textPosition.text = StringDecoder.decode("")
                textPosition.textSize = 24f
                button.visibility = View.VISIBLE
            }
        }


    }

    /**
     * 设置点击事件，加载数据并显示当前页。
     */
    override fun initListeners() {
        binding.button.setOnClickListener {
            onBackPressed()
        }
        binding.imageView.setOnClickListener {
            onBackPressed()
        }
        binding.add.setOnClickListener {
            // Keeps currentIndex at most pageCount - 1. updateView still redraws when the guard
            // fails.
            if (currentIndex < pageCount - 1) {
                currentIndex++
            }
            updateView()

        }
        binding.loose.setOnClickListener {
            currentIndex--
            updateView()

        }

        // Data must be loaded before the first updateView, which reads dataList.
        initDataContent()
        updateView()
    }

    /**
     * 初始化数据，读取背景、主题色、数据列表与初始位置。
     */
    fun initDataContent() {
        (intent.getStringExtra(StringDecoder.decode("g89gLglBUwA3w3zoalRPKmFAag6pMZ7F")) ?: "").let {
            if (!StringUtils.isEmpty(it)) GlideUtils.loadBg(
                this,
                binding.root,
                it
            )
        }
        // A missing or empty colour becomes null, so parseColor only receives a non-empty string.
        val themeColor = (intent.getStringExtra(StringDecoder.decode("g89gLglBUwA3w3zoalRPKmFAag6pA7s5lHxX6ND+")) ?: StringDecoder.decode("")).takeUnless {
            StringUtils.isEmpty(it)
        }
        themeColor?.let { binding.button.setTextColor(Color.parseColor(it)) }
        // The TypeToken supplies the generic List<SmallData> type that Gson needs to parse the
        // JSON extra.
        dataList.addAll(
            Gson().fromJson<List<SmallData>>(
                intent.getStringExtra(StringDecoder.decode("g89gLglBUwA3w3zoalRPKmFA5LifV7cd82anQu7q")),
                object :
                    com.google.gson.reflect.TypeToken<List<SmallData>>() {}.type
            )
        )
        pageCount = dataList.size


        // The start page defaults to 0 when the extra is absent and is not range-checked here.
        val initIndex = intent.getIntExtra(StringDecoder.decode("g89gLglBUwA3w3zoalRPKmFA/5q+EkgomRVHPj8y"), 0)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + initIndex)
        currentIndex = initIndex


    }

    override fun createBinding(): TrafficSignBoomSecondLayoutBinding {
        return TrafficSignBoomSecondLayoutBinding.inflate(LayoutInflater.from(this))
    }

}
