// Stand-in for the HyprMX SDK's preloaded VAST data (com.hyprmx.android.sdk.model.PreloadedVastData): the parameters that the ad-monitoring
// SDK's bridge reads; none here.
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public class PreloadedVastData {

    public JSONObject getParameters() {
        return null;
    }
}
