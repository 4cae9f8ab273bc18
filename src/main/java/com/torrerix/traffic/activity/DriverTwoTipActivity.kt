/*
 * Builds a tip page from two intent extras: an item holding titled entries, and type display data
 * that gives colours and the background. Each entry becomes a numbered CusIvTextView added to
 * viewContainer, with its tip text and the theme colour behind its number. Each of its sub-entries
 * that has a title becomes a numbered CusIvTextView2. These go inside that view's llChildContainer
 * and show an image only when a URL exists. The back button closes the activity.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverTwoDataItem
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverTwoTipBinding
import com.torrerix.traffic.view.CusIvTextView
import com.torrerix.traffic.view.CusIvTextView2
import unnamed.DimensionConverter
import unnamed.StringDecoder
import unnamed.StringUtils

class DriverTwoTipActivity : BaseActivity<TrafficActivityDriverTwoTipBinding>() {
    private var item: DriverTwoDataItem? = null
    private var typeData: DriverTypeExamViewData? = null

    override fun onViewInflate() {
        // The plain as cast throws when the extra is absent or of another type, so this screen
        // expects both extras to be supplied.
        item = intent.getSerializableExtra(StringDecoder.decode("")) as DriverTwoDataItem
        // This key is the decoded string followed by the class's full name, so it differs from the
        // item's key.
        typeData = intent.getSerializableExtra(StringDecoder.decode("") + DriverTypeExamViewData::class.java.name) as DriverTypeExamViewData
        binding.run {
            item?.let { item ->
                typeData?.let { typeData ->
                    val bgColor = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(typeData.bgColorStart),
                            Color.parseColor(typeData.bgColorEnd)
                        )
                    )
                    if (!StringUtils.isEmpty(typeData.bgImgUrl)) {
                        GlideUtils.loadImage(typeData.bgImgUrl, this.root)
                    } else {
                        root.background = bgColor
                    }
                    titleView.text = item.title
                    backButton.setOnClickListener {
                        finish()
                    }
                    // Clearing first means repeated inflation does not stack duplicate entry
                    // views.
                    viewContainer.removeAllViews()
                    for ((index, info) in item.data.withIndex()) {
                        val view = CusIvTextView(this@DriverTwoTipActivity)
                        view.setContent(info.titleSecond)
                        view.setTipContent(info.tip)
                        // Indexes 0 to 9 (numbers 1 to 10) get the decoded prefix before the
                        // number, and later ones show the bare number. For example, index 9 gives
                        // prefix + "10" and index 10 gives "11".
                        view.setNumber(if (index < 10) {
                            StringDecoder.decode("") + (index + 1)
                        } else {
                            (index + 1).toString()
                        })
                        view.setNumberBg(typeData.themeColor)
                        view.layoutParams = android.widget.LinearLayout.LayoutParams(
                            android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                            android.widget.LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Each entry is inset 40 dp on the left, top and right, with no bottom
                            // margin, so the top margin spaces consecutive entries.
                            setMargins(
                                DimensionConverter.dp2px(40f),
                                DimensionConverter.dp2px(40f),
                                DimensionConverter.dp2px(40f),
                                0
                            )
                        }
                        viewContainer.addView(view)

                        // 添加子内容
                        if (info.dataSecond.isNotEmpty()) {
                            for ((index2, data) in info.dataSecond.withIndex()) {
                                // Sub-entries with an empty titleThird are skipped, but index2
                                // still advances. With three sub-entries where the second has no
                                // title, the numbers shown are 1 and 3.
                                if (data.titleThird.isNotEmpty()) {
                                    val infoView = CusIvTextView2(this@DriverTwoTipActivity)
                                    infoView.setContent(data.titleThird)
                                    infoView.setNumber((index2 + 1).toString())
                                    infoView.setNumberBg(typeData.themeColor)
                                    // When there is no image URL, the image area is hidden so only
                                    // the text and number remain.
                                    if (data.imgUrl.isNotEmpty()) {
                                        infoView.setImg(data.imgUrl)
                                    } else {
                                        infoView.hideImage()
                                    }
                                    // Sub-entry views are nested inside the entry view's own child
                                    // container rather than in viewContainer. The container is
                                    // looked up again for each sub-entry.
                                    view.findViewById<android.widget.LinearLayout>(R.id.llChildContainer)
                                        .addView(infoView)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The binding is inflated with the activity's own layoutInflater.
     */
    override fun inflateBinding(): TrafficActivityDriverTwoTipBinding {
        return TrafficActivityDriverTwoTipBinding.inflate(layoutInflater)
    }
}
