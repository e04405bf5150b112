// Stand-in for the Fyber SDK's interstitial ad (com.fyber.ads.interstitials.InterstitialAd): type only, which the ad-monitoring
// SDK's bridge names.
package com.fyber.ads.interstitials;

public class InterstitialAd {
}
