// Stand-in for the older HyprMX SDK's helper singleton (com.hyprmx.android.sdk.HyprMXHelper): the distributor and property ids that the
// ad-monitoring SDK's bridge reads; none here.
package com.hyprmx.android.sdk;

public class HyprMXHelper {

    private static final HyprMXHelper INSTANCE = new HyprMXHelper();

    public static HyprMXHelper getInstance() {
        return INSTANCE;
    }

    public String getDistributorId() {
        return null;
    }

    public String getPropertyId() {
        return null;
    }
}
