// Stand-in for the Fyber Marketplace SDK's content controller (com.fyber.inneractive.sdk.external.InneractiveContentController) and its
// events listener: the listener that the ad-monitoring SDK's bridge sets.
package com.fyber.inneractive.sdk.external;

public interface InneractiveContentController {

    void setEventsListener(EventsListener listener);

    interface EventsListener {
    }
}
