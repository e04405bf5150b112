// Stand-in for the legacy Inneractive SDK's class com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig: type only, which the ad-monitoring SDK's bridge names.
package com.inneractive.api.ads.sdk;

public class InneractiveBaseVideoViewConfig {
}
