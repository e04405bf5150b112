// Stand-in for the HyprMX SDK's web traffic view controller (com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController): type only,
// which the ad-monitoring SDK's bridge names.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebTrafficViewController {
}
