/*
 * Pairs a position index with a Bitmap; neither has a default, so both must be given.
 */
package com.torrerix.component.data

import android.graphics.Bitmap
import unnamed.StringDecoder

data class PuzzleData(
    var index: Int, // 位置标识
    var bitmap: Bitmap // 图片标识
) {
    override fun toString(): String {
        return StringDecoder.decode("""""") + index + StringDecoder.decode("""""") + bitmap + ")"
    }
}
