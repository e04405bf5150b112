// Stand-in for the legacy Inneractive SDK's error codes (com.inneractive.api.ads.sdk.InneractiveErrorCode): type only, which the ad-monitoring
// SDK's bridge names and passes on.
package com.inneractive.api.ads.sdk;

public enum InneractiveErrorCode {
}
