/*
 * Wraps two WebViewClients so that a failure in the primary cannot stop page handling: each
 * callback runs the primary inside a catch of Throwable, then hands the same arguments to the
 * secondary, or to WebViewClient's own behaviour when no secondary was given. Only the secondary
 * or that default behaviour decides the result of shouldOverrideUrlLoading.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebViewClient counterpart of {@link ChromeClientProxy}: each callback goes to the primary
 * client first (anything it throws is logged), then to the secondary client, or to the default
 * behaviour when there is none.
 */
final class SafeWebViewClient extends WebViewClient {

    /**
     * May be null, meaning the default behaviour; primary is called without a null check, so a
     * null primary gives a caught and logged NullPointerException on each callback.
     */
    private final WebViewClient secondary;
    private final WebViewClient primary;

    SafeWebViewClient(WebViewClient secondary, WebViewClient primary) {
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            primary.onPageStarted(view, url, favicon);
        } catch (Throwable e) {
            ErrorReporter.logSimple(SafeWebViewClient.class.getName(), String.valueOf(e), e);
        }
        // Exceptions from the secondary are not caught here and reach the WebView's caller.
        if (secondary != null) {
            secondary.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            primary.onPageFinished(view, url);
        } catch (Throwable e) {
            ErrorReporter.logSimple(SafeWebViewClient.class.getName(), String.valueOf(e), e);
        }
        if (secondary != null) {
            secondary.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        try {
            primary.onLoadResource(view, url);
        } catch (Throwable e) {
            ErrorReporter.logSimple(SafeWebViewClient.class.getName(), String.valueOf(e), e);
        }
        if (secondary != null) {
            secondary.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            // The primary's answer is dropped: if it returns true while the secondary or the
            // default returns false, the WebView still loads the URL.
            primary.shouldOverrideUrlLoading(view, request);
        } catch (Throwable e) {
            ErrorReporter.logSimple(SafeWebViewClient.class.getName(), String.valueOf(e), e);
        }
        if (secondary != null) {
            return secondary.shouldOverrideUrlLoading(view, request);
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
