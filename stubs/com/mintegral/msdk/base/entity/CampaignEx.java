// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.base.entity.CampaignEx): the accessors the ad-monitoring SDK reads; no campaign data.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    public String getPackageName() {
        return null;
    }

    public String getClickURL() {
        return null;
    }

    public int getLinkType() {
        return 0;
    }

    public String getImageUrl() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getId() {
        return null;
    }

    public int getAdType() {
        return 0;
    }
}
