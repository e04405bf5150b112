// Stand-in for the AppLovin SDK listener interface com.applovin.sdk.AppLovinAdDisplayListener (callbacks only).
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {

    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
