// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener).
package com.mintegral.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
    void onLoadSuccess(String unitId);

    void onLoadSuccess(String placementId, String unitId);

    void onVideoLoadSuccess(String unitId);

    void onVideoLoadSuccess(String placementId, String unitId);

    void onVideoLoadFail(String message);

    void onAdShow();

    void onAdClose(boolean isCompleteView);

    void onShowFail(String message);

    void onVideoAdClicked(String unitId);

    void onVideoAdClicked(String placementId, String unitId);

    void onVideoComplete(String unitId);

    void onVideoComplete(String placementId, String unitId);

    void onAdCloseWithIVReward(boolean isComplete, int rewardAlertStatus);

    void onEndcardShow(String unitId);

    void onEndcardShow(String placementId, String unitId);
}
