// Stand-in for the HyprMX SDK's web view client (com.hyprmx.android.sdk.activity.HyprMXWebViewClient) and its listener: the callbacks that
// the ad-monitoring SDK's bridge wraps.
package com.hyprmx.android.sdk.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

public class HyprMXWebViewClient {

    public interface HyprMXWebViewClientListener {
        void onWebViewClientPageFinished(WebView webView, String url);

        void onWebViewClientReceivedError(WebView webView, int errorCode, String description, String failingUrl);

        boolean shouldOverrideUrlLoading(WebView webView, String url);

        void onPageStarted(WebView webView, String url, Bitmap favicon);
    }
}
