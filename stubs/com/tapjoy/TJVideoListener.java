// Stand-in for the Tapjoy SDK's video listener (com.tapjoy.TJVideoListener): the callbacks that the ad-monitoring SDK's bridge wraps.
package com.tapjoy;

public interface TJVideoListener {

    void onVideoStart();

    void onVideoError(int statusCode);

    void onVideoComplete();
}
