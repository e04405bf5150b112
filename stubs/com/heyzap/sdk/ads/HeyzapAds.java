// Stand-in for the Heyzap SDK's entry class (com.heyzap.sdk.ads.HeyzapAds): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.heyzap.sdk.ads;

public class HeyzapAds {
}
