// Stand-in for the Facebook Audience Network SDK's settings class (com.facebook.ads.AdSettings): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.facebook.ads;

public class AdSettings {
}
