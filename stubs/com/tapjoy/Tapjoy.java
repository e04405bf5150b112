// Stand-in for the Tapjoy SDK's entry point (com.tapjoy.Tapjoy): the version that the ad-monitoring SDK's bridge reads; none here.
package com.tapjoy;

public class Tapjoy {

    public static String getVersion() {
        return null;
    }
}
