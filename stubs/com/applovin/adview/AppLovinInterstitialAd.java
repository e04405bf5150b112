// Stand-in for the AppLovin SDK class com.applovin.adview.AppLovinInterstitialAd (type only: the ad-monitoring SDK names it by its class).
package com.applovin.adview;

public class AppLovinInterstitialAd {
}
