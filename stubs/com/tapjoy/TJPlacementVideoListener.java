// Stand-in for the Tapjoy SDK's placement video listener (com.tapjoy.TJPlacementVideoListener): the callbacks that the ad-monitoring SDK's
// bridge wraps.
package com.tapjoy;

public interface TJPlacementVideoListener {

    void onVideoStart(TJPlacement placement);

    void onVideoError(TJPlacement placement, String errorMessage);

    void onVideoComplete(TJPlacement placement);
}
