// Stand-in for AppsFlyer's AppsFlyerProperties (AppsFlyer Android SDK): the SDK's stored
// properties. The stand-in has no install referrer.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerProperties {

    private static final AppsFlyerProperties instance = new AppsFlyerProperties();

    public static AppsFlyerProperties getInstance() {
        return instance;
    }

    public String getReferrer(Context context) {
        return null;
    }
}
