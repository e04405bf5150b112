// Stand-in for the MoPub SDK class com.mopub.mobileads.CustomEventInterstitial (type only, with its listener interface).
package com.mopub.mobileads;

public class CustomEventInterstitial {

    public interface CustomEventInterstitialListener {
    }
}
