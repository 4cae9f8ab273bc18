package com.torrerix.component.view

import com.dorvoro.common.find
import com.dorvoro.common.launchHome
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentComponentsTest {

    @Test
    fun smoke() {
        val home = launchHome()
        assertNotNull(home.get().window.decorView.find<BannerTurnView>())
        home.pause().stop().destroy()
    }
}
