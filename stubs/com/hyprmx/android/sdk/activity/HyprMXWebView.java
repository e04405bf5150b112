// Stand-in for the HyprMX SDK's web view (com.hyprmx.android.sdk.activity.HyprMXWebView): type only, which the ad-monitoring SDK's bridge
// names.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebView {
}
