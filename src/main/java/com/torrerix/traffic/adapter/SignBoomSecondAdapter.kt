/*
 * Draws the cards of the sign game from each SignBoomStateData. The card's state decides whether
 * the cover shows and which colour the back takes. Its sort decides whether the face is an image
 * or text.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.ItemState
import com.torrerix.traffic.data.SignBoomStateData
import com.torrerix.traffic.databinding.TrafficSignBoomItemSecondBinding
import unnamed.ImageLoader

/**
 * The cards of the sign game. A card lies face down (its cover shown) until it is turned; a turned
 * card shows the sign's image (sort 1) or its text (sort 0) on a colour that tells its state.
 */
class SignBoomSecondAdapter :
    BaseQuickAdapter<SignBoomStateData, SignBoomSecondAdapter.CardViewHolder>(R.layout.traffic_sign_boom_item_second) {

    override fun convert(holder: CardViewHolder, item: SignBoomStateData) {
        holder.binding.apply {
            // The cover mach shows only while the card is NORMAL. SELECTED, ERROR and CORRECT
            // cards all show their face.
            mach.visibility = if (item.state == ItemState.NORMAL) View.VISIBLE else View.GONE
            // ERROR and CORRECT each get their own fixed colour, and NORMAL and SELECTED both fall
            // to white.
            roundBack.setBackgroundColor(
                when (item.state) {
                    ItemState.ERROR -> Color.parseColor("#FFEF9A9A")
                    ItemState.CORRECT -> Color.parseColor("#FFA5D6A7")
                    else -> Color.WHITE
                }
            )
            // Cleared on every bind, so a text card drawn in a recycled holder doesn't keep an
            // image from the card before it.
            textImage.background = null
            if (item.sort == 1) {
                // Emptied so an image card shows no leftover words from a recycled text card.
                textImage.text = ""
                ImageLoader.with(context).load(item.url).into(textImage)
            } else {
                textImage.text = item.text
            }
        }
    }

    class CardViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficSignBoomItemSecondBinding.bind(view)
    }
}
