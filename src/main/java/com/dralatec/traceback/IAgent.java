package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.VideoView;

import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.FrameListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's agent as the ad-network bridges and descriptors see it: its handler thread, JSON and
 * reflection helpers and error reporting.
 */
public interface IAgent {

    Handler getConnectorHandler();

    MediaPlayer getMediaPlayer(VideoView videoView);

    void sendErrorForIntegration(String message, String details, String integration, Exception exception);

    void copyJSONEntries(JSONObject from, JSONObject to);

    JSONObject copyJSONObject(JSONObject source);

    JSONObject copyJSONObject(JSONObject source, boolean deep);

    String getFirstKey(JSONObject object, JSONArray keys);

    String getFirstQueryParam(String url, JSONArray names);

    String getFirstRegexMatch(String text, JSONArray patterns);

    String getFirstString(Class<?> type, String fieldPattern);

    boolean matchesOne(String text, JSONArray patterns);

    AdEventTracker getAdEventSender();

    void setupFrameListener(FrameListener listener);

    void removeFrameListener(FrameListener listener);
}
