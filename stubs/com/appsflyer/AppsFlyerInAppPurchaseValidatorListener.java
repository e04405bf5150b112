// Stand-in for AppsFlyer's AppsFlyerInAppPurchaseValidatorListener (AppsFlyer Android SDK v6): the
// answer of the purchase validation server.
package com.appsflyer;

public interface AppsFlyerInAppPurchaseValidatorListener {
    void onValidateInApp();

    void onValidateInAppFailure(String error);
}
