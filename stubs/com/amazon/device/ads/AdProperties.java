// Stand-in for the Amazon Mobile Ads SDK class com.amazon.device.ads.AdProperties and its ad types (plain).
package com.amazon.device.ads;

public class AdProperties {

    public enum AdType {
        IMAGE_BANNER, MRAID_1, MRAID_2, INTERSTITIAL, MODELESS_INTERSTITIAL
    }
}
