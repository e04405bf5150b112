// Stand-in for the Vungle ad SDK (com.vungle.warren.PlayAdCallback).
package com.vungle.warren;

public interface PlayAdCallback {
    void onAdStart(String placementId);

    void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked);

    void onError(String placementId, Throwable throwable);
}
