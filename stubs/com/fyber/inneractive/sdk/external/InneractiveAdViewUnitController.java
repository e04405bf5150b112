// Stand-in for the Fyber Marketplace SDK's banner unit controller (com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController): the
// spot that the ad-monitoring SDK's bridge reads.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController {

    public InneractiveAdSpot getAdSpot() {
        return null;
    }
}
