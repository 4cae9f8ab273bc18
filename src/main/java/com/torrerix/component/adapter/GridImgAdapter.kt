/*
 * Shows a list of image URL strings as images of one fixed size and corner radius, all taken from
 * the shared GridImgConfig. For each row, convert sizes the view from dp, sets its radius, then
 * loads the URL into it.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.databinding.ComponentItemGridImgBinding

import unnamed.GridImgConfig
import unnamed.ImageLoader

class GridImgAdapter(val buildData: GridImgConfig) :
    BaseQuickAdapter<String, GridImgAdapter.ViewHolder>(R.layout.component_item_grid_img) {
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ComponentItemGridImgBinding.bind(view)
    }

    /**
     * The result is truncated, not rounded: 3 dp at density 1.5 gives 4.5, so it returns 4 px.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    override fun convert(holder: ViewHolder, item: String) {
        with(holder.binding) {
            // New params are set on every bind, so recycled views always match the config.
            iv.layoutParams = ViewGroup.LayoutParams(
                dpToPx(buildData.width, context),
                dpToPx(buildData.height, context)
            )

            // The radius is passed as stored, without going through dpToPx.
            iv.setRadius(buildData.radius)

            ImageLoader.with(context).load(item).into(iv)
        }
    }
}
