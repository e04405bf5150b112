package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Receives what a tracked web view reports: messages from its script, loaded resources, signals,
 * and that the view is ready.
 */
interface WebEventListener {

    void onJsMessage(WebView webView, String baseUrl, String message);

    void onResourceLoad(WebView webView, String url, boolean created);

    void onViewReady(WebView webView);

    void onSignal(WebView webView, String signal);
}
