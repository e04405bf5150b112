// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTBannerAd): type only, as the ad-monitoring SDK's Pangle bridge names it among the SDK's classes.
package com.bytedance.sdk.openadsdk;

public class TTBannerAd {
}
