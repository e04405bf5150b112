// Stand-in for the AerServ SDK type com.aerserv.sdk.view.vastplayer.VpaidPlayerListener (the VPAID player's listener).
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VpaidPlayerListener {

    void onAerServEvent(AerServEvent event);

    void onComplete();

    void onFailure();

    void onPlayPauseListenerCreated(PlayPauseListener listener);

    void onStop();

    void onTime(int position, int duration, Integer remaining);
}
