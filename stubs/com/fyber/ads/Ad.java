// Stand-in for the Fyber SDK's ad (com.fyber.ads.Ad): what the ad-monitoring SDK's bridge reads of it.
package com.fyber.ads;

public abstract class Ad {

    public abstract AdFormat getAdFormat();

    public abstract String getPlacementId();

    public abstract boolean canStart();
}
