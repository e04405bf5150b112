// Stand-in for the MoPub SDK class com.mopub.nativeads.MoPubCustomEventVideoNative (type only, with its video native ad type).
package com.mopub.nativeads;

public class MoPubCustomEventVideoNative {

    public static class MoPubVideoNativeAd {
    }
}
