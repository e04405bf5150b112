// Stand-in for an internal class of the InMobi SDK, com.inmobi.hx (the bridge's last fallback for an internal value).
package com.inmobi;

public class hx {

    public static String f() {
        return "";
    }
}
