/*
 * Adapter for a strip of image cells, each backed by an Int state where tapping stores 1, with
 * selectedIndex marking the single cell that may be tapped next. A tap on that cell sets its state
 * to 1, moves selectedIndex one step forward, redraws both cells and passes the list and new index
 * to clickListener. Binding shows one image for the selected position and otherwise picks an image
 * by the state 0 or 1. setItems replaces the list silently, while updateItems and setSelectedIndex
 * redraw every cell.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import unnamed.ImageLoader
import unnamed.StringDecoder

class WalkEasilyDrinkAdapter(
    val context: Context,
    private var selectedIndex: Int,
    items:MutableList<Int>,
    val clickListener: (MutableList<Int>,Int) -> Unit
) : RecyclerView.Adapter<WalkEasilyDrinkAdapter.ViewHolder>() {

    var items: MutableList<Int> = items
        private set

    /**
     * No notify call here, so the caller must trigger a redraw after swapping the list.
     */
    fun setItems(list:MutableList<Int>) {
        items = list
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.walk_easily_item_img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.walk_easily_drink_item, parent, false)
        val holder =  ViewHolder(view)
        holder.itemView.setOnClickListener {
            // Only the current item can be marked; marking it moves the selection to the next one
            if (holder.adapterPosition == selectedIndex) {
                // Example: selectedIndex 2, tap on position 2 sets items[2] to 1, selectedIndex
                // becomes 3 and cells 2 and 3 redraw; after the last cell is marked no position
                // equals selectedIndex, so further taps are ignored.
                selectedIndex++
                items[holder.adapterPosition] = 1
                notifyItemChanged(holder.adapterPosition)
                notifyItemChanged(selectedIndex)
                // The same mutable list is passed, so the listener sees the mark just written.
                clickListener.invoke(items,selectedIndex)
            }
        }
        return holder
    }

    fun updateItems( dataList:MutableList<Int>) {
        items = dataList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == selectedIndex) {
            ImageLoader.with(context).load(StringDecoder.decode("")).into(holder.imageView)
        } else {
            // A state other than 0 or 1 loads nothing, so the recycled view keeps its previous
            // image.
            when (items[position]) {
                0 -> ImageLoader.with(context).load(StringDecoder.decode("")).into(holder.imageView)
                1 -> ImageLoader.with(context).load(StringDecoder.decode("")).into(holder.imageView)
            }
        }
    }

    fun setSelectedIndex(number: Int) {
        selectedIndex = number
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
