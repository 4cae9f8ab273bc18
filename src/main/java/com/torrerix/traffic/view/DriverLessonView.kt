/*
 * Shows a driver-lesson panel of four image entries and a two-tab selector, configured from JSON.
 * setDataJson parses the JSON into viewData, and initView then loads default images and runs init.
 * init applies viewData's theme colour and image URLs, wires the clicks and starts collecting the
 * view model's mode. Each image click opens DriverClassActivity with a destination, the current
 * mode plus one and viewData as extras. Tab clicks change the view model's mode, and the mode
 * collector recolours both tabs; setDataJson has to be called before initView, since init reads
 * viewData only once.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficViewDriverLessonBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel
import kotlinx.coroutines.launch
import unnamed.DimensionConverter
import unnamed.ImageLoader
import unnamed.StringDecoder

class DriverLessonView(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    constructor(context: Context) : this(context, null)

    /**
     * Null until setDataJson succeeds; while it is null, init keeps the grey theme and the images
     * requested by loadImages, and every click puts null in the viewData extra.
     */
    private var viewData: DriverLessonViewData? = null

    // --- Inflate Layout ---
    private val binding =
        TrafficViewDriverLessonBinding.inflate(LayoutInflater.from(context)) // Inflate
    private val viewModel = DriverClassViewModel()
    /**
     * Default tab colour, replaced in init when viewData supplies a colour; the mode collector
     * reads this field each time it recolours the tabs.
     */
    private var themeColor = Color.GRAY
    
    // --- Initialize Content (Listeners, etc.) ---
    private fun init() {
        FileReadUtils.init(context.applicationContext)
        DatabaseProvider.setContext(context.applicationContext)
        DimensionConverter.init(context.applicationContext)
        addView(binding.root)
        // Runs after loadImages, so these URLs are requested into the same ImageViews afterwards.
        // Color.parseColor accepts forms such as "#3F51B5" or "#803F51B5" and throws
        // IllegalArgumentException for any other string, which would stop init before any listener
        // is set.
        viewData?.let { data ->
            themeColor = Color.parseColor(data.themeColor)
            ImageLoader.with(context).load(data.orderImgUrl).into(binding.orderImage)
            ImageLoader.with(context).load(data.wrongImgUrl).into(binding.wrongQueImage)
            ImageLoader.with(context).load(data.choose100ImgUrl).into(binding.choose100Image)
            ImageLoader.with(context).load(data.skillImgUrl).into(binding.skillImage)
            binding.topTab.setBackgroundColor(themeColor)
        }
        viewModel.updateCompletedQuestions()
        viewModel.initDatabase(context)
        // The order and choose-100 entries open the same destination and differ only in the int
        // extra, 1 versus 2; the skill and wrong-question entries send no such extra. The mode
        // extra is shifted by one, so mode 0 is sent as 1 and mode 1 as 2.
        binding.orderImage.setOnClickListener {
            val intent = Intent(context, DriverClassActivity::class.java)
                .putExtra(
                    StringDecoder.decode("0f16050c32152b1240202136292b010a0d18361901"),
                    DriverClassFragmentDestination.Entry1.description
                )
                .putExtra(StringDecoder.decode("410e3813212c3c0e2738183c202910011a0c"), 1)
                .putExtra(StringDecoder.decode("101f0b18293219"), viewModel.mode.value + 1)
            .putExtra(StringDecoder.decode("0b2f3b363f3b3725263920"), viewData)

            context.startActivity(intent)
        }
        binding.choose100Image.setOnClickListener {
            val intent = Intent(context, DriverClassActivity::class.java)
                .putExtra(
                    StringDecoder.decode("0f16050c32152b1240202136292b010a0d18361901"),
                    DriverClassFragmentDestination.Entry1.description
                )
                .putExtra(StringDecoder.decode("410e3813212c3c0e2738183c202910011a0c"), 2)
                .putExtra(StringDecoder.decode("101f0b18293219"), viewModel.mode.value + 1)
                .putExtra(StringDecoder.decode("0b2f3b363f3b3725263920"), viewData)

            context.startActivity(intent)
        }
        binding.skillImage.setOnClickListener {
            val intent = Intent(context, DriverClassActivity::class.java)
                .putExtra(
                    StringDecoder.decode("0f16050c32152b1240202136292b010a0d18361901"),
                    DriverClassFragmentDestination.Skill1.description
                )
                .putExtra(StringDecoder.decode("101f0b18293219"), viewModel.mode.value + 1)
                .putExtra(StringDecoder.decode("0b2f3b363f3b3725263920"), viewData)
            context.startActivity(intent)
        }
        binding.wrongQueImage.setOnClickListener {
            val intent = Intent(context, DriverClassActivity::class.java)
                .putExtra(
                    StringDecoder.decode("0f16050c32152b1240202136292b010a0d18361901"),
                    DriverClassFragmentDestination.Wrong1.description
                )
                .putExtra(StringDecoder.decode("101f0b18293219"), viewModel.mode.value + 1)
                .putExtra(StringDecoder.decode("0b2f3b363f3b3725263920"), viewData)
            context.startActivity(intent)
        }
        // The first tab selects mode 0 and the second selects mode 1; only the collector below
        // changes the tab colours.
        binding.sub1Text.setOnClickListener { viewModel.setMode(0) }
        binding.sub4Text.setOnClickListener { viewModel.setMode(1) }

        //  监听两个tab的切换
        lifecycleScope.launch {
            // For mode 0 the first tab turns white with theme-coloured text, and the second takes
            // the theme background with white text; mode 1 swaps the two. Collection ends when
            // lifecycleScope is cancelled.
            viewModel.mode.collect { mode ->
                if (mode == 0) {
                    binding.sub4Text.setBackgroundColor(themeColor)
                    binding.sub1Text.setBackgroundColor(
                        Color.WHITE
                    )
                    binding.sub1Text.setTextColor(themeColor)
                    binding.sub4Text.setTextColor(
                        Color.WHITE
                    )
                } else {
                    binding.sub1Text.setBackgroundColor(themeColor)
                    binding.sub4Text.setBackgroundColor(
                        Color.WHITE
                    )
                    binding.sub4Text.setTextColor(themeColor)
                    binding.sub1Text.setTextColor(
                        Color.WHITE
                    )
                }
            }
        }
        lifecycleScope.launch {
            viewModel.completedType1.collect { completedType1 ->
                if (viewModel.mode.value == 0) {
                }
            }
        }
        lifecycleScope.launch {
            viewModel.completedType2.collect { completedType2 ->
                if (viewModel.mode.value == 0) {
                }
            }
        }
    }

    private fun loadImages() {
        ImageLoader.with(context.applicationContext).load(StringDecoder.decode(""))
            .into(binding.orderImage)
        ImageLoader.with(context.applicationContext)
            .load(StringDecoder.decode("")).into(binding.wrongQueImage)
        ImageLoader.with(context.applicationContext).load(StringDecoder.decode(""))
            .into(binding.choose100Image)
        ImageLoader.with(context.applicationContext).load(StringDecoder.decode(""))
            .into(binding.skillImage)
    }

    /**
     * Default images are requested before init, so when viewData is present its URLs are loaded
     * into the same views afterwards.
     */
    override fun initView() {
        loadImages()
        init()
    }

    override fun clearData() {
    }

    override fun refreshData() {
    }

    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        // Gson maps the JSON fields onto DriverLessonViewData; malformed JSON throws
        // JsonSyntaxException before the assignment, which leaves the previous viewData in place.
        viewData = gson.fromJson(dataJson, DriverLessonViewData::class.java)

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onDetach() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

}
