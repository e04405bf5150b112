// Stand-in for the AerServ SDK class com.aerserv.sdk.AerServSettings (plain: no site id is set).
package com.aerserv.sdk;

public class AerServSettings {

    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
