// Stand-in for the MobFox SDK's report class (com.mobfox.sdk.logging.MobFoxReport): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
