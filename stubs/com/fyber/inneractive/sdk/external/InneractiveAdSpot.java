// Stand-in for the Fyber Marketplace SDK's ad spot (com.fyber.inneractive.sdk.external.InneractiveAdSpot): the request, content and unit
// controller that the ad-monitoring SDK's bridge reads.
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f;

public interface InneractiveAdSpot {

    InneractiveAdRequest getCurrentProcessedRequest();

    f getAdContent();

    InneractiveUnitController getSelectedUnitController();
}
