/*
 * Shows a titled, horizontally scrolling row of images described by JSON. `setDataJson` fills the
 * header fields and `setDataListJson` fills the items. `attachViews` then wires the `RecyclerView`
 * and copies both into the views once. Both setters must therefore run first. Taps on an item or
 * on the "more" label pass the non-blank `jumpUrl` to `JumpRouter`.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.HorizontalImgStyle1Adapter
import com.torrerix.component.data.HorizontalImgStyle1Data
import com.torrerix.component.data.HorizontalStyle1Data
import com.torrerix.component.databinding.ComponentViewHorizontalImageBinding
import unnamed.JumpRouter
import unnamed.StringDecoder
import unnamed.StringUtils

class HorizontalImgStyle1View @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) :
    JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent, then added as the only child in `init`.
     */
    val binding = ComponentViewHorizontalImageBinding.inflate(LayoutInflater.from(context))
    private var dataList: List<HorizontalImgStyle1Data> = ArrayList()
    private var data = HorizontalStyle1Data()
    private val adapter = HorizontalImgStyle1Adapter()

    init {
        addView(binding.root)
    }

    private fun bindViewContent() {
        // `themeColor` must be a string `Color.parseColor` accepts, such as "#FF8800", otherwise
        // this throws.
        binding.tvTitle.setTextColor(Color.parseColor(data.themeColor))
        // The value is in sp, the default unit of `setTextSize`.
        binding.tvTitle.setTextSize(16f)
        binding.tvMore.setText(StringDecoder.decode(""))
        binding.tvTitle.setText(data.title)
        // With an empty list the adapter is left untouched, so it shows no items.
        if (dataList.isNotEmpty()) {
            adapter.setList(dataList)
        }
    }

    private fun setupRecycler() {
        binding.rvImages.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvImages.setAdapter(adapter);
        // `position` indexes `dataList`, the same list passed to the adapter, so the two stay
        // aligned.
        adapter.setOnItemClickListener { adapter, view, position ->
            run {
                val jumpUrl = dataList[position].jumpUrl
                // Null or blank URLs make the tap do nothing.
                if (jumpUrl != null && !StringUtils.isBlank(jumpUrl)) {
                    JumpRouter.jump(context, jumpUrl)
                }
            }
        }
        // The "more" label navigates with the header's own `jumpUrl`, not an item's.
        binding.tvMore.setOnClickListener {
            if (data.jumpUrl != null && !StringUtils.isBlank(data.jumpUrl!!)) {
                JumpRouter.jump(context, data.jumpUrl!!)
            }
        }
    }

    override fun attachViews() {
        this.setupRecycler()
        this.bindViewContent()
    }

    override fun setDataJson(dataJson: String) {

        if (!StringUtils.isBlank(dataJson)) {
            data = Gson().fromJson(dataJson, HorizontalStyle1Data::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (!StringUtils.isBlank(dataListJson)) {
            // The `TypeToken` keeps the generic element type, so Gson builds
            // `HorizontalImgStyle1Data` objects rather than generic maps.
            dataList = Gson().fromJson<List<HorizontalImgStyle1Data>>(
                dataListJson, object : TypeToken<List<HorizontalImgStyle1Data>>() {}.getType()
            )
        }
    }

    override fun onViewResume() {}

    override fun setViewJson(viewJson: String) {}

    override fun onViewPause() {}

    override fun onViewDestroy() {}

}
