/*
 * Checks that the home activity builds its column from componentConfig and that it survives
 * recreation. The first test compares the class names of the column's child views, in order, with
 * each component's className. The second recreates the activity through its controller and counts
 * the rebuilt children again. It then taps iv1 on the resumed DriverOTFFragment and reads the
 * DriverTypeExamViewData carried by the next started activity.
 */
package com.dorvoro.common

import android.view.View
import com.torrerix.traffic.data.DriverTypeExamViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun startParsesTheComponentListAndShowsItsViewsInOrder() {
        val home = launchHome().get()
        val config = home.componentConfig
        // A non-empty component list is required, because with an empty column the order
        // comparison below would pass on two empty lists.
        assertNotNull(config.components.firstOrNull())
        val column = home.findViewById<android.view.ViewGroup>(R.id.home_column)
        val shown = (0 until column.childCount).map { column.getChildAt(it).javaClass.name }
        assertEquals(config.components.map { it.className }, shown)
    }

    @Test
    fun theHomePageIsBuiltAgainWithItsPagesWhenTheSystemRecreatesIt() {
        val controller = launchHome()
        controller.recreate()
        idleMain()
        val column = controller.get().findViewById<android.view.ViewGroup>(R.id.home_column)
        assertEquals(controller.get().componentConfig.components.size, column.childCount)
        val page = controller.get().supportFragmentManager.fragments
            .filterIsInstance<com.torrerix.traffic.fragment.DriverOTFFragment>().single { it.isResumed }
        page.requireView().findViewById<View>(com.torrerix.traffic.R.id.iv1).performClick()
        val practice = org.robolectric.Shadows.shadowOf(controller.get()).nextStartedActivity
        val data = practice.getSerializableExtra(DriverTypeExamViewData::class.java.name) as DriverTypeExamViewData
        assertEquals("driver_exam_questions", data.dataCode)
    }
}
