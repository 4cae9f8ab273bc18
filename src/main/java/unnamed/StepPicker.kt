/*
 * Shows a dialog with a NumberPicker whose positions are hundreds of steps, and passes the chosen
 * count on when OK is pressed.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.widget.NumberPicker

/** Lets the user pick a step count (hundreds of steps, 0 to 30000) and hands it on. */
object StepPicker {
    private const val STEP = 100
    private const val MAX = 30000

    fun show(context: Context, step: Int, onPicked: (Int) -> Unit) {
        val picker = NumberPicker(context).apply {
            minValue = 0
            // 30000 / 100 = 300, so there are 301 positions, from 0 to 300.
            maxValue = MAX / STEP
            // min and max are set first because NumberPicker needs at least maxValue - minValue +
            // 1 displayed values.
            displayedValues = Array(maxValue + 1) { (it * STEP).toString() }
            // Rounds down and clamps: 7550 starts at 7500, and 40000 starts at 30000.
            value = (step / STEP).coerceIn(minValue, maxValue)
        }
        // OK turns the position back into steps, so 75 gives 7500. Cancel calls nothing.
        AlertDialog.Builder(context)
            .setView(picker)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPicked(picker.value * STEP) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
