// Stand-in for the Tapjoy SDK's ad unit (com.tapjoy.TJAdUnit) and its listeners: the callbacks that the ad-monitoring SDK's bridge wraps.
package com.tapjoy;

public class TJAdUnit {

    public interface TJAdUnitWebViewListener {
        void onContentReady();

        void onClosed();

        void onClick();
    }

    public interface TJAdUnitVideoListener {
        void onVideoStart();

        void onVideoError(String message);

        void onVideoCompleted();
    }
}
