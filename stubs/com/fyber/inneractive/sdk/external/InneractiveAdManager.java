// Stand-in for the Fyber Marketplace SDK's entry class (com.fyber.inneractive.sdk.external.InneractiveAdManager): the version that the
// ad-monitoring SDK's bridge reports.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {

    public static String getVersion() {
        return null;
    }
}
