// Stand-in for the ironSource SDK's ad view (com.ironsource.sdk.ISNAdView.ISNAdView): type only, which the ad-monitoring SDK's bridge
// names.
package com.ironsource.sdk.ISNAdView;

public class ISNAdView {
}
