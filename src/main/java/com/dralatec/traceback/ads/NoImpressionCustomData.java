/*
 * Start-up's custom-impression provider: getImpressionCustomData returns null for every network,
 * ad type and impression it is given.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.AdsCustomData;

import org.json.JSONObject;

/** Start-up's custom impression data: the game gives none. */
final class NoImpressionCustomData implements AdsCustomData {
    private final SdkStartup startup;

    NoImpressionCustomData(SdkStartup startup) {
        this.startup = startup;
    }

    @Override
    public final JSONObject getImpressionCustomData(String adNetwork, Advertising.AdType adType, JSONObject impression) {
        return null;
    }
}
