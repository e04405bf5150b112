// Stand-in for the ironSource SDK's placement (com.ironsource.mediationsdk.model.Placement): the placement name that the ad-monitoring
// SDK's bridge reads.
package com.ironsource.mediationsdk.model;

public class Placement {

    public String getPlacementName() {
        return null;
    }
}
