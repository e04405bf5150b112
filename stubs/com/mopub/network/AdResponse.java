// Stand-in for the MoPub SDK class com.mopub.network.AdResponse (plain: a response with no values).
package com.mopub.network;

import java.util.List;

/**
 * Each getter returns null, where MoPub returns the ad response's fields.
 */
public class AdResponse {

    public String getAdUnitId() {
        return null;
    }

    public String getDspCreativeId() {
        return null;
    }

    public String getNetworkType() {
        return null;
    }

    public String getAdType() {
        return null;
    }

    public String getStringBody() {
        return null;
    }

    public String getClickTrackingUrl() {
        return null;
    }

    public String getImpressionTrackingUrl() {
        return null;
    }

    public List<String> getImpressionTrackingUrls() {
        return null;
    }

    public ImpressionData getImpressionData() {
        return null;
    }
}
