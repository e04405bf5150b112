// Stand-in for the older ironSource SDK's web view (com.ironsource.sdk.controller.IronSourceWebView): the video events listener that the
// ad-monitoring SDK's bridge sets.
package com.ironsource.sdk.controller;

import android.content.Context;
import android.webkit.WebView;

public class IronSourceWebView extends WebView {

    private VideoEventsListener videoEventsListener;

    public IronSourceWebView(Context context) {
        super(context);
    }

    public void setVideoEventsListener(VideoEventsListener listener) {
        this.videoEventsListener = listener;
    }
}
