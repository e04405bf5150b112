// Stand-in for the MoPub SDK class com.mopub.mraid.SoomlaBridge (the one static check the ad-monitoring SDK calls, answering no).
package com.mopub.mraid;

public class SoomlaBridge {

    public static boolean ﻐ(MraidBridge bridge) {
        return false;
    }
}
