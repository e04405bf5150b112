// Stand-in for the AerServ SDK type com.aerserv.sdk.controller.listener.PlayPauseListener (a player's play/pause listener).
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {

    void onCleanup();

    void onPause();

    void onPlay();
}
