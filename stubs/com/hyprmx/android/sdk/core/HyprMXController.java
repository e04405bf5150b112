// Stand-in for the HyprMX SDK's controller (com.hyprmx.android.sdk.core.HyprMXController): the placement controller that the ad-monitoring
// SDK's bridge reads; none here.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.placement.PlacementController;

public class HyprMXController {

    public PlacementController getPlacementController() {
        return null;
    }
}
