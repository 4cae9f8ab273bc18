/*
 * Shows a splash ad for a position passed in the launch intent and reports its life-cycle events
 * to a callback as a JSON object. launch stores the callback in the companion and starts the
 * activity. onCreate finds the container and then loads the ad. loadSplashAd registers a listener
 * for the position with SplashAdManager before calling loadAd. Each event puts a numeric code into
 * one shared JSON object and passes it to the callback, and ending events tear the screen down
 * through closeSplash.
 */
package com.branevan.game.business.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.branevan.game.business.R
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.AdErrorInfo
import unnamed.AdExtraInfo
import unnamed.AdListenerAdapter
import unnamed.AdLoader
import unnamed.SplashAdManager
import unnamed.StringDecoder

class BidSplashActivity : AppCompatActivity(R.layout.activity_bid_splash) {

    companion object {
        /**
         * The callback lives in the companion, so it outlives any one activity instance and a
         * later launch replaces it; events go to whichever callback is set when they fire.
         */
        var callback: AdCallback? = null

        fun launch(context: Context, adPosition: String, adCallback: AdCallback? = null) {
            // The callback is set before startActivity, so it is in place by the time onCreate
            // runs.
            callback = adCallback
            Intent(context, BidSplashActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), adPosition)
            }.also {
                context.startActivity(it)
            }
        }
    }

    private lateinit var adContainer: ViewGroup
    private var adHolder: AdLoader? = null

    private fun loadSplashAd() {
        // A missing extra becomes an empty position rather than null.
        val adPosition = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        // One object is reused for every event, so values put earlier stay in later reports; for
        // example, the close report still carries the eCPM put at show time.
        val json = JSONObject()
        json.put(StringDecoder.decode(""), adPosition)
        // If no loader is returned, every adHolder call below is skipped.
        adHolder = SplashAdManager.getAdLoader(adPosition)
        adHolder?.getAdWorker()?.also {
            it.attachContainer(adContainer)
        }

        SplashAdManager.setAdListener(adPosition, object : AdListenerAdapter() {
            override fun onAdClicked() {
                super.onAdClicked()
                json.put(StringDecoder.decode(""), 3)
                callback?.callback(json)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                json.put(StringDecoder.decode(""), 6)
                // When no ad info is available, completion is reported as true.
                json.put(StringDecoder.decode(""), adHolder?.getAdInfo()?.isCompleted() ?: true)
                callback?.callback(json)
                closeSplash()
            }

            override fun onAdFailed(error: String?) {
                super.onAdFailed(error)
                json.put(StringDecoder.decode(""), 2)
                callback?.callback(json)
                closeSplash()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                json.put(StringDecoder.decode(""), 1)
                callback?.callback(json)
                // Showing starts only after the loaded code has been sent to the callback.
                adHolder?.show(this@BidSplashActivity)
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
                // A skip closes the screen without sending a report.
                closeSplash()
            }

            override fun onAdShowed() {
                super.onAdShowed()
                json.put(StringDecoder.decode(""), 4)
                adHolder?.getAdInfo()?.also {
                    // The eCPM is converted with toInt, so a floating value such as 12.9 is sent
                    // as 12.
                    json.put(StringDecoder.decode(""), it.getEcpm().toInt())
                    // The bidding flag and the source types are added only when non-null, so those
                    // keys can be absent from the report.
                    it.isBidding()?.let { bidding ->
                        json.put(StringDecoder.decode(""), bidding)
                    }
                }
                adHolder?.getSourceInfo()?.also {
                    it.getRealSourceType()?.let { realSourceType ->
                        json.put(StringDecoder.decode(""), realSourceType)
                    }
                }
                adHolder?.getAdInfo()?.also {
                    it.getSourceType()?.let { sourceType ->
                        json.put(StringDecoder.decode(""), sourceType.getType())
                    }
                }
                callback?.callback(json)
            }

            override fun onRewardFinished() {
                super.onRewardFinished()
            }

            override fun onAdShowFailed(errorInfo: AdErrorInfo?) {
                super.onAdShowFailed(errorInfo)
                json.put(StringDecoder.decode(""), 5)
                callback?.callback(json)
                closeSplash()
            }

            // Load errors and extra info produce no report and do not close the activity.
            override fun onLoadError(errorInfo: AdErrorInfo?) {
            }

            override fun onExtraInfo(info: AdExtraInfo?) {
            }

            override fun onAdDismissed() {
                super.onAdDismissed()
                json.put(StringDecoder.decode(""), 6)
                json.put(StringDecoder.decode(""), adHolder?.getAdInfo()?.isCompleted() ?: true)
                callback?.callback(json)
                closeSplash()
            }

            override fun onVideoFinished() {
                super.onVideoFinished()
            }

            override fun onAdShowError() {
                super.onAdShowError()
                json.put(StringDecoder.decode(""), 5)
                callback?.callback(json)
                closeSplash()
            }
        })
        // Called last, so the listener and the attached container are in place before loading
        // begins.
        SplashAdManager.loadAd(adPosition, this, adContainer)
    }

    private fun closeSplash() {
        // Views are removed and the loader destroyed before finish, so the ad is released as the
        // screen goes away.
        adContainer.removeAllViews()
        adHolder?.destroy()
        finish()
    }

    private fun initAdContainer() {
        // Must run before loadSplashAd, which reads the lateinit container; in the other order it
        // throws UninitializedPropertyAccessException.
        adContainer = findViewById(R.id.ad_container)
        loadSplashAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdContainer()
    }
}
