/*
 * Robolectric test that launches the home page, finds the guide list inside StepFiveGuideView and
 * clicks its first entry, then checks the guide activity the home page started. The text content
 * must be visible and the web view gone, and the back control must finish the page. The click has
 * to come before startedActivity, which reads the activity the home page started.
 */
package com.torrerix.component.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvoro.common.find
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.torrerix.component.R
import com.torrerix.component.activity.StepFiveGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepFiveGuideTest {

    @Test
    fun aGuideEntryOpensItsTextPage() {
        val home = launchHome().get()
        val list = home.window.decorView.find<StepFiveGuideView>().find<RecyclerView>()
        // The list needs at least one entry, or getChildAt(0) gives no row to click.
        assertTrue(list.adapter!!.itemCount > 0)
        list.getChildAt(0).performClick()
        val page = home.startedActivity(StepFiveGuideActivity::class.java).get()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.activity_step_five_guide_content).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.activity_step_five_guide_webview).visibility)
        page.binding.guideBack.performClick()
        assertTrue(page.isFinishing)
    }
}
