// Stand-in for the Fyber Marketplace SDK's video listener (com.fyber.inneractive.sdk.external.VideoContentListener): the callbacks that the
// ad-monitoring SDK's bridge wraps; it is one of the content controller's events listeners.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {

    void onProgress(int position, int duration);

    void onCompleted();

    void onPlayerError();
}
