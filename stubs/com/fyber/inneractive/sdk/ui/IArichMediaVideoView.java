// Stand-in for the Fyber Marketplace SDK's rich-media video view (com.fyber.inneractive.sdk.ui.IArichMediaVideoView) and its listener: the
// callbacks that the ad-monitoring SDK's bridge wraps.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {

    public interface BaseVideoViewListener {
        void onVideoError(boolean fatal);

        void onVideoCompleted(boolean completed);
    }
}
