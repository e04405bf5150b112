// Stand-in for the AppLovin SDK class com.applovin.sdk.AppLovinAdType (the type the ad-monitoring SDK compares against).
package com.applovin.sdk;

public final class AppLovinAdType {

    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType();

    private AppLovinAdType() {
    }
}
