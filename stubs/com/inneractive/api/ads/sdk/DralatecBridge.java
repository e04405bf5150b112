// Stand-in for the accessor that an app build places in the legacy Inneractive SDK's package (com.inneractive.api.ads.sdk.DralatecBridge) for
// the ad-monitoring SDK's bridge: a text read from an interstitial view and a class of the SDK. It reads nothing here.
package com.inneractive.api.ads.sdk;

public final class DralatecBridge {

    public static String ﻐ(InneractiveInterstitialView view) {
        return null;
    }

    public static Class ﾇ() {
        return null;
    }
}
