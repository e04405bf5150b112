// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.mraid.MRAIDController (plain: a placement type).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {

    // The bridge names the constants INLINE, INTERSTITIAL and MRAIDPlacementType.
    public enum MRAIDPlacementType {
        INLINE, INTERSTITIAL, MRAIDPlacementType
    }

    private MRAIDPlacementType placementType;

    public boolean isInterstitial() {
        return placementType == MRAIDPlacementType.INTERSTITIAL;
    }

    public MRAIDPlacementType getPlacementType() {
        return placementType;
    }
}
