// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.out.RewardVideoListener).
package com.mintegral.msdk.out;

// Every callback is a no-op unless overridden: the ad-monitoring SDK's Mintegral bridges include
// a wrapper that declares only its fields (MintegralNetwork.RewardVideoBridge).
public interface RewardVideoListener {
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

    default void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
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

    default void onEndcardShow(String unitId) {
    }

    default void onEndcardShow(String placementId, String unitId) {
    }
}
