// Stand-in for the Fyber Marketplace SDK's banner video controller (com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController):
// type only, which the ad-monitoring SDK's bridge names.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewVideoContentController {
}
