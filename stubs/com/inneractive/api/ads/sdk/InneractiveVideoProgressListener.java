// Stand-in for the legacy Inneractive SDK's video progress listener (com.inneractive.api.ads.sdk.InneractiveVideoProgressListener): the
// callback that the ad-monitoring SDK's bridge wraps.
package com.inneractive.api.ads.sdk;

public interface InneractiveVideoProgressListener {

    void onProgressVideoInSeconds(int position, int duration);
}
