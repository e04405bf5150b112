// Stand-in for the HyprMX SDK's placement controller, which the bridge hands on (com.hyprmx.android.sdk.placement.PlacementController):
// type only, which the ad-monitoring SDK's bridge names.
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}
