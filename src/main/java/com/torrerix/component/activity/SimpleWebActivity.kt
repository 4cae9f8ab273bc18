/*
 * Hosts a WebView that loads one URL taken from an intent extra. initData applies the settings and
 * clients before loading, so the first page load already uses them. Both clients leave the default
 * behavior in place.
 */
package com.torrerix.component.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.torrerix.component.databinding.ActivitySimpleWebBinding
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import unnamed.StringDecoder
import unnamed.StringUtils

/**
 * 简单原生 WebView 容器
 */
class SimpleWebActivity : BaseActivity<ActivitySimpleWebBinding>() {

    override fun inflateBinding() = ActivitySimpleWebBinding.inflate(layoutInflater)

    override fun initData() {
        initWebSettings()
        loadUrlFromIntent()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        val settings: WebSettings = getBinding().webView.settings
        with(settings) {
            // Turns on JavaScript and DOM storage for pages that depend on script and local
            // storage.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            // Together with useWideViewPort, this lays the page out at its viewport width and
            // zooms out to fit the screen.
            loadWithOverviewMode = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setSupportZoom(true)
            // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccess = true
            allowContentAccess = true
            loadsImagesAutomatically = true
            // When multiple windows are not supported, links that would open a new window load in
            // this same WebView.
            setSupportMultipleWindows(false)
            databaseEnabled = true
            setGeolocationEnabled(true)
            // Pins text scaling at 100 percent.
            textZoom = 100
            // Pages loaded from file URLs still cannot read other files or other origins.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }

        getBinding().webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // The default WebViewClient returns false here, so the WebView follows links
                // itself.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        getBinding().webView.webChromeClient = object : WebChromeClient() {
        }
    }

    private fun loadUrlFromIntent() {
        // A missing extra becomes an empty string, which the blank check treats as nothing to
        // load.
        val url = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (!StringUtils.isBlank(url)) {
            JSHookAop.loadUrl(getBinding().webView, url)
            getBinding().webView.loadUrl(url)
        }
    }
}
