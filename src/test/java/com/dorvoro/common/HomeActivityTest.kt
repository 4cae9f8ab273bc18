/*
 * Checks that the home column holds one view per configured component, in configuration order, by
 * comparing the children's class names with the configured class names; the first assertion guards
 * against the comparison passing on an empty list.
 */
package com.dorvoro.common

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
        assertNotNull(config.components.firstOrNull())
        val column = home.findViewById<android.view.ViewGroup>(R.id.home_column)
        val shown = (0 until column.childCount).map { column.getChildAt(it).javaClass.name }
        assertEquals(config.components.map { it.className }, shown)
    }
}
