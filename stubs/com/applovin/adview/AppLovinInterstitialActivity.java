// Stand-in for the AppLovin SDK class com.applovin.adview.AppLovinInterstitialActivity (type only: the ad-monitoring SDK names it by its class).
package com.applovin.adview;

public class AppLovinInterstitialActivity {
}
