// Stand-in for the ironSource SDK's banner layout (com.ironsource.mediationsdk.IronSourceBannerLayout): the placement name that the
// ad-monitoring SDK's bridge reads.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {

    public String getPlacementName() {
        return null;
    }
}
