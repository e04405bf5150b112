// Stand-in for the Fyber Marketplace SDK's full-screen ad listener (com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener):
// the callbacks that the ad-monitoring SDK's bridge wraps.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenAdEventsListener {

    void onAdImpression(InneractiveAdSpot spot);

    void onAdClicked(InneractiveAdSpot spot);

    void onAdWillCloseInternalBrowser(InneractiveAdSpot spot);

    void onAdDismissed(InneractiveAdSpot spot);

    void onAdWillOpenExternalApp(InneractiveAdSpot spot);

    void onAdEnteredErrorState(InneractiveAdSpot spot, InneractiveUnitController.AdDisplayError error);
}
