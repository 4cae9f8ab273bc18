package com.branevan.game.business.activity

import com.dorvoro.common.HomeActivity
import com.dorvoro.common.findAll
import com.dorvoro.common.startedActivity
import com.torrerix.component.view.JsonBaseView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AdCallback
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class BidSplashStartTest {

    @Test
    fun startOpensTheSplashWhichReportsNoAdClosesAndGivesWayToTheHomePage() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val reports = mutableListOf<JSONObject>()
        val homeCallback = BidSplashActivity.callback!!
        BidSplashActivity.callback = AdCallback { reports += it; homeCallback.callback(it) }
        controller.pause().stop()  // covered by the splash, as on a device

        val splash = home.startedActivity(BidSplashActivity::class.java).get()
        assertEquals(listOf(2), reports.map { it.get(StringDecoder.decode("")) })  // 2: the ad failed
        assertTrue(splash.isFinishing)
        assertTrue(home.window.decorView.findAll<JsonBaseView>().isEmpty())

        controller.restart().start().resume()
        assertTrue(home.window.decorView.findAll<JsonBaseView>().isNotEmpty())
    }
}
