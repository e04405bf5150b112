// Stand-in for the Verizon Ads SDK class com.verizon.ads.VASAds (plain: no site id is set).
package com.verizon.ads;

public class VASAds {

    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
