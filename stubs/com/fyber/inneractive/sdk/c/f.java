// Stand-in for the Fyber Marketplace SDK's ad content (com.fyber.inneractive.sdk.c.f, the class an ad spot's getAdContent() returns): what
// the ad-monitoring SDK's bridge reads of it.
package com.fyber.inneractive.sdk.c;

public class f {

    public boolean isFullscreenAd() {
        return false;
    }

    public boolean isVideoAd() {
        return false;
    }

    public String getClickThroughUrl() {
        return null;
    }
}
