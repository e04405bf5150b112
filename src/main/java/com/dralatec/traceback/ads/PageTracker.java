package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Asks the page of a tracked web view to report its layout, by running the bridge URL (a
 * javascript: URL) in the view.
 */
final class PageTracker {

    private final String bridgeUrl;

    PageTracker(String bridgeUrl) {
        this.bridgeUrl = bridgeUrl;
    }

    void track(WebView webView) {
        if (!TextUtils.isEmpty(bridgeUrl)) {
            webView.loadUrl(bridgeUrl);
        }
    }
}
