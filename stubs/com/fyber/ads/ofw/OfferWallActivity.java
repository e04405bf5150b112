// Stand-in for the Fyber SDK's offer-wall activity (com.fyber.ads.ofw.OfferWallActivity): type only, which the ad-monitoring
// SDK's bridge names.
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
