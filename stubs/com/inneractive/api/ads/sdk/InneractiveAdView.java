// Stand-in for the legacy Inneractive SDK's ad view (com.inneractive.api.ads.sdk.InneractiveAdView): type only, which the ad-monitoring SDK's
// bridge names and passes on.
package com.inneractive.api.ads.sdk;

public class InneractiveAdView {
}
