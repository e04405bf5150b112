// Stand-in for the HyprMX SDK's required information activity (com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity): type
// only, which the ad-monitoring SDK's bridge names.
package com.hyprmx.android.sdk.activity;

public class HyprMXRequiredInformationActivity {
}
