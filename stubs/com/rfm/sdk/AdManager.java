// Stand-in for the RFM SDK's ad manager (com.rfm.sdk.AdManager): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.rfm.sdk;

public class AdManager {
}
