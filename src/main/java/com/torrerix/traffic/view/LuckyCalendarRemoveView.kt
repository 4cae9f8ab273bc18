/*
 * Shows a daily calendar card by fetching calendar JSON over HTTP on an IO coroutine, then parsing
 * it and filling the views on the main thread. setDataJson supplies the per-season image URLs in
 * removeViewData, and onInitialize starts the fetch. When the response arrives, the card is filled
 * only if removeViewData is already set at that moment. The current month picks which one of the
 * four season images gets its selected image and visible label.
 */
package com.torrerix.traffic.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.LuckyCalendarData
import com.torrerix.traffic.data.LuckyRemoveCalendarViewData
import com.torrerix.traffic.databinding.TrafficLuckyRemoveViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ImageLoader
import unnamed.StringDecoder
import java.io.IOException

class LuckyCalendarRemoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {

    /**
     * Season image URLs, both selected and unselected; written by setDataJson and read only when
     * the fetch result is applied.
     */
    private var removeViewData: LuckyRemoveCalendarViewData? = null
    private val binding = TrafficLuckyRemoveViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Last parsed calendar response, assigned on the main thread.
     */
    private var calendarData: LuckyCalendarData? = null

    init {
        // The binding is inflated without a parent, so its root must be added here to appear.
        addView(binding.root)
    }

    @SuppressLint("")
    private fun initViewContent() {
        // IO dispatcher because execute() blocks the calling thread until the response arrives.
        lifecycleScope.launch(Dispatchers.IO) {
            val url = StringDecoder.decode("")
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()

            // offline or timed out: the card keeps its empty content
            val response = try { client.newCall(request).execute() } catch (e: IOException) { return@launch }
            // A non-successful status leaves the card as it is.
            if (response.isSuccessful) {
                val json = response.body?.string()
                // Views and image targets are changed only after switching to the main thread.
                withContext(Dispatchers.Main) {
                    val gson = Gson()
                    calendarData =
                        gson.fromJson(json, LuckyCalendarData::class.java)
                    removeViewData?.let {
                        // All four seasons first get their unselected image; the branch below then
                        // replaces the current season's image with its selected one.
                        ImageLoader.with(context).load(it.unselectSpringUrl).into(binding.ivSpring)
                        ImageLoader.with(context).load(it.unselectSummerUrl).into(binding.ivSummer)
                        ImageLoader.with(context).load(it.unselectAutumnUrl).into(binding.ivAutumn)
                        ImageLoader.with(context).load(it.unselectWinterUrl).into(binding.ivWinter)
                        calendarData?.let { data ->
                            binding.tvDate.text =
                                StringDecoder.decode("") + data.year + "" + data.month + "" + data.day +
                                        ""
                            binding.tvDay.text = data.day
                            binding.tvOldDate.text =
                                data.animal + StringDecoder.decode("") + data.lMonth + "" + data.lDate
                            binding.tvGzDate.text = data.gzYear + " " + data.gzMonth + " " + data.gzDate
                            binding.tvSuitContent.text = data.suit
                            binding.tvAvoidContent.text = data.avoid
                            // Throws NumberFormatException if month is not an integer string. For
                            // example, "4" falls in 3..5 and selects spring, while "12", "1" or
                            // "2" reach the else branch and select winter.
                            val month = data.month.toInt()
                            if (month in 3..5) {
                                ImageLoader.with(context).load(it.selectSpringUrl).into(binding.ivSpring)
                                // Only the current season's label is made visible; the other
                                // labels keep their layout visibility.
                                binding.tvSpring.visibility = VISIBLE
                            } else if (month in 6..8) {
                                ImageLoader.with(context).load(it.selectSummerUrl).into(binding.ivSummer)
                                binding.tvSummer.visibility = VISIBLE
                            } else if (month in 9..11) {
                                ImageLoader.with(context).load(it.selectAutumnUrl).into(binding.ivAutumn)
                                binding.tvAutumn.visibility = VISIBLE
                            } else {
                                ImageLoader.with(context).load(it.selectWinterUrl).into(binding.ivWinter)
                                binding.tvWinter.visibility = VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onInitialize() {
        // Every call starts a new fetch and a new OkHttpClient.
        initViewContent()
    }

    override fun setDataJson(dataJson: String) {
        // Only stores the URLs; nothing is redrawn until a fetch completes.
        removeViewData = Gson().fromJson(dataJson, LuckyRemoveCalendarViewData::class.java)
    }

    /**
     * No refresh behaviour; the card changes only through the fetch started in onInitialize.
     */
    override fun onRefresh() {
    }

    override fun onRelease() {
    }

    override fun onClear() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
