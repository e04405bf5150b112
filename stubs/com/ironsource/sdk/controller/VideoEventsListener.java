// Stand-in for the ironSource SDK's video events listener (com.ironsource.sdk.controller.VideoEventsListener): the callbacks that the
// ad-monitoring SDK's bridge wraps.
package com.ironsource.sdk.controller;

public interface VideoEventsListener {

    void onVideoStarted();

    void onVideoPaused();

    void onVideoResumed();

    void onVideoEnded();

    void onVideoStopped();
}
