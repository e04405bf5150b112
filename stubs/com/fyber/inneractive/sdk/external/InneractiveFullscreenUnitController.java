// Stand-in for the Fyber Marketplace SDK's full-screen unit controller (com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController):
// type only, which the ad-monitoring SDK's bridge names.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenUnitController {
}
