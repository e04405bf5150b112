// Stand-in for the HyprMX SDK's placement types (com.hyprmx.android.sdk.placement.PlacementType): the values that the ad-monitoring SDK's
// bridge maps names to.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    REWARDED,
    INTERSTITIAL,
    INVALID,
    NOT_INITIALIZED
}
