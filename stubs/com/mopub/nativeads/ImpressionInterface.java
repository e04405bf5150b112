// Stand-in for the MoPub SDK interface com.mopub.nativeads.ImpressionInterface (the member the ad-monitoring SDK reads).
package com.mopub.nativeads;

public interface ImpressionInterface {

    int getImpressionMinTimeViewed();
}
