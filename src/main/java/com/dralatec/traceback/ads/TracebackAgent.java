package com.dralatec.traceback.ads;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's agent, as the ad-network bridges see it ({@link IAgent}): the SDK's handler thread, the
 * ad event sender, the frame listeners, JSON and reflection helpers and error reporting. The
 * start-up builds it ({@link ConfigHolder#startServices}) and starts the ad monitoring with it.
 */
final class TracebackAgent implements IAgent {

    private final EventHub eventTracker;
    private final EventSink adEventSender;
    private final ReflectionHelper reflection = new ReflectionHelper();
    private final List<FrameListener> frameListeners = new CopyOnWriteArrayList<>();

    TracebackAgent(Context context, EventHub eventTracker) {
        this.eventTracker = eventTracker;
        this.adEventSender = new EventSink(context, eventTracker.handler, eventTracker);
    }

    @Override
    public Handler getConnectorHandler() {
        return eventTracker.handler;
    }

    /** The player a VideoView holds in its field of a MediaPlayer type, or null. */
    @Override
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        Field field = reflection.findFieldByTypePrefix(VideoView.class, MediaPlayer.class.getName());
        if (field == null) {
            return null;
        }
        try {
            return (MediaPlayer) field.get(videoView);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    @Override
    public void sendErrorForIntegration(String tag, String message, String integration, Exception exception) {
        ErrorReporter.logWithLine(tag, message, integration, exception);
    }

    /** Puts every entry of from into to. */
    @Override
    public void copyJSONEntries(JSONObject to, JSONObject from) {
        JsonUtils.mergeObjects(to, from);
    }

    @Override
    public JSONObject copyJSONObject(JSONObject source) {
        return JsonUtils.copyObject(source);
    }

    /** A copy of source, without its internal entry when strip is set. */
    @Override
    public JSONObject copyJSONObject(JSONObject source, boolean strip) {
        return JsonUtils.copyObjectStripped(source, strip);
    }

    @Override
    public String getFirstKey(JSONObject object, JSONArray keys) {
        return JsonUtils.findFirstKey(object, keys);
    }

    /** The value in url of the first of names it has as a query parameter, or null. */
    @Override
    public String getFirstQueryParam(String url, JSONArray names) {
        if (url == null || names == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (!uri.isHierarchical()) {
            return null;
        }
        for (int i = 0; i < names.length(); i++) {
            String value = uri.getQueryParameter(names.optString(i));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /** What the first of patterns that text contains matches there (its first group if it has one), or null. */
    @Override
    public String getFirstRegexMatch(String text, JSONArray patterns) {
        if (text == null || patterns == null) {
            return null;
        }
        for (int i = 0; i < patterns.length(); i++) {
            Matcher matcher = Pattern.compile(patterns.optString(i)).matcher(text);
            if (matcher.find()) {
                return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
            }
        }
        return null;
    }

    /** The first static String of type whose value matches fieldPattern (an SDK's version), or null. */
    @Override
    public String getFirstString(Class<?> type, String fieldPattern) {
        return ReflectionHelper.getStaticStringField(type, fieldPattern);
    }

    /** The first field of type of class fieldType with all of modifiers and none of excludedModifiers, or null. */
    @Override
    public Field getFirstFieldOfType(Class<?> type, Class<?> fieldType, int modifiers, int excludedModifiers) {
        // by position: skip none, the type exactly, required then excluded modifier bits (MethodSignature.set)
        return reflection.findFieldByCriteria(type, fieldType, 0, true, modifiers, excludedModifiers, false, 0);
    }

    @Override
    public boolean matchesOne(String text, JSONArray patterns) {
        return JsonUtils.matchesAnyPattern(text, patterns);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getObject(Class type, Object instance, MethodSignature signature, T nullValue)
            throws IllegalAccessException {
        Field field = reflection.findFirstField(type, signature);
        Object value = field != null ? field.get(instance) : null;
        return value != null ? (T) value : nullValue;
    }

    @Override
    public AdEventTracker getAdEventSender() {
        return adEventSender;
    }

    @Override
    public void setupFrameListener(FrameListener listener) {
        frameListeners.add(listener);
    }

    @Override
    public void removeFrameListener(FrameListener listener) {
        frameListeners.remove(listener);
    }
}
