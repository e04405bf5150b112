// Stand-in for the ironSource SDK's rewarded video helper (com.ironsource.mediationsdk.utils.RewardedVideoHelper): the placement name that
// the ad-monitoring SDK's bridge reads.
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {

    public String getPlacementName() {
        return null;
    }
}
