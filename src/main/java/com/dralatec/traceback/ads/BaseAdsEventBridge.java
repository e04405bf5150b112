/*
 * Connects an ad connector to the agent's ad event sender and to activity lifecycle callbacks. The
 * constructor caches the agent's event sender, creates a RecordCache for activity, window-view and
 * view ad handlers, and registers with the ActivityTracker singleton, so lifecycle callbacks reach
 * dispatchLocalEvent and the LocalEvent map. Callers report ad activity through sendEvent. It
 * stamps connector metadata through buildEventJson and routes the result by event name to one
 * sender method. The handler wrappers call one listener on the calling thread and the other
 * through runOnConnectorThread, which runs inline on the connector looper and posts otherwise. The
 * remaining helpers read sections of the connector's remote config and swap view and media player
 * listeners on the main thread.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract, so only subclasses are built. Every instance registers itself as an ActivityTracker
 * observer during construction and removes itself only in unregisterFromAllEvents.
 */
public abstract class BaseAdsEventBridge
        implements CallbackReceiver, ActivityLifecycleListener {

    /**
     * Supplies context, agent, connector metadata, remote config and ad custom data. It is set
     * once in the constructor and read through getConnector().
     */
    private DralatecConnector connector;
    /**
     * Holds three groups of ad handlers. Activity handlers go through upsertSession and
     * clearSessions, window-view handlers through upsertEvent and flushEvents, and view handlers
     * through addQuickRecord or addRecord and clearTimers.
     */
    private RecordCache adHandlerRegistry;
    /**
     * Only read and written through getCurrentJson and setCurrentJson, and both pass it through
     * the agent's copyJSONObject.
     */
    private JSONObject currentJson;
    /**
     * Taken from the agent once at construction and used by sendEvent for every dispatch.
     * addEventExpander instead asks the agent for the sender again on each call.
     */
    private AdEventTracker adEventSender;
    /**
     * <p>
     * if a {@see LocalEvent} is registered by a particular name, when such an event is broadcast,
     * the registered {@see LocalEvent} will be invoked
     * </p>
     */
    Map<String, LocalEvent> localEvents;


    /**
     * Fields are assigned and the bridge is registered with ActivityTracker before initialize()
     * runs, so initialize() can use the connector, sender, registry and local event map. Because
     * this runs inside the superclass constructor, a subclass override of initialize() still sees
     * its own fields at their default values.
     */
    protected BaseAdsEventBridge(DralatecConnector sContext) {
        connector = sContext;
        adEventSender = sContext.getAgent().getAdEventSender();
        localEvents = new HashMap<>();
        adHandlerRegistry = new RecordCache();
        ActivityTracker.getInstance()
                .addObserver(this);
        initialize();
    }

    // BEGIN - INTERFACE //
    public DralatecConnector getConnector() {
        return connector;
    }

    public Context getContext() {
        return getConnector().getContext();
    }

    public IAgent getAgent() {
        return getConnector().getAgent();
    }

    /**
     * Fetches the sender from the agent rather than using the cached adEventSender field.
     */
    public void addEventExpander(AdEventListener expander) {
        getAgent()
                .getAdEventSender()
                .addListener(expander);
    }

    @Deprecated
    public void setupActivityListener(final JSONObject jsonData) {
        // The namespace is read once, at setup, and captured by the handler, so later edits to
        // jsonData do not change what is reported. optString gives an empty string when the key is
        // absent. intern() makes repeated decodes of the same key share one String instance.
        final String namespace = jsonData.optString(
                decodeString(14, '\0', 0).intern()
        );
        // Passes null as onShow and the reporting handler as onDismiss. In the wrapper built by
        // the three-argument overload, the reporting handler therefore runs directly on the
        // calling thread and the plain show handler runs through the connector thread.
        setupActivityAdHandler(jsonData, null,
                new ActivityAdHandler() {
                    public void handleSdkStart(Activity activity) {
                        sendEvent(JsonKeys.EVENT_AD_OPENED, new JSONObject(
                                Collections.singletonMap(decodeString(14, '\0', 0).intern(), namespace)));
                    }
                });
    }

    @Deprecated
    public void removeActivityListener(JSONObject jsonData) {
        // jsonData is not used; the whole activity-handler group is cleared through clearSessions.
        clearActivityAdHandlers();
    }

    @Deprecated
    public void setupWindowViewListener(final JSONObject jsonData) {
        final String namespace = jsonData.optString(
                decodeString(14, '\0', 0).intern()
        );
        // As in setupActivityListener, the reporting listener fills the onDismiss slot, so it is
        // called directly while the plain show listener goes through the connector thread. Each
        // callback reports one fixed event name with a payload that holds only the namespace.
        setupWindowViewAdHandler(jsonData, null, new WindowViewAdListener() {
            @Override
            public void onShow(JSONObject jsonData, android.app.Activity activity) {
                sendEvent(JsonKeys.EVENT_AD_HIDDEN, new JSONObject(
                        Collections.singletonMap(decodeString(14, '\0', 0).intern(), namespace)));
            }

            @Override
            public void onDismiss(JSONObject jsonData, android.app.Activity activity) {
                sendEvent(JsonKeys.EVENT_AD_DISMISS, new JSONObject(
                        Collections.singletonMap(decodeString(14, '\0', 0).intern(), namespace)));
            }
        });
    }

    @Deprecated
    public void removeWindowViewListener(JSONObject jsonData) {
        // jsonData is not used; the whole window-view group is flushed.
        clearWindowViewAdHandlers();
    }

    @Deprecated
    public void setupViewListeners(JSONObject jsonData) {
        // A bare null here resolves to the ExpirationCallback overload, because it is the only
        // two-parameter setupViewListeners.
        setupViewListeners(jsonData, null);
    }

    @Deprecated
    public void setupViewListeners(final JSONObject jsonData, ExpirationCallback onAdClosed) {
        final String namespace = jsonData.optString(
                decodeString(14, '\0', 0).intern()
        );
        // Goes to the four-argument setupViewAdsHandler with timerListener null and the reporting
        // listener as wrappedListener. The reporting listener is therefore called synchronously,
        // and the record is stored through addRecord together with onAdClosed, even when
        // onAdClosed is null.
        setupViewAdsHandler(jsonData, null, new TimerListener() {
            @Override
            public void onShow(JSONObject jsonData, View view, Activity activity) {
                sendEvent(JsonKeys.EVENT_AD_HIDDEN, new JSONObject(
                        Collections.singletonMap(decodeString(14, '\0', 0).intern(), namespace)));
            }

            @Override
            public void onDismiss(JSONObject jsonData, View view, Activity activity) {
                sendEvent(JsonKeys.EVENT_AD_DISMISS, new JSONObject(
                        Collections.singletonMap(decodeString(14, '\0', 0).intern(), namespace)));
            }

            @Override
            public void onTouch(JSONObject jsonData, View view, Activity activity) {
                sendEvent(JsonKeys.EVENT_AD_TOUCH, new JSONObject(
                        Collections.singletonMap(decodeString(14, '\0', 0).intern(), namespace)));
            }
        }, onAdClosed);
    }

    @Deprecated
    public void removeViewListeners(JSONObject jsonData) {
        clearViewAdsHandlers();
    }

    public void setupFrameListener(FrameListener listener) {
        // Frame listeners are held through the agent, not in any field of this bridge, so
        // unregisterFromAllEvents leaves them in place.
        getAgent().setupFrameListener(listener);
    }

    public void removeFrameListener(FrameListener listener) {
        getAgent().removeFrameListener(listener);
    }

    public void setupActivityAdHandler(JSONObject ctx,
                                       ActivityAdHandler onShow) {
        // onShow is forwarded and onDismiss is left null, so the three-argument form puts a plain
        // ActivityAdHandler in its place.
        setupActivityAdHandler(ctx, onShow, null);
    }

    public void setupActivityAdHandler(JSONObject ctx,
                                       ActivityAdHandler onShow,
                                       ActivityAdHandler onDismiss) {
        // Null handlers are replaced by plain ActivityAdHandler instances, so the wrapper below
        // can call both without null checks.
        final ActivityAdHandler showHandler = onShow == null? new ActivityAdHandler() : onShow;
        final ActivityAdHandler dismissHandler = onDismiss == null? new ActivityAdHandler() : onDismiss;
        // The registered wrapper calls the dismiss handler on the caller's thread first, then the
        // show handler through runOnConnectorThread. The second argument is a fresh
        // ActivityAdHandler with no overrides.
        adHandlerRegistry.upsertSession(
                ctx,
                new ActivityAdHandler() {
                    public void handleSdkStart(final Activity activity) {
                        dismissHandler.handleSdkStart(activity);
                        runOnConnectorThread(
                                new SafeRunnable() {
                                    @Override
                                    public void safeRun() {
                                        showHandler.handleSdkStart(activity);
                                    }
                                }
                        );
                    }
                },
                new ActivityAdHandler() {
                }
        );
    }

    public void clearActivityAdHandlers() {
        adHandlerRegistry.clearSessions();
    }

    public void setupWindowViewAdHandler(JSONObject ctx,
                                         WindowViewAdListener onShow) {
        setupWindowViewAdHandler(ctx, onShow, null);
    }

    public void setupWindowViewAdHandler(JSONObject ctx,
                                         WindowViewAdListener onShow,
                                         WindowViewAdListener onDismiss) {
        // Null listeners are replaced by plain instances here, as in setupActivityAdHandler.
        final WindowViewAdListener showListener = onShow == null? new WindowViewAdListener() : onShow;
        final WindowViewAdListener dismissListener = onDismiss == null? new WindowViewAdListener() : onDismiss;
        // onShow and onDismiss both follow one order. The listener passed as onDismiss runs
        // synchronously, then the listener passed as onShow runs on the connector thread with the
        // same jsonData and activity.
        adHandlerRegistry.upsertEvent(
                ctx,
                new WindowViewAdListener() {
                    @Override
                    public void onShow(final JSONObject jsonData, final Activity activity) {
                        dismissListener.onShow(jsonData, activity);
                        runOnConnectorThread(
                                new SafeRunnable() {
                                    @Override
                                    public void safeRun() {
                                        showListener.onShow(jsonData, activity);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onDismiss(final JSONObject jsonData, final Activity activity) {
                        dismissListener.onDismiss(jsonData, activity);
                        runOnConnectorThread(
                                new SafeRunnable() {
                                    @Override
                                    public void safeRun() {
                                        showListener.onDismiss(jsonData, activity);
                                    }
                                }
                        );
                    }
                }
        );
    }

    public void clearWindowViewAdHandlers() {
        adHandlerRegistry.flushEvents();
    }

    public void setupViewAdsHandler(JSONObject ctx,
                                    TimerListener timerListener) {
        // The cast picks the TimerListener overload; a bare null would fit both three-parameter
        // setupViewAdsHandler overloads and fail to compile.
        setupViewAdsHandler(ctx, timerListener, (TimerListener) null);
    }

    public void setupViewAdsHandler(JSONObject ctx,
                                    TimerListener timerListener,
                                    TimerListener wrappedListener) {
        // Without an expiration callback, the wrapper is stored through addQuickRecord rather than
        // addRecord.
        adHandlerRegistry.addQuickRecord(
                ctx,
                createViewAdsWrapper(timerListener, wrappedListener)
        );
    }

    public void setupViewAdsHandler(JSONObject ctx,
                                    TimerListener timerListener,
                                    ExpirationCallback expirationCallback) {
        // Expands to the four-argument form with wrappedListener null, so only timerListener
        // receives real calls, and it receives them through the connector thread.
        setupViewAdsHandler(ctx, timerListener, null, expirationCallback);
    }

    public void setupViewAdsHandler(JSONObject ctx,
                                    TimerListener timerListener,
                                    TimerListener wrappedListener,
                                    ExpirationCallback expirationCallback) {
        // The same kind of wrapper as in addQuickRecord, but stored together with
        // expirationCallback through addRecord.
        adHandlerRegistry.addRecord(
                ctx,
                createViewAdsWrapper(timerListener, wrappedListener),
                expirationCallback
        );
    }

    public void clearViewAdsHandlers() {
        adHandlerRegistry.clearTimers();
    }

    /**
     * currentJson stays null until setCurrentJson runs; the agent's copyJSONObject decides what
     * that case yields here.
     */
    public JSONObject getCurrentJson() {
        return getAgent().copyJSONObject(
                currentJson
        );
    }

    public void setCurrentJson(JSONObject json) {
        currentJson = getAgent().copyJSONObject(json, true);
    }

    public void sendEvent(String name, JSONObject toBuild) {
        // buildEventJson writes the connector name, connector version and full SDK version first
        // and then copies the caller's entries in. The result goes through copyJSONObject once
        // more before dispatch.
        JSONObject properties = getAgent().copyJSONObject(
                buildEventJson(toBuild)
        );
        // At most one branch matches a given name. A name with no branch builds properties and
        // drops them, and EVENT_FLUSH ignores properties and only flushes the sender.
        if (name.equals(JsonKeys.EVENT_FLUSH)) {
            adEventSender.flush();
        } else if (name.equals(JsonKeys.EVENT_AD_SHOWN)) {
            // Enrichment is best effort. A JSONException from it is logged as a warning, and the
            // ad-shown event still goes to handleAdShown without the extra object.
            try {
                JSONObject adHolder = null;
                // Runs only when the connector offers ads custom data; otherwise adHolder stays
                // null and nothing is attached.
                if (getConnector() != null
                        && getConnector().getAdsCustomData() != null) {
                    // A missing ad type is read as -1 before it is passed to AdType.fromInt.
                    Advertising.AdType adType = Advertising.AdType.fromInt(properties.optInt(JsonKeys.KEY_AD_TYPE, -1));
                    // provider is the connector-name value in properties. buildEventJson put it
                    // there from the connector, but copyJSONEntries may have replaced it with a
                    // same-named key from the caller's data.
                    String provider = properties.optString(JsonKeys.KEY_CONNECTOR_NAME);
                    List<String> adFields = getConnector().getAdFields();
                    // A null or empty field list skips the custom data call entirely and leaves
                    // adHolder null.
                    if (adFields != null && !adFields.isEmpty()) {
                        adHolder = new JSONObject();
                        // Copies only configured fields that have a value. With fields ["a","b"]
                        // and properties {"a":1,"c":2}, adHolder becomes {"a":1}: "b" is skipped
                        // because opt returns null, and "c" because it is not configured.
                        for (String adField : adFields) {
                            Object o = properties.opt(adField);
                            if (o != null) {
                                adHolder.put(adField, o);
                            }
                        }

                        // The custom data provider receives provider, type and the collected
                        // fields, and its return value replaces adHolder. It can return null or an
                        // empty object to attach nothing.
                        adHolder = getConnector().getAdsCustomData().getImpressionCustomData(provider, adType, adHolder);
                    }
                }
                // The object is attached only when it is non-null and non-empty; putOpt would also
                // skip a null value on its own.
                if (adHolder != null && adHolder.length() > 0) {
                    properties.putOpt(decodeString(3, '\uea1a', 14).intern(), adHolder);
                }
            } catch (JSONException err) {
                // Logs a fixed prefix followed by the exception message.
                Logger.warn(decodeString(27, '\u41a3', 17).intern(),
                        decodeString(44, '\0', 44).intern()
                                + err.getMessage());
            }

            // The enriched or plain properties go to handleAdShown, a handle* method, while most
            // other branches call send* methods.
            adEventSender.handleAdShown(properties);
        } else if (name.equals(JsonKeys.EVENT_AD)) {
            adEventSender.sendAdEvent(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_CLICK)) {
            adEventSender.sendAdClick(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_REQUEST)) {
            adEventSender.sendAdRequest(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_LOAD)) {
            adEventSender.sendAdLoad(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_TOUCH)) {
            adEventSender.sendAdTouch(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_IMPRESSION)) {
            adEventSender.handleAdImpression(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_HIDDEN)) {
            adEventSender.sendAdHidden(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_TIME_UPDATE)) {
            adEventSender.sendAdTimeUpdate(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_START)) {
            adEventSender.sendAdStart(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_COMPLETE)) {
            adEventSender.sendAdComplete(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_VIEWED)) {
            adEventSender.sendAdViewed(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_CLOSED)) {
            adEventSender.handleAdClosed(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_OPENED)) {
            adEventSender.handleAdOpened(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_RESUME)) {
            adEventSender.sendAdResume(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_CLICKED)) {
            adEventSender.handleAdClick(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_EXPAND)) {
            adEventSender.sendAdExpand(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_PAUSE)) {
            adEventSender.sendAdPause(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_COLLAPSE)) {
            adEventSender.sendAdCollapse(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_SKIP)) {
            adEventSender.sendAdSkip(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_MUTE)) {
            adEventSender.sendAdMute(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_UNMUTE)) {
            adEventSender.sendAdUnmute(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_REFRESH)) {
            adEventSender.sendAdRefresh(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_DISMISS)) {
            adEventSender.sendAdDismiss(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_LEAVE)) {
            adEventSender.sendAdLeave(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_ENTER)) {
            adEventSender.sendAdEnter(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_REWARD)) {
            adEventSender.sendAdReward(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_PLAY)) {
            adEventSender.sendAdPlay(properties);
        } else if (name.equals(JsonKeys.EVENT_AD_STOP)) {
            adEventSender.sendAdStop(properties);
        }
    }

    /**
     * Protected, so subclasses can change the common payload that sendEvent uses for every event
     * name.
     */
    protected JSONObject buildEventJson(JSONObject data) {
        JSONObject jsonData = new JSONObject();
        try {
            // These three connector fields go in before the caller's data, so the caller's entries
            // are applied last.
            jsonData.put(JsonKeys.KEY_CONNECTOR_NAME, getConnector().getConnectorName());
            jsonData.put(JsonKeys.KEY_CONNECTOR_VERSION, getConnector().getConnectorVersion());
            jsonData.put(JsonKeys.KEY_FULL_SDK_VERSION, getConnector().getFullSdkVersion());
        } catch (JSONException err) {
            // On failure, the partial object still receives the caller's entries, so the returned
            // object carries the caller's data even when a metadata field could not be written.
            Logger.error(decodeString(27, '\u41a3', 17).intern(),
                    decodeString(27, '\u0800', 88)
                            .intern()
                            + err.getLocalizedMessage());
            getAgent().copyJSONEntries(jsonData, data);
            return jsonData;
        }
        getAgent().copyJSONEntries(jsonData, data);
        return jsonData;
    }
    // END - INTERFACE //

    public void registerForEvent(String eventName, final LocalEvent event) {
        // Each of the three onEvent overloads of the stored wrapper moves to the connector thread
        // before calling event, running inline if already there. The wrapper replaces any earlier
        // registration under eventName.
        registerForEventOnMainThread(
                eventName,
                new LocalEvent() {
                    @Override
                    public void onEvent(final JSONObject payload, final Activity activity, final Bundle state) {
                        runOnConnectorThread(new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                event.onEvent(payload, activity, state);
                            }
                        });
                    }

                    @Override
                    public void onEvent(final JSONObject payload, final View view, final Object extra) {
                        runOnConnectorThread(new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                event.onEvent(payload, view, extra);
                            }
                        });
                    }

                    @Override
                    public void onEvent(final JSONObject payload, final View view, final Object extra, final Object secondExtra) {
                        runOnConnectorThread(new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                event.onEvent(payload, view, extra, secondExtra);
                            }
                        });
                    }
                }
        );
    }

    /**
     * Stores event unwrapped, so it runs on whichever thread dispatches it. Only one LocalEvent is
     * kept per name, so a second registration under the same name replaces the first.
     */
    public synchronized void registerForEventOnMainThread(String eventName, final LocalEvent event) {
        localEvents.put(
                eventName,
                event
        );
    }

    /**
     * unregisters all local events
     **/
    public synchronized void unregisterFromAllEvents() {
        localEvents.clear();
        // Also detaches from ActivityTracker, undoing the addObserver call made in the
        // constructor.
        ActivityTracker.getInstance()
                .removeObserver(this);
    }

    /**
     * Posts the callback to the connector thread.
     *
     * @param eventCallback callback
     */
    public void onCallbackReceived(final EventCallback eventCallback) {
        onCallbackReceived(eventCallback, false);
    }

    /**
     * Posts the callback to the connector thread.
     * When runMainThread == true the posting itself is first scheduled on the main ui thread.
     * Errors while posting are ignored.
     *
     * @param eventCallback callback
     */
    public void onCallbackReceived(final EventCallback eventCallback, boolean runMainThread) {
        try {
            if (runMainThread) {
                final BaseAdsEventBridge self = this;
                postOnMainThread(
                        new SafeRunnable() {
                            @Override
                            public final void safeRun() {
                                self.postOnConnectorThread(eventCallback);
                            }
                        }
                );
            } else {
                // eventCallback is handed to postOnConnectorThread, which takes a SafeRunnable, so
                // every EventCallback passed here is one.
                postOnConnectorThread(eventCallback);
            }
        } catch (Throwable ignored) {
        }
    }

    public void runOnMainThread(SafeRunnable runnable) {
        ThreadDispatcher.runOnMainThread(runnable);
    }

    public void postOnMainThread(SafeRunnable runnable) {
        ThreadDispatcher.postToMainThread(runnable);
    }

    /**
     * Deprecated alias with the same body as postDelayedOnMainThread.
     */
    @Deprecated
    public void postDeplayedOnMainThread(SafeRunnable runnable, long delay) {
        ThreadDispatcher.postDelayedToMainThread(runnable, delay);
    }

    public void postDelayedOnMainThread(SafeRunnable runnable, long delay) {
        ThreadDispatcher.postDelayedToMainThread(runnable, delay);
    }

    public void runOnConnectorThread(SafeRunnable runnable) {
        // Compares the current thread's looper with the connector handler's looper. On a match,
        // the runnable runs synchronously; otherwise it is queued. A thread without a looper gets
        // null from myLooper(), which never matches, so its runnables are always queued.
        if (Looper.myLooper() != getAgent().getConnectorHandler().getLooper()) {
            postOnConnectorThread(runnable);
        } else {
            runnable.run();
        }
    }

    public void postOnConnectorThread(SafeRunnable runnable) {
        // Queues through the connector handler without the same-thread shortcut that
        // runOnConnectorThread takes.
        getAgent().getConnectorHandler().post(runnable);
    }

    public void postDelayedOnConnectorThread(SafeRunnable runnable, long delay) {
        getAgent().getConnectorHandler().postDelayed(runnable, delay);
    }

    public String getWebViewJs() {
        return getConnector().getWebViewJsCode();
    }

    // BEGIN - HELPERS //

    /**
     * remote config of the connector
     */
    public JSONObject getRemoteConfig() {
        // Fetched from the connector on every call. The helpers below call it more than once per
        // lookup and see whatever the connector returns each time.
        return getConnector().getRemoteConfigJson();
    }

    public JSONObject getConfigRegexJson() {
        // A missing key yields a new empty object. If the key exists but does not hold a JSON
        // object, optJSONObject gives null, and so does this method.
        if (getRemoteConfig().has(JsonKeys.KEY_REGEX_CONFIG)) {
            return getRemoteConfig().optJSONObject(
                    JsonKeys.KEY_REGEX_CONFIG
            );
        }
        return new JSONObject();
    }

    public JSONArray getConfigRegexArray(String key) {
        // Same pattern one level down: a missing key gives an empty array, and a key holding a
        // non-array gives null.
        if (!getConfigRegexJson().has(key)) return new JSONArray();
        return getConfigRegexJson().optJSONArray(key);
    }

    public JSONObject getConfigQueryParamsJson() {
        // A missing section yields an empty object; a non-object value yields null from
        // optJSONObject.
        if (!getRemoteConfig().has(JsonKeys.KEY_QUERY_PARAMS_CONFIG)) return new JSONObject();

        return getRemoteConfig().optJSONObject(
                JsonKeys.KEY_QUERY_PARAMS_CONFIG
        );
    }

    public JSONArray getConfigQueryParamArray(String key) {
        if (!getConfigQueryParamsJson().has(key)) return new JSONArray();

        return getConfigQueryParamsJson().optJSONArray(key);
    }

    public JSONObject getConfigKeysJson() {
        if (getRemoteConfig().has(JsonKeys.KEY_KEYS_CONFIG)) {
            return getRemoteConfig().optJSONObject(JsonKeys.KEY_KEYS_CONFIG);
        }
        return new JSONObject();
    }

    public JSONArray getConfigKeyArray(String key) {
        if (!getConfigKeysJson().has(key)) {
            return new JSONArray();
        }
        return getConfigKeysJson().optJSONArray(key);
    }

    public String getFirstValueForArrayKey(JSONObject properties, String key) {
        // The agent picks one key from the key list configured under this name. optString then
        // returns that key's value as a string, or an empty string when it has no value.
        return properties.optString(
                getAgent().getFirstKey(
                        properties, getConfigKeyArray(key)
                )
        );
    }

    public String getFirstMatchForRegexArrayKey(String url, String key) {
        // The regex list comes from getConfigRegexArray, so a missing key reaches the agent as an
        // empty array.
        return getAgent().getFirstRegexMatch(
                url,
                getConfigRegexArray(key)
        );
    }

    public boolean matchesOneFromRegexJson(String url, String key) {
        // Unlike getFirstMatchForRegexArrayKey, this reads the array with optJSONArray directly,
        // so a missing key passes null to matchesOne rather than an empty array.
        return getAgent().matchesOne(
                url,
                getConfigRegexJson().optJSONArray(key)
        );
    }

    public String getFirstQueryParamForArrayKey(String url, String key) {
        // A missing query-param key reaches the agent as an empty array.
        return getAgent().getFirstQueryParam(
                url,
                getConfigQueryParamArray(key)
        );
    }

    public void replaceOnClickListener(final View view,
                                       final View.OnClickListener overridingListener) {
        // The listener is set on the main thread, where Android expects view state to be changed.
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                view.setOnClickListener(overridingListener);
            }
        });
    }

    public void replaceOnTouchListener(final View view,
                                       final View.OnTouchListener overridingListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                view.setOnTouchListener(overridingListener);
            }
        });
    }

    @Deprecated
    public void replaceOnMediaCompletionListener(final android.view.View view,
                                                 final MediaPlayer.OnCompletionListener overridingListener) {
        runOnMainThread(
                new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // Only VideoView is handled. Any other view, or a VideoView for which the
                        // agent finds no MediaPlayer, leaves everything unchanged.
                        if (!(view instanceof VideoView)) return;
                        MediaPlayer mediaPlayer = getMediaPlayer((VideoView) view);
                        if (mediaPlayer != null) {
                            mediaPlayer.setOnCompletionListener(overridingListener);
                        }
                    }
                }
        );
    }

    public void replaceOnMediaCompletionListener(final android.media.MediaPlayer player,
                                                 final MediaPlayer.OnCompletionListener overridingListener) {
        // The player variant does no type check; it only moves the call to the main thread.
        runOnMainThread(
                new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        player.setOnCompletionListener(overridingListener);
                    }
                }
        );
    }

    @Deprecated
    public void replaceOnMediaPreparedListener(final android.view.View view,
                                               final MediaPlayer.OnPreparedListener overridingListener) {
        runOnMainThread(
                new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // Same VideoView-only rule as the view-based completion variant.
                        if (!(view instanceof VideoView)) return;
                        MediaPlayer mediaPlayer = getMediaPlayer((VideoView) view);
                        if (mediaPlayer != null) {
                            mediaPlayer.setOnPreparedListener(overridingListener);
                        }
                    }
                }
        );
    }

    public void replaceOnMediaPreparedListener(final android.media.MediaPlayer player,
                                               final MediaPlayer.OnPreparedListener overridingListener) {
        runOnMainThread(
                new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        player.setOnPreparedListener(overridingListener);
                    }
                }
        );
    }

    public void replaceOnMediaInfoListener(final android.media.MediaPlayer player,
                                           final MediaPlayer.OnInfoListener overridingListener) {
        runOnMainThread(
                new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        player.setOnInfoListener(overridingListener);
                    }
                }
        );
    }

    public MediaPlayer getMediaPlayer(VideoView view) {
        return getAgent().getMediaPlayer(view);
    }

    @SuppressWarnings("unchecked")
    public <T> T getObject(Class tClass,
                           MethodSignature signature) {
        // The (Object) cast selects the overload that takes a nullValue; a bare null would fit
        // both three-parameter getObject forms.
        return (T) getObject(tClass, signature, (Object) null);
    }

    public <T> T getObject(Class tClass,
                           MethodSignature signature,
                           T nullValue) {
        // Static form: classInstance is passed as null.
        return getObject(tClass, null, signature, nullValue);
    }

    public <T> T getObject(Class tClass,
                           Object classInstance,
                           MethodSignature signature) {
        return getObject(tClass, classInstance, signature, null);
    }

    @SuppressWarnings("unchecked")
    public <T> T getObject(Class tClass,
                           Object classInstance,
                           MethodSignature signature,
                           T nullValue) {
        // Whatever the agent returns, including null, is passed straight back. nullValue is
        // returned by this method only when the agent throws.
        try {
            return (T) getAgent().getObject(
                    tClass, classInstance,
                    signature, nullValue
            );
        } catch (Exception e) {
            // The report names the signature type and class and carries the connector's
            // integration name. After it, the method falls back to nullValue.
            getAgent().sendErrorForIntegration(
                    decodeString(27, '\u41a3', 17).intern(),
                    decodeString(14, '\u4cf1', 115).intern()
                            + signature.getType()
                            + decodeString(11, '\u28c3', 129).intern()
                            + tClass
                            + decodeString(6, '\0', 140).intern(), getConnector().getIntegrationName(), e);
        }
        return nullValue;
    }
    // END - HELPERS /

    // BEGIN - PRIVATE //
    // The wrapped listener is called directly, the first listener on the connector thread.
    private TimerListener createViewAdsWrapper(final TimerListener first,
                                               final TimerListener second) {
        // Null listeners become plain TimerListener instances, so every override can call both.
        final TimerListener firstListener = first == null? new TimerListener() : first;
        final TimerListener secondListener = second == null? new TimerListener() : second;
        final BaseAdsEventBridge self = this;
        // Every override below keeps one order: second is called on the caller's thread, then
        // first through runOnConnectorThread with the same arguments. When already on the
        // connector thread, both run before the override returns.
        return new TimerListener() {
            @Override
            public void onShow(final JSONObject jsonData,
                               final View view,
                               final Activity activity) {
                secondListener.onShow(jsonData, view, activity);
                final ShowCallbackRef<JSONObject, View> showRef = new ShowCallbackRef<>();
                self.runOnConnectorThread(
                        new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                firstListener.onShow(jsonData, view, activity);
                            }
                        }
                );
            }

            @Override
            public void onDismiss(final JSONObject jsonData,
                                  final View view,
                                  final Activity activity) {
                secondListener.onDismiss(jsonData, view, activity);
                final DismissCallbackRef<JSONObject, View> dismissRef = new DismissCallbackRef<>();
                self.runOnConnectorThread(
                        new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                firstListener.onDismiss(jsonData, view, activity);
                            }
                        }
                );
            }

            @Override
            public void onActivityEvent(final JSONObject jsonData,
                                        final View view,
                                        final Activity activity) {
                secondListener.onActivityEvent(jsonData, view, activity);
                final ActivityCallbackRef<JSONObject, View> activityRef = new ActivityCallbackRef<>();
                self.runOnConnectorThread(
                        new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                firstListener.onActivityEvent(jsonData, view, activity);
                            }
                        }
                );
            }

            @Override
            public void onActivityEvent(final JSONObject jsonData,
                                        final View view,
                                        final Object extra,
                                        final Activity activity) {
                secondListener.onActivityEvent(jsonData, view, extra, activity);
                final ObjectActivityCallbackRef<JSONObject, View> callbackRef = new ObjectActivityCallbackRef<>();
                self.runOnConnectorThread(
                        new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                firstListener.onActivityEvent(jsonData, view, extra, activity);
                            }
                        }
                );
            }

            @Override
            public void onClick(final JSONObject jsonData,
                                final View view,
                                final Activity activity) {
                secondListener.onClick(jsonData, view, activity);
                final ClickCallbackRef<JSONObject, View> clickRef = new ClickCallbackRef<>();
                self.runOnConnectorThread(
                        new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                firstListener.onClick(jsonData, view, activity);
                            }
                        }
                );
            }

            @Override
            public void onClick(final JSONObject jsonData,
                                final View view,
                                final Object extra,
                                final Activity activity) {
                secondListener.onClick(jsonData, view, extra, activity);
                final ObjectClickCallbackRef<JSONObject, View> clickRef = new ObjectClickCallbackRef<>();
                self.runOnConnectorThread(
                        new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                firstListener.onClick(jsonData, view, extra, activity);
                            }
                        }
                );
            }

            @Override
            public void onTouch(final JSONObject jsonData,
                                final View view,
                                final Activity activity) {
                secondListener.onTouch(jsonData, view, activity);
                final TouchCallbackRef<JSONObject, View> touchRef = new TouchCallbackRef<>();
                self.runOnConnectorThread(
                        new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                firstListener.onTouch(jsonData, view, activity);
                            }
                        }
                );
            }

            @Override
            public void onTouch(final JSONObject jsonData,
                                final View view,
                                final Object o,
                                final Activity activity) {
                secondListener.onTouch(jsonData, view, o, activity);
                final ObjectTouchCallbackRef<JSONObject, View> clickRef = new ObjectTouchCallbackRef<>();
                self.runOnConnectorThread(
                        new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                firstListener.onTouch(jsonData, view, o, activity);
                            }
                        }
                );
            }
        };
    }

    private void dispatchLocalEvent(String type,
                                    Activity activity,
                                    Bundle savedState) {
        // One LocalEvent at most per type; types with none registered are skipped. The payload is
        // a fresh empty JSONObject on every dispatch.
        LocalEvent localEvent = localEvents.get(type);
        if (localEvent != null)
            localEvent.onEvent(
                    new JSONObject(),
                    activity,
                    savedState
            );
    }

    /**
     * Background and foreground transitions carry no saved state.
     */
    @Override
    public void onAppSentToBackground(Activity activity) {
        dispatchLocalEvent(
                JsonKeys.EVENT_APP_BACKGROUND,
                activity,
                null
        );
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        dispatchLocalEvent(
                JsonKeys.EVENT_APP_FOREGROUND,
                activity,
                null
        );
    }

    /**
     * Only the create and save-instance-state callbacks pass a Bundle on; the others dispatch with
     * null.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatchLocalEvent(
                JsonKeys.EVENT_ACTIVITY_CREATED,
                activity,
                savedInstanceState
        );
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchLocalEvent(
                JsonKeys.EVENT_ACTIVITY_STARTED,
                activity,
                null
        );
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatchLocalEvent(
                JsonKeys.EVENT_ACTIVITY_RESUMED,
                activity,
                null
        );
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchLocalEvent(
                JsonKeys.EVENT_ACTIVITY_PAUSED,
                activity,
                null
        );
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchLocalEvent(
                JsonKeys.EVENT_ACTIVITY_STOPPED,
                activity,
                null
        );
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatchLocalEvent(
                JsonKeys.EVENT_ACTIVITY_SAVE_INSTANCE_STATE,
                activity,
                outState
        );
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchLocalEvent(
                JsonKeys.EVENT_ACTIVITY_DESTROYED,
                activity,
                null
        );
    }

    /**
     * Writes the same three connector fields as buildEventJson plus the activity's runtime class
     * name. A JSONException is logged, and whatever was written before it is returned.
     */
    final JSONObject buildActivityJson(Activity activity) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put(JsonKeys.KEY_CONNECTOR_NAME,
                    getConnector().getConnectorName());
            jsonData.put(JsonKeys.KEY_CONNECTOR_VERSION,
                    getConnector().getConnectorVersion());
            jsonData.put(JsonKeys.KEY_FULL_SDK_VERSION,
                    getConnector().getFullSdkVersion());
            jsonData.put(decodeString(7, '\0', 147).intern(), activity.getClass().getName());
        } catch (JSONException err) {
            Logger.error(decodeString(27, '\u41a3', 17).intern(),
                    decodeString(30, '\ua6af', 162)
                            .intern());
        }
        return jsonData;
    }

    // Local events for views are registered under "<type><separator><name>".
    private void dispatchLocalViewEvent(String type,
                                        String name,
                                        JSONObject jsonData,
                                        View view,
                                        Object extra) {
        // This form uses the three-argument onEvent overload.
        LocalEvent localEvent = localEvents.get(type + decodeString(1, '\0', 146).intern() + name);
        if (localEvent != null)
            localEvent.onEvent(jsonData, view, extra);
    }

    private void dispatchLocalViewEvent(String type,
                                        String name,
                                        JSONObject jsonData,
                                        View view,
                                        Object extra,
                                        Object secondExtra) {
        // Variant for events that carry two extra objects; it calls the four-argument onEvent
        // overload.
        LocalEvent localEvent = localEvents.get(type + decodeString(1, '\0', 146).intern() + name);
        if (localEvent != null)
            localEvent.onEvent(jsonData, view, extra, secondExtra);
    }

    /**
     * These CallbackRef classes have no members; each wrapper callback in createViewAdsWrapper
     * creates one of them.
     */
    private final class ShowCallbackRef<K, T> {
    }

    private final class ObjectActivityCallbackRef<K, T> {
    }

    private final class ActivityCallbackRef<K, T> {
    }

    private final class ObjectClickCallbackRef<K, T> {
    }

    private final class ClickCallbackRef<K, T> {
    }

    private final class DismissCallbackRef<K, T> {
    }

    private final class TouchCallbackRef<K, T> {
    }

    private final class ObjectTouchCallbackRef<K, T> {
    }

    // END - PRIVATE //
    private static long decodeKey = -3388403037348819531L;
    /**
     * Character source that decodeString indexes from offset through offset plus length minus one.
     */
    private static char[] decodeTable = {};

    // Decodes a string of the given length stored at the given offset of decodeTable.
    static String decodeString(int length,
                               char mask,
                               int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // i * decodeKey is a long product. The XOR with the table char and mask is computed as
            // a long, and the char cast keeps only its low 16 bits. A zero mask leaves that
            // product's bits unchanged.
            chars[i] = (char) (decodeTable[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }
}
