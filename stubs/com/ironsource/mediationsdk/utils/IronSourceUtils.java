// Stand-in for the ironSource SDK's utilities (com.ironsource.mediationsdk.utils.IronSourceUtils): the SDK version that the ad-monitoring
// SDK's bridge reads; none here.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {

    public static String getSDKVersion() {
        return null;
    }
}
