// Stand-in for the legacy Inneractive SDK's entry class (com.inneractive.api.ads.sdk.InneractiveAdManager): the version that the
// ad-monitoring SDK's bridge reports.
package com.inneractive.api.ads.sdk;

public class InneractiveAdManager {

    public static String getVersion() {
        return null;
    }
}
