// Stand-in for the legacy Inneractive SDK's internal ad listener (com.inneractive.api.ads.sdk.k.a, what the interstitial activity's
// getActiveAdListener() returns): type only.
package com.inneractive.api.ads.sdk.k;

public class a {
}
