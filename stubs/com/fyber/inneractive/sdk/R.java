// Stand-in for the Fyber Marketplace SDK's resource class (com.fyber.inneractive.sdk.R), which the ad-monitoring SDK's bridge names, and its
// view ids (R.id): the id of the MRAID web view the bridge reads.
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id {
        public static int inneractive_webview_mraid;
    }
}
