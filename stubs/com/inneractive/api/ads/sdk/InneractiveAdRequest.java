// Stand-in for the legacy Inneractive SDK's ad request (com.inneractive.api.ads.sdk.InneractiveAdRequest): the app id that the ad-monitoring
// SDK's bridge reads.
package com.inneractive.api.ads.sdk;

public class InneractiveAdRequest {

    public String getAppId() {
        return null;
    }
}
