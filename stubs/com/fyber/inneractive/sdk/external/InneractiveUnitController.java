// Stand-in for the Fyber Marketplace SDK's unit controller (com.fyber.inneractive.sdk.external.InneractiveUnitController) and its nested
// types: the content controller that the ad-monitoring SDK's bridge reads.
package com.fyber.inneractive.sdk.external;

public interface InneractiveUnitController {

    InneractiveContentController getSelectedContentController();

    class AdDisplayError {
    }

    interface EventsListener {
    }

    class EventsListenerAdapter implements EventsListener {
    }
}
