// Stand-in for the Fyber Marketplace SDK's empty full-screen ad listener (com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter):
// type only, which the ad-monitoring SDK's bridge names.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenAdEventsListenerAdapter implements InneractiveFullscreenAdEventsListener {

    @Override
    public void onAdImpression(InneractiveAdSpot spot) {
    }

    @Override
    public void onAdClicked(InneractiveAdSpot spot) {
    }

    @Override
    public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
    }

    @Override
    public void onAdDismissed(InneractiveAdSpot spot) {
    }

    @Override
    public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
    }

    @Override
    public void onAdEnteredErrorState(InneractiveAdSpot spot, InneractiveUnitController.AdDisplayError error) {
    }
}
