// Stand-in for the InMobi SDK's native ad listener class com.inmobi.ads.listeners.NativeAdEventListener (callbacks only; the
// load and fetch callbacks take the ad as Object, as the bridge overrides them).
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

public abstract class NativeAdEventListener {

    public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
    }

    public void onAdLoadSucceeded(Object ad) {
    }

    public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
    }

    public void onAdReceived(InMobiNative ad) {
    }

    public void onAdFullScreenDismissed(InMobiNative ad) {
    }
}
