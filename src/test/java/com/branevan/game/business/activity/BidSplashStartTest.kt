/*
 * Runs the real start-up from the home page: the splash it opens gets no ad, reports a failure,
 * closes, and only then does the home content appear.
 */
package com.branevan.game.business.activity

import android.view.View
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
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val page = home.findViewById<View>(android.R.id.content)
        val reports = mutableListOf<JSONObject>()
        val homeCallback = BidSplashActivity.callback!!
        // Wraps the home page's own callback so that each report is recorded and still passed on,
        // because the home page shows itself only in response to that report.
        BidSplashActivity.callback = AdCallback { reports += it; homeCallback.callback(it) }
        // The home content stays hidden until the splash has reported.
        assertEquals(View.INVISIBLE, page.visibility)

        // startedActivity builds the splash and idles the main looper, so the splash's report and
        // its closing have already happened when this call returns.
        val splash = home.startedActivity(BidSplashActivity::class.java).get()
        assertEquals(listOf(2), reports.map { it.get(StringDecoder.decode("")) })  // 2: the ad failed
        assertTrue(splash.isFinishing)
        assertEquals(View.VISIBLE, page.visibility)
        assertTrue(page.findAll<JsonBaseView>().isNotEmpty())
    }
}
