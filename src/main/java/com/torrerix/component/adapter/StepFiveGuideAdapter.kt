/*
 * RecyclerView adapter that shows a fixed list of title and content pairs and passes the tapped
 * row's title to a callback. onCreateViewHolder inflates each row, tints its detail text from the
 * optional theme color and attaches one click listener per holder; onBindViewHolder then fills
 * title and content for the row's position. Because holders are recycled, the click reports
 * whatever title the holder shows when it is tapped.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.StepFiveGuideAdapterData
import com.torrerix.component.data.StepFiveGuideViewData

class StepFiveGuideAdapter(
    val items: List<StepFiveGuideAdapterData>,
    val viewData: StepFiveGuideViewData?,
    val callback: (String) -> Unit
) : RecyclerView.Adapter<StepFiveGuideAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        holder.contentView.text = item.content
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.step_five_guide_item, parent, false)
        val viewHolder = ViewHolder(view)
        viewHolder.apply {
            // Only the detail text is tinted, once per holder at creation; a null viewData or
            // themeColor leaves the layout's color, and Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            viewData?.themeColor?.let { detailView.setTextColor(Color.parseColor(it)) }
        }
        viewHolder.itemView.setOnClickListener {
            // Reads the title from the view rather than from items, so the reported string always
            // matches the row currently shown.
            callback.invoke(viewHolder.titleView.text.toString())
        }

        return viewHolder
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.step_five_guide_adapter_title)
        val contentView: TextView = view.findViewById(R.id.step_five_guide_adapter_content)
        val detailView: TextView = view.findViewById(R.id.step_five_guide_adapter_detail)
    }
}
