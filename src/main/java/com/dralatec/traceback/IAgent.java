package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.VideoView;

import java.lang.reflect.Field;

import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.FrameListener;
import com.dralatec.traceback.ads.MethodSignature;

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

    void copyJSONEntries(JSONObject to, JSONObject from);

    JSONObject copyJSONObject(JSONObject source);

    JSONObject copyJSONObject(JSONObject source, boolean deep);

    String getFirstKey(JSONObject object, JSONArray keys);

    String getFirstQueryParam(String url, JSONArray names);

    String getFirstRegexMatch(String text, JSONArray patterns);

    String getFirstString(Class<?> type, String fieldPattern);

    // The first field of the type whose class is fieldType and whose modifiers include all of
    // modifiers and none of excludedModifiers.
    Field getFirstFieldOfType(Class<?> type, Class<?> fieldType, int modifiers, int excludedModifiers);

    boolean matchesOne(String text, JSONArray patterns);

    /** The value in instance (null: a static field) of the first field of type that signature matches, else nullValue. */
    <T> T getObject(Class type, Object instance, MethodSignature signature, T nullValue)
            throws IllegalAccessException;

    AdEventTracker getAdEventSender();

    void setupFrameListener(FrameListener listener);

    void removeFrameListener(FrameListener listener);
}
