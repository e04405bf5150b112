// Stand-in for AppsFlyer's AppsFlyerConversionListener (AppsFlyer Android SDK v6): install
// attribution and deep-link data.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);

    /** The older SDKs' conversion callback; listeners written for v6 need not implement it. */
    default void onInstallConversionDataLoaded(Map<String, String> conversionData) {
    }

    /** The older SDKs' conversion failure callback; listeners written for v6 need not implement it. */
    default void onInstallConversionFailure(String errorMessage) {
    }
}
