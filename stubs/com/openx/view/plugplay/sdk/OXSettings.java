// Stand-in for the OpenX SDK's settings class (com.openx.view.plugplay.sdk.OXSettings): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
