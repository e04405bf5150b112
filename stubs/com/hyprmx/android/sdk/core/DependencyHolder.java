// Stand-in for the HyprMX SDK's dependency holder (com.hyprmx.android.sdk.core.DependencyHolder): the distributor id and preloaded data
// that the ad-monitoring SDK's bridge reads; none here.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class DependencyHolder {

    public static final DependencyHolder INSTANCE = new DependencyHolder();

    public String getDistributorId() {
        return null;
    }

    public PreloadedVastData getPreloadedData() {
        return null;
    }
}
