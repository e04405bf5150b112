// Stand-in for an internal class of the InMobi SDK, com.inmobi.commons.a.a, whose two static calls the bridge reads a value from.
package com.inmobi.commons.a;

public class a {

    public static String d() {
        return "";
    }

    public static String e() {
        return "";
    }
}
