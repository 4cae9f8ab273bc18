/*
 * Chooses a root view's background from view data: a non-blank image url wins and is loaded
 * through GlideUtils, otherwise both gradient colours must be non-blank.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils

/** Gives a screen's root the background its view data names: the image, else the colour gradient. */
object ViewDataBinder {
    @JvmStatic
    fun bindData(data: BaseJsonViewData, root: View) {
        if (data.bgImgUrl.isNotBlank()) {
            GlideUtils.loadBackground(data.bgImgUrl, root)
        } else if (data.bgColorStart.isNotBlank() && data.bgColorEnd.isNotBlank()) {
            // The start colour is drawn at the top and the end colour at the bottom.
            root.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
            )
        }
    }

    /**
     * Same call as bindData, under a second name.
     */
    @JvmStatic
    fun bind(data: BaseJsonViewData, root: View) = bindData(data, root)
}
