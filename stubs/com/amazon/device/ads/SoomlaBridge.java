// Stand-in for the class com.amazon.device.ads.SoomlaBridge that the bridge calls in the Amazon Mobile Ads package (plain: hands back null).
package com.amazon.device.ads;

public class SoomlaBridge {

    public static String ﻛ() {
        return null;
    }
}
