/*
 * Gives every RecyclerView item the same margins: horizontalSpace on the left and right, and
 * verticalSpace on the top and bottom. Neighbouring items therefore end up twice that distance
 * apart.
 */
package com.torrerix.traffic.activity

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalSpace
        outRect.right = horizontalSpace
        outRect.top = verticalSpace
        outRect.bottom = verticalSpace
    }
}
