package com.torrerix.component.data

import android.widget.ImageView

/**
 * One piece of the image puzzle: its place in the solved picture and the view showing it.
 */
data class PuzzleImgData(
    var index: Int,
    var image: ImageView
)
