// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.interactiveads.out.InteractiveAdsListener).
package com.mintegral.msdk.interactiveads.out;

public interface InteractiveAdsListener {
    void onInteractivelLoadSuccess(int restype);

    void onInterActiveMaterialLoadSuccess();

    void onInteractiveLoadFail(String message);

    void onInteractiveShowSuccess();

    void onInteractiveShowFail(String message);

    void onInteractiveClosed();

    void onInteractiveAdClick();

    void onInteractivePlayingComplete(boolean isComplete);
}
