// Stand-in for the CloudTech ads SDK's service class (com.cloudtech.ads.core.CTService): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.cloudtech.ads.core;

public class CTService {
}
