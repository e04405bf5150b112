// Stand-in for the Fyber SDK's interstitial activity (com.fyber.ads.interstitials.InterstitialActivity): type only, which the
// ad-monitoring SDK's bridge names.
package com.fyber.ads.interstitials;

public class InterstitialActivity {
}
