// Stand-in for the Fyber Marketplace SDK's ad request (com.fyber.inneractive.sdk.external.InneractiveAdRequest): the spot id that the
// ad-monitoring SDK's bridge reads.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {

    public String getSpotId() {
        return null;
    }
}
