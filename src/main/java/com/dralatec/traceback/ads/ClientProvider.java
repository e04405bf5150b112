package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * The public getter and setter of one kind of client of a web view (its WebViewClient or its
 * WebChromeClient).
 */
interface ClientProvider<T> {

    T getActualClient(WebView webView);

    void setActualClient(WebView webView, T client);
}
