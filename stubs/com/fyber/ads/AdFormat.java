// Stand-in for the Fyber SDK's ad formats (com.fyber.ads.AdFormat): the constants that the ad-monitoring SDK's bridge returns by
// name.
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL, REWARDED_VIDEO, INTERSTITIAL, BANNER, UNKNOWN
}
