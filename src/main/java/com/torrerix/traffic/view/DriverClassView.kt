/*
 * Shows a configurable driving-theory practice panel. The host first calls setDataJson, which
 * parses the JSON into data and copies the background and theme fields into styleData. onInitView
 * then attaches the inflated layout, loads six entry images, wires the click handlers and collects
 * the view model's mode flow to highlight one of two tabs. Four of the entries start
 * DriverClassActivity with extras that carry the current mode and styleData, and two open
 * configured URLs. setDataJson has to run before onInitView, because initViewContent reads data
 * only once.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.data.DriverClassViewData
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficViewDriverClassBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel

import kotlinx.coroutines.launch

import unnamed.DimensionConverter
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.UrlJumper

class DriverClassView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {
    /**
     * The layout is inflated without a parent and becomes part of this view only when
     * initViewContent calls addView.
     */
    val binding = TrafficViewDriverClassBinding.inflate(LayoutInflater.from(context))
    var data = DriverClassViewData()
    private val viewModel = DriverClassViewModel()
    /**
     * Parsed from the default DriverClassViewData color before any JSON arrives, then parsed again
     * from the loaded data in initViewContent. Color.parseColor throws IllegalArgumentException on
     * an unparseable string, so a bad default fails at construction.
     */
    private var themeColor = Color.parseColor(data.themeColor)

    /**
     * Empty input leaves both data and styleData as they were. Non-empty input replaces the whole
     * data object with the Gson result.
     */
    override fun setDataJson(dataJson: String) {
        if (!StringUtils.isEmpty(dataJson)) {
            data = Gson().fromJson(dataJson, DriverClassViewData::class.java)
            // Only these four fields are copied. styleData is sent as an extra with each activity
            // launch, so the opened screen receives this panel's background and theme settings.
            styleData.bgImgUrl = data.bgImgUrl
            styleData.themeColor = data.themeColor
            styleData.bgColorEnd = data.bgColorEnd
            styleData.bgColorStart = data.bgColorStart
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onInitView() {
        initViewContent()
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun onDetach() {
    }

    /**
     * The gradient is applied only when both endpoints are non-empty, and a single color is
     * ignored. For example, a start of #FFFFFF and an end of #000000 give white at the top fading
     * to black at the bottom.
     */
    private fun applyBackground(){
        if(!StringUtils.isEmpty(data.bgImgUrl)){
            GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        }
        if(!StringUtils.isEmpty(data.bgColorStart) && !StringUtils.isEmpty(data.bgColorEnd)){
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd)))
            binding.root.background = gradientDrawable
        }
    }


    private fun initViewContent(){
        // These helpers are given the application context rather than the view's context, before
        // the view model touches the database below.
        FileReadUtils.init(context.applicationContext)
        DatabaseProvider.context = context.applicationContext
        DimensionConverter.initialize(context.applicationContext)
        addView(binding.root)

        // GONE removes the wrong-question entry from the layout, so the surrounding items close
        // the gap instead of leaving empty space.
        binding.wrongQue.visibility = if(data.wrongSetEnable) View.VISIBLE else View.GONE

        themeColor = Color.parseColor(data.themeColor)
        ImageLoader.with(context).load(data.orderImgUrl).into(binding.order)

        ImageLoader.with(context).load(data.wrongImgUrl).into(binding.wrongQue)

        ImageLoader.with(context).load(data.choose100ImgUrl).into(binding.choose100)

        ImageLoader.with(context).load(data.skillImgUrl).into(binding.skill)

        ImageLoader.with(context).load(data.simulationUrl).into(binding.simulateExam)

        ImageLoader.with(context).load(data.mustUrl).into(binding.mustKnow)

        viewModel.updateCompletedQuestions()
        viewModel.initDatabase(context)

        binding.order.setOnClickListener { launchOrderPractice() }
        binding.choose100.setOnClickListener { launchChoose100Practice() }

        binding.skill.setOnClickListener { launchSkill1() }

        binding.wrongQue.setOnClickListener { launchWrongQuestions() }

        binding.mustKnow.setOnClickListener { openMustJumpUrl() }

        binding.simulateExam.setOnClickListener { openSimulateJumpUrl() }
        binding.sub1.setOnClickListener { selectFirstTab() }
        binding.sub4.setOnClickListener { selectSecondTab() }

        // Mode 0 bolds the first tab and shows its indicator, and any other value selects the
        // second tab. INVISIBLE keeps the hidden indicator's space, so the tabs do not shift when
        // switching.
        lifecycleScope.launch {
            viewModel.mode.collect { mode ->
                if (mode == 0) {
                    binding.sub1.setTypeface(null, Typeface.BOLD)
                    binding.sub4.setTypeface(null, Typeface.NORMAL)
                    binding.sub1Select.visibility = View.VISIBLE
                    binding.sub4Select.visibility = View.INVISIBLE
                } else {
                    binding.sub1.setTypeface(null, Typeface.NORMAL)
                    binding.sub4.setTypeface(null, Typeface.BOLD)
                    binding.sub1Select.visibility = View.INVISIBLE
                    binding.sub4Select.visibility = View.VISIBLE
                }
            }
        }

        lifecycleScope.launch {
            viewModel.completedType1.collect { completed ->
                val type = viewModel.mode.value
            }
        }
        lifecycleScope.launch {
            viewModel.completedType2.collect { completed ->
                val type = viewModel.mode.value
            }
        }

    }

    /**
     * Filled by setDataJson and passed along unchanged with every launch intent.
     */
    val styleData = DriverLessonViewData()

    /**
     * Each launch sends viewModel.mode.value + 1 under the same decoded key, so tab 0 sends 1 and
     * tab 1 sends 2.
     */
    private fun launchOrderPractice() {
        val intent = Intent(context, DriverClassActivity::class.java).apply {
            putExtra(StringDecoder.decode("0f16050c32152b1240202136292b010a0d18361901"), DriverClassFragmentDestination.Entry1.description)
            // This extra separates the two practice entries that share the same destination: it is
            // 1 here and 2 in launchChoose100Practice.
            putExtra(StringDecoder.decode("410e3813212c3c0e2738183c202910011a0c"), 1)
            putExtra(StringDecoder.decode("101f0b18293219"), viewModel.mode.value + 1)
            putExtra(StringDecoder.decode("0b2f3b363f3b3725263920"), styleData)
        }
        context.startActivity(intent)
    }

    private fun launchChoose100Practice() {
        val intent = Intent(context, DriverClassActivity::class.java).apply {
            putExtra(StringDecoder.decode("0f16050c32152b1240202136292b010a0d18361901"), DriverClassFragmentDestination.Entry1.description)
            putExtra(StringDecoder.decode("410e3813212c3c0e2738183c202910011a0c"), 2)
            putExtra(StringDecoder.decode("101f0b18293219"), viewModel.mode.value + 1)
            putExtra(StringDecoder.decode("0b2f3b363f3b3725263920"), styleData)

        }
        context.startActivity(intent)
    }

    /**
     * Skill and wrong-question launches omit the practice-type extra and send only the
     * destination, the mode and styleData.
     */
    private fun launchSkill1() {
        val intent = Intent(context, DriverClassActivity::class.java).apply {
            putExtra(StringDecoder.decode("0f16050c32152b1240202136292b010a0d18361901"), DriverClassFragmentDestination.Skill1.description)
            putExtra(StringDecoder.decode("101f0b18293219"), viewModel.mode.value + 1)
            putExtra(StringDecoder.decode("0b2f3b363f3b3725263920"), styleData)
        }
        context.startActivity(intent)
    }

    private fun launchWrongQuestions() {
        val intent = Intent(context, DriverClassActivity::class.java).apply {
            putExtra(StringDecoder.decode("0f16050c32152b1240202136292b010a0d18361901"), DriverClassFragmentDestination.Wrong1.description)
            putExtra(StringDecoder.decode("101f0b18293219"), viewModel.mode.value + 1)
            putExtra(StringDecoder.decode("0b2f3b363f3b3725263920"), styleData)
        }
        context.startActivity(intent)
    }

    private fun openSimulateJumpUrl() {
        // A null URL is replaced with an empty string before it reaches UrlJumper.
        UrlJumper.openUrl(context, data.simulateJumpUrl ?: "")
    }

    private fun openMustJumpUrl() {
        UrlJumper.openUrl(context, data.mustJumpUrl ?: "")
    }

    /**
     * Tab clicks only update the view model. The mode collector restyles the tabs, and the next
     * launch reads the new mode.
     */
    private fun selectFirstTab() {
        viewModel.setMode(0)
    }

    private fun selectSecondTab() {
        viewModel.setMode(1)
    }
}
