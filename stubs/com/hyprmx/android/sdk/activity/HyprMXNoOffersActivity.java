// Stand-in for the HyprMX SDK's no-offers activity (com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity): type only, which the
// ad-monitoring SDK's bridge names.
package com.hyprmx.android.sdk.activity;

public class HyprMXNoOffersActivity {
}
