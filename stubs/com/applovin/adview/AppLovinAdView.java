// Stand-in for the AppLovin SDK class com.applovin.adview.AppLovinAdView (plain: holds its controller).
package com.applovin.adview;

public class AppLovinAdView {

    private final AdViewController adViewController = new AdViewController();

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
