// Stand-in for the HyprMX SDK's offer web view controller (com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController): type only, which
// the ad-monitoring SDK's bridge names.
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferWebViewController {
}
