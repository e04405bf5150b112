// Stand-in for the MoPub SDK class com.mopub.mobileads.VastVideoConfig (plain: a config with no values and no trackers).
package com.mopub.mobileads;

import java.util.ArrayList;
import java.util.List;

public class VastVideoConfig {

    public boolean isRewardedVideo() {
        return false;
    }

    public String getDspCreativeId() {
        return null;
    }

    public List<VastTracker> getImpressionTrackers() {
        return new ArrayList<>();
    }

    public ArrayList<VastAbsoluteProgressTracker> getAbsoluteTrackers() {
        return new ArrayList<>();
    }

    public List<VastTracker> getCompleteTrackers() {
        return new ArrayList<>();
    }

    public String getClickThroughUrl() {
        return null;
    }

    public String getNetworkMediaFileUrl() {
        return null;
    }
}
