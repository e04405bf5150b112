// Stand-in for the Vungle ad SDK (com.vungle.publisher.EventListener).
package com.vungle.publisher;

public interface EventListener {
    void onAdEnd(boolean wasCallToActionClicked, boolean wasSuccessfulView);

    void onAdStart();

    void onAdUnavailable(String reason);

    void onAdPlayableChanged(boolean isAdPlayable);

    void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);
}
