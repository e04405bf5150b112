// Stand-in for the AppLovin SDK interface com.applovin.sdk.AppLovinAd (the members the ad-monitoring SDK reads).
package com.applovin.sdk;

public interface AppLovinAd {

    long getAdIdNumber();

    AppLovinAdSize getSize();

    AppLovinAdType getType();

    String getZoneId();

    boolean isVideoAd();
}
