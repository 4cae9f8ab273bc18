/*
 * Checks the home page's content components: the banner, the image strip, the image tiles, the
 * customer-service dialog and the idiom reader. Links are checked through openedPage, which
 * requires that the last start was SimpleWebActivity and reads the URL its WebView loaded. JUnit
 * builds a new instance for every test, so each test gets its own home page.
 */
package com.torrerix.component.view

import com.dorvoro.common.latestDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvoro.common.HomeActivity
import com.dorvoro.common.appContext
import com.dorvoro.common.find
import com.dorvoro.common.idleMain
import com.dorvoro.common.launchHome
import com.dorvoro.common.startedActivity
import com.torrerix.component.R
import com.torrerix.component.activity.SimpleWebActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ContentComponentsTest {

    private val controller = launchHome()
    private val home = controller.get()

    private inline fun <reified T : View> view(): T = home.window.decorView.find<T>()

    /** The page the web screen the last tap opened shows. */
    private fun openedPage(): String? {
        // Robolectric's WebView shadow records the URL instead of rendering the page.
        val web = home.startedActivity(SimpleWebActivity::class.java).get()
        return shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
    }

    @Test
    fun bannerArrowsMoveAndATapOpensThePageLink() {
        val bannerView = view<BannerTurnView>()
        val banner = bannerView.findViewById<Banner<*, *>>(R.id.banner)
        val first = banner.currentItem
        // up moves to the next page and back returns, each taking effect once the looper is idle.
        bannerView.findViewById<View>(R.id.up).performClick()
        idleMain()
        assertEquals(first + 1, banner.currentItem)
        bannerView.findViewById<View>(R.id.back).performClick()
        idleMain()
        assertEquals(first, banner.currentItem)
        // ViewPager2's first child is its inner RecyclerView, which holds the page views.
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        pager.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.findViewById<View>(R.id.middle_iv).performClick()
        assertEquals("file:///android_asset/images/component/banner1.png", openedPage())
    }

    @Test
    fun horizontalStripImagesAndMoreOpenTheirLinks() {
        val strip = view<HorizontalImgStyle1View>()
        assertEquals("Pictures", strip.findViewById<TextView>(R.id.tv_title).text.toString())
        // Index 1 is the second laid-out image.
        strip.findViewById<RecyclerView>(R.id.rv_images).getChildAt(1).performClick()
        assertEquals("file:///android_asset/images/component/strip2.png", openedPage())
        // The strip's "more" link opens the first image's page.
        strip.findViewById<View>(R.id.tv_more).performClick()
        assertEquals("file:///android_asset/images/component/strip1.png", openedPage())
    }

    @Test
    fun eachImageTileOpensItsLink() {
        view<ThreeImgEntryView>().findViewById<View>(R.id.img3).performClick()
        assertEquals("file:///android_asset/images/component/tile3.png", openedPage())
    }

    @Test
    fun customerServiceDialogShowsItsTextAndItsButtonOpensTheDialer() {
        val dialer = ComponentName("dialer", "Dialer")
        shadowOf(appContext.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(appContext.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        view<CustomerServiceView>().findViewById<View>(R.id.icon).performClick()
        val dialog = latestDialog()
        assertEquals("Questions about the app? Call us.", dialog.findViewById<TextView>(R.id.content).text.toString())
        dialog.findViewById<View>(R.id.btn).performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(home).nextStartedActivity.action)
        // Starting the dialer also closes the dialog.
        assertEquals(false, dialog.isShowing)
    }

    private fun idiomShown(activity: HomeActivity): String {
        val text = activity.window.decorView.find<CleverSmartSayingView>().findViewById<TextView>(R.id.saying_top_title_text)
        // Polls for up to 250 rounds of 20 ms real sleep plus 10 ms of looper time, about 5 s in
        // all, because the idiom text arrives from work done off the main thread.
        repeat(250) {
            if (text.text.isNotEmpty()) return text.text.toString()
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        return text.text.toString()
    }

    @Test
    fun idiomReaderShowsServerIdiomsNextMovesOnAndThePositionIsKept() {
        assertEquals("画蛇添足", idiomShown(home))
        view<CleverSmartSayingView>().findViewById<View>(R.id.saying_control).performClick()
        assertEquals("守株待兔", idiomShown(home))
        // The second home page starts on the idiom last shown, which proves the position outlived
        // the destroyed activity.
        controller.pause().stop().destroy()
        assertEquals("守株待兔", idiomShown(launchHome().get()))
    }
}
