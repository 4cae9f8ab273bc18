/*
 * Checks the colour WalkEasilyBMIView gives its category text as weight and height are typed. Each
 * helper call writes both fields and reads the state text's colour straight away, so the view must
 * recompute on every text change. The tests walk the boundaries between the four colours and the
 * case where one field is empty.
 */
package com.torrerix.component.view

import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import com.dorvoro.common.find
import com.dorvoro.common.launchHome
import com.torrerix.component.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalkEasilyBMIViewTest {

    /**
     * JUnit builds a new instance for every test, so each test launches its own home page and
     * starts from an untouched view.
     */
    private val bmiView = launchHome().get().window.decorView.find<WalkEasilyBMIView>()

    /** The colour of the category the view shows for the given weight (kg) and height (cm). */
    private fun categoryColour(weight: String, height: String): Int {
        bmiView.findViewById<EditText>(R.id.walk_bmi_weight).setText(weight)
        bmiView.findViewById<EditText>(R.id.walk_bmi_height).setText(height)
        return bmiView.findViewById<TextView>(R.id.walk_bmi_state).currentTextColor
    }

    @Test
    fun categoryBounds() {
        // at 100 cm the BMI equals the weight
        assertEquals(Color.BLUE, categoryColour("18.4", "100"))
        // 18.5 is the first green value, so blue ends below it; likewise 25 starts magenta and 30
        // starts red.
        assertEquals(Color.GREEN, categoryColour("18.5", "100"))
        assertEquals(Color.GREEN, categoryColour("24.9", "100"))
        assertEquals(Color.MAGENTA, categoryColour("25", "100"))
        assertEquals(Color.MAGENTA, categoryColour("29.9", "100"))
        assertEquals(Color.RED, categoryColour("30", "100"))
    }

    @Test
    fun aMissingValueShowsNoResult() {
        val before = bmiView.findViewById<TextView>(R.id.walk_bmi_state).currentTextColor
        // With no height, the colour stays what it was before any input, so no category is
        // applied.
        assertEquals(before, categoryColour("70", ""))
    }
}
