// Stand-in for Adjust's Adjust (Adjust Android SDK), the attribution service's entry point. The
// stand-in has no attribution and no device id.
package com.adjust.sdk;

public class Adjust {

    private static final AdjustInstance defaultInstance = new AdjustInstance();

    public static AdjustInstance getDefaultInstance() {
        return defaultInstance;
    }

    public static String getAdid() {
        return null;
    }
}
