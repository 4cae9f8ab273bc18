package com.dorvoro.common

import com.dorvoro.common.data.LocalDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun startLoadsTheComponentListAndShowsItsViewsInOrder() {
        val home = launchHome().get()
        val config = LocalDataManager.componentConfig
        assertNotNull(config)
        val column = home.findViewById<android.view.ViewGroup>(R.id.home_column)
        val shown = (0 until column.childCount).map { column.getChildAt(it).javaClass.name }
        assertEquals(config!!.components.map { it.className }, shown)
    }
}
