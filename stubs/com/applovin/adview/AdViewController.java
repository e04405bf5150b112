// Stand-in for the AppLovin SDK class com.applovin.adview.AdViewController (plain: holds its display listener).
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AdViewController {

    private AppLovinAdDisplayListener adDisplayListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.adDisplayListener = listener;
    }
}
