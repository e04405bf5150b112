// Stand-in for the accessor that an app build places in the HyprMX SDK's package (com.hyprmx.android.sdk.core.DralatecBridge) for the
// ad-monitoring SDK's bridge: the SDK's controller. There is none here.
package com.hyprmx.android.sdk.core;

public final class DralatecBridge {

    public static HyprMXController ﾇ() {
        return null;
    }
}
