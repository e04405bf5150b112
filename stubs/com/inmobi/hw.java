// Stand-in for an internal class of the InMobi SDK, com.inmobi.hw (the bridge's first fallback for an internal value).
package com.inmobi;

public class hw {

    public static String e() {
        return "";
    }
}
