/*
 * Lists OptionItem answers as text rows and reports each tap to the callback with the row's
 * position and option text. updateItems swaps in a whole new list and redraws every row.
 * onBindViewHolder colours a row only while it is selected.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.R
import com.torrerix.component.view.JourneyWestQueView

import unnamed.StringDecoder

class JourneyWestQueAdapter(private var items: List<JourneyWestQueView.OptionItem>, private val onItemClicked: (Int, String) -> Unit) : RecyclerView.Adapter<JourneyWestQueAdapter.ViewHolder>() {

    /**
     * notifyDataSetChanged rebinds every row because the list reference is replaced, with no
     * per-item diff.
     */
    fun updateItems(newItems: List<JourneyWestQueView.OptionItem>) {
        this.items = newItems
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.option

        // Selected options are tinted by whether they are correct
        if (!item.selected) {
            // A colour of 0 is fully transparent, which clears any tint left on a recycled row.
            holder.textView.setBackgroundColor(0)
        } else {
            // A correct value of false or null both give red.
            if (item.correct == true) {
                holder.textView.setBackgroundColor(Color.GREEN)
            } else {
                holder.textView.setBackgroundColor(Color.RED)
            }
        }

        holder.itemView.setOnClickListener {
            // The position is captured at bind time; it stays current because updateItems rebinds
            // all rows.
            onItemClicked(position, item.option)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.journey_west_que_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.west_item_text)
    }
}
