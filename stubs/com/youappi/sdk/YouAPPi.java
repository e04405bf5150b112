// Stand-in for the YouAppi SDK's entry class (com.youappi.sdk.YouAPPi): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.youappi.sdk;

public class YouAPPi {
}
