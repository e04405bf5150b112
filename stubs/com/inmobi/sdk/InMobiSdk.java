// Stand-in for the InMobi SDK's entry class com.inmobi.sdk.InMobiSdk (its version only).
package com.inmobi.sdk;

public final class InMobiSdk {

    public static String getVersion() {
        return "";
    }
}
