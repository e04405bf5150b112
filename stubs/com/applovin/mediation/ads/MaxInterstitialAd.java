// Stand-in for the AppLovin SDK class com.applovin.mediation.ads.MaxInterstitialAd (type only: the ad-monitoring SDK names it by its class).
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}
