// Stand-in for the HyprMX SDK's offer viewer activity (com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity): type only, which the
// ad-monitoring SDK's bridge names.
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferViewerActivity {
}
