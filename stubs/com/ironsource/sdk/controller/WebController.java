// Stand-in for the ironSource SDK's web view (com.ironsource.sdk.controller.WebController): the video events listener that the
// ad-monitoring SDK's bridge sets.
package com.ironsource.sdk.controller;

import android.content.Context;
import android.webkit.WebView;

public class WebController extends WebView {

    private VideoEventsListener videoEventsListener;

    public WebController(Context context) {
        super(context);
    }

    public void setVideoEventsListener(VideoEventsListener listener) {
        this.videoEventsListener = listener;
    }
}
