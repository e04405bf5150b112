// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener).
package com.mintegral.msdk.interstitialvideo.out;

// Every callback is a no-op unless overridden: the ad-monitoring SDK's Mintegral bridges implement
// this listener in parts (MintegralHook.InterstitialVideoBridge, AdNetworkHooks.InterstitialVideoWrapper,
// and a wrapper that declares only its fields, MintegralListenerBridge.InterstitialVideoBridge).
public interface InterstitialVideoListener {
    default void onLoadSuccess(String unitId) {
    }

    default void onLoadSuccess(String placementId, String unitId) {
    }

    default void onVideoLoadSuccess(String unitId) {
    }

    default void onVideoLoadSuccess(String placementId, String unitId) {
    }

    default void onVideoLoadFail(String message) {
    }

    default void onAdShow() {
    }

    default void onAdClose(boolean isCompleteView) {
    }

    default void onShowFail(String message) {
    }

    default void onVideoAdClicked(String unitId) {
    }

    default void onVideoAdClicked(String placementId, String unitId) {
    }

    default void onVideoComplete(String unitId) {
    }

    default void onVideoComplete(String placementId, String unitId) {
    }

    default void onAdCloseWithIVReward(boolean isComplete, int rewardAlertStatus) {
    }

    default void onEndcardShow(String unitId) {
    }

    default void onEndcardShow(String placementId, String unitId) {
    }
}
