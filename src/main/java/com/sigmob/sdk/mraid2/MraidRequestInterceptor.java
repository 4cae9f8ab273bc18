/*
 * Intercepts WebView resource requests. URLs accepted by the base class's matchesUrl get a locally
 * built response, and all other URLs go to the inherited handler.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;

import com.sigmob.sdk.base.RequestInterceptorBase;
import unnamed.StringDecryptor;

public class MraidRequestInterceptor extends RequestInterceptorBase {
    private static final String mimeType = StringDecryptor.decrypt("");
    private static final String encoding = StringDecryptor.decrypt("");
    private static final String body = StringDecryptor.decrypt("");

    private WebResourceResponse buildResponse() {
        // Each call makes a new stream, so every response is read from its own start; getBytes
        // uses the platform default charset.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(body.getBytes());
        return new WebResourceResponse(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), inputStream);
    }

    // Matching URLs are answered with a local response instead of being loaded.
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (RequestInterceptorBase.matchesUrl(url)) {
            return buildResponse();
        }
        // Non-matching URLs keep the base class behaviour.
        return super.shouldInterceptRequest(webView, url);
    }
}
