// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTFullScreenVideoAd).
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
