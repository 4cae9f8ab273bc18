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
        val shown = home.window.decorView.findAll<com.torrerix.component.view.JsonBaseView>().map { it.javaClass.name }
        assertEquals(config!!.components.map { it.className }, shown)
    }
}
