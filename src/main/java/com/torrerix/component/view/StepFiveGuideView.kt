/*
 * Shows a guide screen with a back button that finishes the host activity, a title and a vertical
 * list of guide entries, all chosen by the chess type in the data given to setDataJson. initLayout
 * builds the list once from guideData as it stands at that moment, so setDataJson has to run
 * before initLayout for any entries to appear. When the adapter reports a video path, the view
 * starts StepFiveGuideActivity with that path and the whole guide data. View JSON, list JSON,
 * reset, release and detach are all ignored.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.activity.StepFiveGuideActivity
import com.torrerix.component.adapter.StepFiveGuideAdapter
import com.torrerix.component.data.StepFiveGuideAdapterData
import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ComponentStepFiveGuideViewBinding

import unnamed.ImageLoader
import unnamed.StringDecoder.decode

class StepFiveGuideView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent, so the root's XML layout params are not applied from a container;
     * initLayout attaches the root with addView.
     */
    private val binding = ComponentStepFiveGuideViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Filled only by initViewContent and handed to the adapter as the same list object. It is
     * never cleared, so it holds the entries of one chess type as long as the layout is built
     * once.
     */
    private val adapterDataList = ArrayList<StepFiveGuideAdapterData>()
    /**
     * Stays null until setDataJson runs. While it is null, no branch of the when below matches and
     * the list stays empty.
     */
    private var guideData: StepFiveGuideViewData? = null

    /**
     * Adds the binding root first, then fills it from the current guideData. Data set after this
     * call does not reach the title or the list.
     */
    override fun initLayout() {
        addView(binding.root)
        initViewContent()
    }

    private fun initViewContent() {
        ImageLoader.with(context)
            .load(decode(""))
            .into(binding.stepGuideBack)
        // The back control closes the whole host activity, not just this view.
        binding.stepGuideBack.setOnClickListener {
            activity.finish()
        }

        // The title and guide entries depend on the chess type
        when (guideData?.chessType) {
            // Type 1 yields five entries and types 2 to 4 yield four each. Any other value, or a
            // null guideData, sets no title and adds nothing, so the recycler shows an empty list.
            1 -> {
                binding.stepGuideTitle.text = decode("")
                // Each entry pairs two decoded strings. The list keeps insertion order and is
                // passed to the adapter unchanged.
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
            }
            2 -> {
                binding.stepGuideTitle.text = decode("")
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
            }
            3 -> {
                binding.stepGuideTitle.text = decode("")
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
            }
            4 -> {
                binding.stepGuideTitle.text = decode("")
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
                adapterDataList.add(
                    StepFiveGuideAdapterData(
                        decode(""),
                        decode("")
                    )
                )
            }
        }

        // With its default settings, LinearLayoutManager stacks the entries vertically.
        binding.stepGuideRecycler.layoutManager = LinearLayoutManager(context)
        // The adapter receives guideData as well as the entries, and the lambda is its callback
        // for a video path. The lambda reads the guideData property when it runs, so the started
        // activity gets the value current at that time.
        binding.stepGuideRecycler.adapter =
            StepFiveGuideAdapter(adapterDataList, guideData) { videoPath ->
                val intent = Intent(context, StepFiveGuideActivity::class.java)
                intent.putExtra(decode(""), videoPath)
                // Sending the whole data object as an extra requires StepFiveGuideViewData to be
                // Parcelable or Serializable.
                intent.putExtra(decode(""), guideData)
                // The activity is started from the host activity, so it goes onto that activity's
                // task.
                activity.startActivity(intent)
            }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Replaces guideData on every call with no emptiness check. Gson returns null for blank
        // input, which leaves guideData null.
        guideData = Gson().fromJson(dataJson, StepFiveGuideViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onReset() {
    }

    override fun onRelease() {
    }

    override fun onDetach() {
    }

}
