// Stand-in for the Tapjoy SDK's placement (com.tapjoy.TJPlacement): the name and listeners that the ad-monitoring SDK's bridge reads and
// sets.
package com.tapjoy;

public class TJPlacement {

    private TJPlacementVideoListener videoListener;

    public String getName() {
        return null;
    }

    public TJPlacementListener getListener() {
        return null;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener listener) {
        this.videoListener = listener;
    }
}
