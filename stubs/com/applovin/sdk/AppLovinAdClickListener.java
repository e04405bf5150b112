// Stand-in for the AppLovin SDK listener interface com.applovin.sdk.AppLovinAdClickListener (callbacks only).
package com.applovin.sdk;

public interface AppLovinAdClickListener {

    void adClicked(AppLovinAd ad);
}
