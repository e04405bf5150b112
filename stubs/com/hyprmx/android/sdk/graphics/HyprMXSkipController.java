// Stand-in for the HyprMX SDK's skip controller (com.hyprmx.android.sdk.graphics.HyprMXSkipController) and its listener: the callback that
// the ad-monitoring SDK's bridge wraps.
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {

    public interface Listener {
        void onSkipOffsetReached();
    }
}
