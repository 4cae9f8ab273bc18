package unnamed

import android.app.Activity
import android.view.ViewGroup
import org.json.JSONObject

/*
 * Stand-in for the ad SDK wrapper behind the splash ad (SplashAdManager, AdLoader, AdCallback,
 * AdListenerAdapter, AdErrorInfo, AdExtraInfo and what they return). No ad network is reached and
 * no ad is served: every load reports a failure to the position's listener, so the splash closes.
 */

/** Splash ads per ad position. */
object SplashAdManager {
    private val listeners = mutableMapOf<String, AdListenerAdapter>()

    @JvmStatic
    fun getAdLoader(adPosition: String): AdLoader? = AdLoader()

    @JvmStatic
    fun setAdListener(adPosition: String, listener: AdListenerAdapter) {
        listeners[adPosition] = listener
    }

    /** Serves no ad: the position's listener hears that the load failed. */
    @JvmStatic
    fun loadAd(adPosition: String, activity: Activity, container: ViewGroup) {
        listeners.remove(adPosition)?.onAdFailed("no ad")
    }
}

/** A loaded ad of one position; the stand-in never holds one. */
open class AdLoader {
    open fun getAdWorker(): AdWorker? = null
    open fun getAdInfo(): AdInfo? = null
    open fun getSourceInfo(): AdSourceInfo? = null
    open fun show(activity: Activity) {}
    open fun destroy() {}
}

interface AdWorker {
    fun attachContainer(container: ViewGroup)
}

interface AdInfo {
    fun isCompleted(): Boolean?
    fun getEcpm(): Number
    fun isBidding(): Boolean?
    fun getSourceType(): AdSourceType?
}

interface AdSourceType {
    fun getType(): Int
}

interface AdSourceInfo {
    fun getRealSourceType(): String?
}

/** Receives the status of an ad as JSON. */
fun interface AdCallback {
    fun callback(json: JSONObject)
}

class AdErrorInfo

class AdExtraInfo

/** Ad events; every one is a no-op unless overridden. */
open class AdListenerAdapter {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailed(error: String?) {}
    open fun onAdLoaded() {}
    open fun onSkippedVideo() {}
    open fun onAdShowed() {}
    open fun onRewardFinished() {}
    open fun onAdShowFailed(errorInfo: AdErrorInfo?) {}
    open fun onLoadError(errorInfo: AdErrorInfo?) {}
    open fun onExtraInfo(info: AdExtraInfo?) {}
    open fun onAdDismissed() {}
    open fun onVideoFinished() {}
    open fun onAdShowError() {}
}
