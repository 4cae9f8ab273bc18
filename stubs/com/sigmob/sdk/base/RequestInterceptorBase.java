/*
 * Gives fixed answers: matchesUrl is always false and shouldInterceptRequest always null.
 */
package com.sigmob.sdk.base;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Stand-in for the Sigmob ad SDK's web request interceptor base. No SDK is present: no URL is one
 * of its requests and nothing is intercepted.
 */
public class RequestInterceptorBase {
    public static boolean matchesUrl(String url) {
        return false;
    }

    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        return null;
    }
}
