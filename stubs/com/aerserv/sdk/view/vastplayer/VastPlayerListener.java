// Stand-in for the AerServ SDK type com.aerserv.sdk.view.vastplayer.VastPlayerListener (the VAST player's listener).
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {

    void onCollapsed();

    void onExpanded();

    void onFailure(String message);

    void onMediaFileFound(MediaFile mediaFile);

    void onPlayPauseListenerCreated(PlayPauseListener listener);

    void onPrepared();

    void onSuccess(boolean success);

    void onTime(int position, int duration);

    void onTouch();
}
