// Stand-in for the MoPub SDK class com.mopub.nativeads.SoomlaBridge (the one static lookup the ad-monitoring SDK calls, finding no class).
package com.mopub.nativeads;

public class SoomlaBridge {

    public static Class ﾇ() {
        return null;
    }
}
