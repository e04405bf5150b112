// Stand-in for the HyprMX SDK's offer viewer handler (com.hyprmx.android.sdk.activity.OfferViewerHandler) and its listener: the callback
// that the ad-monitoring SDK's bridge wraps.
package com.hyprmx.android.sdk.activity;

public class OfferViewerHandler {

    public interface OfferViewerHandlerListener {
        void onHandleMessageTimeOut();
    }
}
