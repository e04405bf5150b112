// Stand-in for the AppLovin SDK (com.applovin.sdk.AppLovinSdk): initialisation does nothing, as
// the program shows no AppLovin ads of its own.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    private AppLovinSdk() {
    }

    public static void initializeSdk(Context context) {
    }
}
