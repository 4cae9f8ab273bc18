/*
 * Shows a two-button confirmation dialog whose title, body, button labels, accent color and side
 * margins all come from the TwoButtonData passed in. Callers register optional actions with
 * setLeftCallback and setRightCallback before a tap. setupViews binds the data and wires each
 * button to run one callback and then dismiss.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrerix.component.databinding.ComponentDialogTwoButtonBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.TwoButtonData

class TwoButtonDialog(val dialogContext: Context, val data: TwoButtonData) :
    BaseDialog<ComponentDialogTwoButtonBinding>(dialogContext) {

    private var leftCallback: (() -> Unit)? = null
    private var rightCallback: (() -> Unit)? = null

    override fun inflateBinding(): ComponentDialogTwoButtonBinding {
        return ComponentDialogTwoButtonBinding.inflate(LayoutInflater.from(dialogContext))
    }

    fun setRightCallback(block: () -> Unit) {
        rightCallback = block
    }

    fun setLeftCallback(block: () -> Unit) {
        leftCallback = block
    }

    /**
     * Multiplies dp by the screen density and truncates the result. For example, 15 dp at density
     * 2.75 gives 41.25, which becomes 41.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    override fun setupViews() {
        // Color.parseColor throws IllegalArgumentException for a color string it does not
        // recognize, so setup fails on a bad data.color.
        binding.cancelText.setTextColor(Color.parseColor(data.color))
        binding.cancelCircle.strokeColor = Color.parseColor(data.color)
        binding.sureText.setBackgroundColor(Color.parseColor(data.color))
        binding.title.text = data.title
        binding.content.text = data.content
        binding.cancelText.text = data.cancelText
        binding.sureText.text = data.sureText
        val container = binding.container.layoutParams as ConstraintLayout.LayoutParams
        container.marginEnd = dpToPx(data.margin, dialogContext)
        container.marginStart = dpToPx(data.margin, dialogContext)
        binding.container.layoutParams = container
        // The cancel button runs the callback set through setRightCallback. If no callback was
        // set, the dialog still dismisses.
        binding.cancelText.setOnClickListener {
            rightCallback?.invoke()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The sure button runs the callback set through setLeftCallback before dismissing.
        binding.sureText.setOnClickListener {
            leftCallback?.invoke()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
