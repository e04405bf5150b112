// Stand-in for the legacy Inneractive SDK's interstitial activity (com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity): the active
// ad listener that the ad-monitoring SDK's bridge reads.
package com.inneractive.api.ads.sdk;

import com.inneractive.api.ads.sdk.k.a;

public class InneractiveInterstitialAdActivity {

    public static a getActiveAdListener() {
        return null;
    }
}
