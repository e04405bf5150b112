// Stand-in for the Fyber Marketplace SDK's rich-media video view core (com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore) and its
// listener: the callbacks that the ad-monitoring SDK's bridge wraps.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoViewCore {

    public interface BaseVideoViewListener {
        void onVideoError(boolean fatal);

        void onVideoCompleted(boolean completed);
    }
}
