// Stand-in for the MoPub SDK class com.mopub.nativeads.BaseNativeAd (plain: holds its listener; with the listener interface).
package com.mopub.nativeads;

public class BaseNativeAd {

    public interface NativeEventListener {
        void onAdImpressed();

        void onAdClicked();
    }

    private NativeEventListener nativeEventListener;

    public void setNativeEventListener(NativeEventListener listener) {
        this.nativeEventListener = listener;
    }
}
