// Stand-in for the Fyber Marketplace SDK's full-screen video controller (com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController):
// the events listener that the ad-monitoring SDK's bridge reads.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController {

    public InneractiveContentController.EventsListener getEventsListener() {
        return null;
    }
}
