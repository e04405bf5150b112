// Stand-in for the Amazon Mobile Ads SDK class com.amazon.device.ads.AdRegistration (plain: no version is set).
package com.amazon.device.ads;

public class AdRegistration {

    private static String version;

    public static String getVersion() {
        return version;
    }
}
