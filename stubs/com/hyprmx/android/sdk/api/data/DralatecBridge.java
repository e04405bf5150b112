// Stand-in for the accessor that an app build places in the HyprMX SDK's package (com.hyprmx.android.sdk.api.data.DralatecBridge) for the
// ad-monitoring SDK's bridge: two values read from an ad. It reads nothing here.
package com.hyprmx.android.sdk.api.data;

public final class DralatecBridge {

    public static Object ﾒ(Ad ad) {
        return null;
    }

    public static String ｋ(Ad ad) {
        return null;
    }
}
