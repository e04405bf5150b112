// Stand-in for the MoPub SDK class com.mopub.nativeads.NativeAd (plain: an ad with no values).
package com.mopub.nativeads;

public class NativeAd {

    public String getAdUnitId() {
        return null;
    }

    public BaseNativeAd getBaseNativeAd() {
        return null;
    }

    public MoPubAdRenderer getMoPubAdRenderer() {
        return null;
    }
}
