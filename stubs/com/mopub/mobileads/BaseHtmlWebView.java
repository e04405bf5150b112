// Stand-in for the MoPub SDK class com.mopub.mobileads.BaseHtmlWebView (plain: never clicked).
package com.mopub.mobileads;

public class BaseHtmlWebView {

    public boolean wasClicked() {
        return false;
    }
}
