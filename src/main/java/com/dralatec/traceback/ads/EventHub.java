/*
 * Records app events, stores them through EventStore and uploads them in batches from a private
 * HandlerThread, with an EventTracker doing the sending. The constructor puts a crash handler in
 * front of the previous default, counts launches in a KeyValueCache, keeps one generated device id
 * there, and registers listeners for connectivity, activity start and stop, app foreground and
 * background, and the config request. scheduleReport posts a ReportTask to the handler thread.
 * uploadPendingEvents runs only after restart has set flushing, once a session id exists, and one
 * round at a time through the active flag. The static helpers take the hub as a parameter so the
 * callback classes can use its state.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventHub {
    private static char[] keyChars = {};
    private static long keyLong = -2996834220039682809L;

    /**
     * Built with the launch count; uploadEntries asks it about each payload and stores the entry
     * again when it answers true.
     */
    ServerTimeTracker filter;
    TextBuilder settings;
    /**
     * Built with the launch count and the device id; sends single events through track and whole
     * batches through sendBatch.
     */
    private EventTracker uploader;
    private Context context;
    /**
     * Every loadInstalledApps call here wraps its forwarder in an AppCountCallback bound to this
     * hub.
     */
    private PackageQuery executor;
    /**
     * Gate for uploadPendingEvents: false after construction and after stop, and set true only by
     * restart.
     */
    private boolean flushing;
    /**
     * Starts as the inverse of the constructor's q flag and is set by pause; the first return to
     * the foreground after that reloads installed apps and clears it.
     */
    private boolean backgrounded;
    /**
     * True while an upload round is in flight; every exit path of RecordsHandler sets it false
     * again, which lets the next round start.
     */
    private boolean active;
    /**
     * Passed with each stored entry's key to ConfigStore.isRequestAllowed to decide whether the
     * entry is uploaded or deleted.
     */
    private String appKey;
    private LifecycleWatcher watcher;
    EventStore sender;
    AsyncRequestHandler lifecycleTracker;
    /**
     * Runs on its own HandlerThread; pause and stop drop everything queued on it.
     */
    Handler handler;
    private ConnectivityListener foregroundListener;
    /**
     * Both lists are guarded by this; saveEvent copies observers under the lock and notifies the
     * copy on the main thread.
     */
    List<EventObserver> observers = new ArrayList<EventObserver>();
    List<PendingEvent> pendingEvents = new ArrayList<PendingEvent>();
    /**
     * Field initializers run before the constructor body, so this holds the handler that was in
     * place before the constructor replaces it, and the new handler chains to it.
     */
    private Thread.UncaughtExceptionHandler defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    public EventHub(Context context, ClientState status, TextBuilder config,
                         boolean q, String str) {
        final EventHub tracker = EventHub.this;
        // Replaces the process-wide handler: a crash is logged, pause runs, then the previous
        // handler gets the same thread and throwable.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            private static char[] keyChars = {};
            private static long keyLong = -3454604235910986036L;

            @Override
            public final void uncaughtException(Thread t, Throwable e) {
                ErrorReporter.logWithLine(decodeString(0, 9, '\0').intern(),
                        decodeString(9, 18, '\u621c').intern(),
                        decodeString(27, 9, '\u3a53').intern(), e);
                // pause clears queued tasks and posts a fresh report before the crash reaches the
                // previous handler.
                tracker.pause();
                tracker.defaultHandler.uncaughtException(t, e);
            }

            // Decodes an obfuscated string constant.
            private static String decodeString(int offset, int length, char key) {
                char[] cs = new char[length];
                for (int i = 0; i < length; i++) {
                    cs[i] = (char) (keyChars[offset + i] ^ i * keyLong ^ key);
                }
                return new String(cs);
            }
        });
        settings = config;
        this.context = context;
        executor = new PackageQuery(this.context);

        // Holds the launch counter and the device id read below.
        KeyValueCache n = new KeyValueCache(context, decodeString(0, 25, '\u5b7e').intern(),
                decodeString(25, 24, '\u1043').intern());

        sender = new EventStore(decodeString(49, 8, '\0').intern(),
                decodeString(57, 6, '\ub850').intern(), n);

        String g = n.getNonEncryptedValue(decodeString(298, 10, '\u2c51').intern());
        // Launch count: the stored value plus one, or 1 when nothing is stored; a stored "4" gives
        // 5. A stored value that is not an integer makes parseInt throw out of the constructor.
        int atomicLong = 1;
        if (!TextUtils.isEmpty(g)) {
            atomicLong = Integer.parseInt(g) + 1;
        }

        // Written back at once, so the next construction reads 5 and passes 6.
        n.putNonEncryptedValue(decodeString(298, 10, '\u2c51').intern(), String.valueOf(atomicLong));

        String nonEncryptedValue = n.getNonEncryptedValue(decodeString(308, 16, '\0').intern());
        // The id is generated only when none is stored, so every later launch reuses the same one.
        if (TextUtils.isEmpty(nonEncryptedValue)) {
            nonEncryptedValue = UUID.randomUUID().toString();
            n.putNonEncryptedValue(decodeString(308, 16, '\0').intern(), nonEncryptedValue);
        }

        uploader = new EventTracker(this.context, status, atomicLong, nonEncryptedValue);
        lifecycleTracker = new AsyncRequestHandler(this.context);
        flushing = false;
        // The thread is started before getLooper, which waits until the thread's looper exists.
        HandlerThread handlerThread = new HandlerThread(decodeString(63, 14, '\0').intern());
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        handler = new Handler(looper);

        filter = new ServerTimeTracker(this.context, atomicLong);
        backgrounded = !q;
        appKey = str;


        // The first report is posted before any listener is registered.
        tracker.scheduleReport(true);

        // Each connectivity change posts a report with false, where construction, restart and
        // pause post true.
        tracker.foregroundListener = new ConnectivityListener() {
            @Override
            public final void onStateChanged() {
                tracker.scheduleReport(false);
            }
        };
        tracker.lifecycleTracker.getClient().addListener(tracker.foregroundListener);

        // Activity start and stop each send an event whose payload names the activity's class.
        ActivityListener c = new ActivityListener() {
            private static long keyLong = -2408142834347101L;

            @Override
            public final void onStart(Activity activity) {
                tracker.sendEvent(decode("").intern(),
                        buildActivityJson(activity));
            }

            @Override
            public final void onStop(Activity activity) {
                tracker.sendEvent(decode("").intern(),
                        buildActivityJson(activity));

            }

            // On a JSONException the error is logged and the object is returned without the class
            // name.
            private JSONObject buildActivityJson(Activity activity) {
                JSONObject a = new JSONObject();
                try {
                    a.put(decode("").intern(), activity.getClass().getName());
                } catch (JSONException e) {
                    Log2.error(decode("").intern(), decode("").intern());
                }
                return a;
            }

            // Decodes an obfuscated string constant; its first char is the key.
            private static String decode(String s) {
                char[] cs = s != null ? s.toCharArray() : null;
                char first = cs[0];
                char[] out = new char[cs.length - 1];
                for (int i = 1; i < cs.length; i++) {
                    out[i - 1] = (char) (cs[i] ^ i * first ^ keyLong);
                }
                return new String(out);
            }
        };
        tracker.watcher = new LifecycleWatcher(c);
        // Going to the background pauses; coming back reloads installed apps only when
        // backgrounded is set, then clears it so later returns do not reload.
        ActivityTracker.getInstance().addObserver(new AppStateListener() {
            @Override
            public final void onAppSentToBackground(Activity activity) {
                tracker.pause();
            }

            @Override
            public final void onAppReturnedToForeground(Activity activity) {
                if (tracker.backgrounded) {
                    tracker.executor.loadInstalledApps(new AppCountCallback(tracker,
                            new ResultForwarder(tracker)));
                }

                tracker.backgrounded = false;
            }
        });

        // Uploads wait for this: restart, run when the config request executes, is what sets
        // flushing.
        ConfigStore.getInstance().addPendingRequest(new NetworkRequest() {
            @Override
            public final void execute() {
                tracker.restart();
            }
        });

        // App-level foreground and background each send an event with an empty payload.
        ActivityTracker.getInstance().setDelegate(new ForegroundCallback() {
            private static int charShift = 183;

            @Override
            public final void onForeground() {
                tracker.sendEvent(decode("", true, 287, 4, 10).intern(), new JSONObject());
            }

            @Override
            public final void onBackground() {
                tracker.sendEvent(decode("", false, 287, 6, 10).intern(), new JSONObject());
            }

            // Decodes an obfuscated string constant by shifting, rotating and optionally reversing it.
            private static String decode(String s, boolean reverse, int offset, int rotation, int length) {
                char[] cs = s != null ? s.toCharArray() : null;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (cs[i] + offset);
                    out[i] -= charShift;
                }
                // Rotates left: for "abcdef" with rotation 2 the first two chars move to the end,
                // giving "cdefab"; a rotation of 0 leaves the order.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(out, 0, copy, 0, length);
                    System.arraycopy(copy, 0, out, length - rotation, rotation);
                    System.arraycopy(copy, rotation, out, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int i = 0; i < length; i++) {
                        reversed[i] = out[length - i - 1];
                    }
                    out = reversed;
                }
                return new String(out);
            }
        });
    }

    /**
     * After stop, uploadPendingEvents returns at once and connectivity changes no longer post
     * reports; the watcher reference is cleared.
     */
    public final synchronized void stop() {
        flushing = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        lifecycleTracker.initialize();
        if (foregroundListener != null) {
            lifecycleTracker.getClient().removeListener(foregroundListener);
        }

        watcher.dispose();
        watcher = null;
    }

    /**
     * Called from the config request callback; sets the flushing gate before posting, so the
     * posted report can upload.
     */
    private synchronized void restart() {
        flushing = true;
        scheduleReport(true);
    }

    public final synchronized void addObserver(EventObserver observer) {
        observers.add(observer);
    }

    public final synchronized void addPendingEvent(PendingEvent pendingEvent) {
        pendingEvents.add(pendingEvent);
    }

    public final void sendStartEvent() {
        executor.loadInstalledApps(new AppCountCallback(EventHub.this,
                new ReportResultForwarder(EventHub.this)));
    }

    public final void sendEndEvent() {
        executor.loadInstalledApps(new AppCountCallback(EventHub.this,
                new ResultForwarder(EventHub.this)));
    }

    /**
     * Used on going to the background and by the crash handler: reloads installed apps, then swaps
     * any queued work for one fresh report. Exceptions are logged and not rethrown, so the crash
     * handler still reaches the previous handler.
     */
    public final void pause() {
        try {
            backgrounded = true;
            executor.loadInstalledApps(new AppCountCallback(EventHub.this,
                    new ReportResultForwarder(EventHub.this)));
            synchronized (EventHub.this) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                scheduleReport(true);
            }
        } catch (Exception e) {
            ErrorReporter.logSimple(decodeString(77, 9, '\uf49e').intern(),
                    decodeString(86, 26, '\u0cff').intern(), e);
        }
    }

    /**
     * The checksum is added only when non-empty, and k is merged in after the fixed fields. On a
     * JSONException the error is logged and the fields put so far are returned.
     */
    public static JSONObject buildEventJson(String sessionId,
                                            String launches, String flag,
                                            String checksum, JSONObject k) {
        JSONObject j = new JSONObject();

        try {
            j.put(decodeString(112, 5, '\0').intern(), sessionId);
            j.put(decodeString(117, 5, '\ub223').intern(), launches);
            j.put(decodeString(122, 6, '\u3152').intern(), flag);
            if (!TextUtils.isEmpty(checksum)) {
                j.put(decodeString(128, 5, '\u05cf').intern(), checksum);
            }

            if (k != null) JsonUtils.mergeObjects(j, k);
        } catch (JSONException ef) {
            Log2.error(decodeString(77, 9, '\uf49e').intern(),
                    decodeString(133, 26, '\u47ce').intern(), ef);
        }

        return j;
    }

    public final void sendEvent(String ev, JSONObject jsonObject) {
        sendEventWithData(ev, jsonObject, null);
    }


    /**
     * Event ids found in the config's getIncludedHosts list are logged and dropped; all others go
     * to uploader.track with the current connection state. Any exception, including one from a
     * missing config, is logged and not rethrown.
     */
    public final void sendEventWithData(final String eventId,
                                        final JSONObject payload,
                                        JSONObject jsonObject) {
        Log2.debug(decodeString(77, 9, '\uf49e').intern(),
                decodeString(159, 22, '\u1f45').intern() + eventId
                        + decodeString(181, 17, '\0').intern(), payload);

        try {
            TrackingConfig settings = getConfig();

            if (settings.getIncludedHosts().contains(eventId)) {
                Log2.info(decodeString(77, 9, '\uf49e').intern(),
                        decodeString(198, 29, '\0').intern() + eventId
                                + decodeString(227, 21, '\0').intern());
                return;
            }

            Log2.info(decodeString(77, 9, '\uf49e').intern(),
                    decodeString(248, 32, '\ud454').intern() + eventId);
            uploader.track(eventId, payload, jsonObject,
                    lifecycleTracker.getClient().isConnected(),
                    new TrackCallback(EventHub.this));

        } catch (Exception exto) {
            ErrorReporter.logWithStack(decodeString(77, 9, '\uf49e').intern(),
                    decodeString(280, 18, '\0').intern(), exto, false, false, true);
        }

    }

    private synchronized boolean isActive() {
        return active;
    }

    final synchronized void setActive(boolean b) {
        active = b;
    }

    final synchronized TrackingConfig getConfig() {
        return ConfigStore.getInstance().getSecondStore();
    }

    private synchronized boolean isFlushing() {
        return flushing;
    }

    /**
     * Posting hands the work to the handler thread, so callers on any thread return at once.
     */
    private synchronized void scheduleReport(boolean b) {
        handler.post(new ReportTask(EventHub.this, b));
    }

    /**
     * Three gates in order: flushing set, a non-empty session id, and no round in flight.
     */
    final synchronized void uploadPendingEvents() {
        if (!isFlushing()) {
            return;
        }
        if (TextUtils.isEmpty(uploader.getSessionId())) {
            return;
        }

        // Check and set happen under this hub's lock, so a second call while records load finds
        // active true and returns.
        if (!isActive()) {
            setActive(true);
            Log2.info(decodeString(77, 9, '\uf49e').intern(), decodeString(324, 25, '\0').intern());

            // Receives the stored records and, once they are uploaded, the server's answer.
            final class RecordsHandler implements HttpCallback, EventStore.RecordsCallback {
                @Override
                public final void onRecords(List<JsonEnvelope> events) {
                    try {
                        if (events == null || events.isEmpty()) {
                            setActive(false);
                            return;
                        }

                        // The PriorityQueue drains entries in JsonEntry's natural order, whatever
                        // order the store returned them in.
                        Queue<JsonEntry> result = new PriorityQueue<JsonEntry>();
                        for (JsonEnvelope eventImpl : events) {
                            result.add(new JsonEntry(eventImpl));
                        }

                        List<JsonEntry> validEntries = new ArrayList<JsonEntry>();
                        JsonEntry curEntry = result.poll();
                        while (curEntry != null) {
                            // Entries whose key is not allowed are deleted from the store, not
                            // kept for later.
                            if (!isEntryAllowed(EventHub.this, curEntry)) {
                                sender.removeEvent(curEntry.getSource());
                            } else {
                                // Entries with no type take the current session id, which the gate
                                // above ensures is non-empty.
                                if (TextUtils.isEmpty(curEntry.getType())) {
                                    curEntry.setType(uploader.getSessionId());
                                }
                                validEntries.add(curEntry);
                            }

                            curEntry = result.poll();
                        }

                        if (validEntries.isEmpty()) {
                            setActive(false);
                            return;
                        }

                        // This handler is passed as the upload callback, so onResponse or
                        // onFailure ends the round.
                        uploadEntries(EventHub.this, validEntries, this);
                    } catch (Exception e) {
                        setActive(false);
                    }
                }

                @Override
                public final void onResponse(HttpResponse r) {
                    // After a success another report is posted, so stored records beyond one batch
                    // go out in later rounds.
                    setActive(false);
                    scheduleReport(false);
                }

                @Override
                public final void onFailure(HttpResponse resp, String msg) {
                    setActive(false);
                }
            }

            // Each round loads at most the config's batch size of records.
            sender.loadRecords(getConfig().getBatchSize(), new RecordsHandler());
        }
    }

    /**
     * Strips the config's excluded keys from the caller's object itself, stores the entry with the
     * config's priority, then notifies a snapshot of the observers and runs the runnable, both on
     * the main thread.
     */
    static void saveEvent(EventHub tracker, JSONObject object, SafeRunnable runnable) {
        for (String key : tracker.getConfig().getExcludedKeys()) {
            object.remove(key);
        }
        JsonEntry entry = new JsonEntry(EventStore.recordFrom(object));
        entry.setPriority(tracker.getConfig().getPriority());
        tracker.sender.saveEvent(entry.getSource(), runnable);
        JSONObject json = entry.getJson();
        ArrayList<EventObserver> list;
        synchronized (tracker) {
            list = new ArrayList<EventObserver>(tracker.observers);
        }
        ThreadDispatcher.runOnMainThread(new ObserverNotifier(tracker, list, json));
        ThreadDispatcher.runOnMainThread(runnable);
    }

    /**
     * With a batch size of 20, a count of 20 gives true and 19 gives false.
     */
    static boolean reachedBatchSize(EventHub tracker, int count) {
        return count >= tracker.getConfig().getBatchSize();
    }

    /**
     * Falls back to 100 when there is no config or ConfigStore is in limited mode; otherwise the
     * config's delay.
     */
    static int getUploadDelay(EventHub tracker) {
        if (tracker.getConfig() == null) {
            return 100;
        }
        if (ConfigStore.getInstance().isLimited()) {
            return 100;
        }
        return tracker.getConfig().getUploadDelay();
    }

    static boolean isEntryAllowed(EventHub tracker, JsonEntry entry) {
        return ConfigStore.getInstance().isRequestAllowed(entry.getKey(), tracker.appKey);
    }

    static void uploadEntries(EventHub tracker, List<JsonEntry> entries, HttpCallback callback) {
        final JSONArray batch = new JSONArray();
        for (JsonEntry curEntry2 : entries) {
            JSONObject payload = curEntry2.getJson();
            // A payload missing this field gets its created time; optLong gives 0 when that is
            // absent too.
            if (!payload.has(decodeString(349, 3, '\0').intern())) {
                try {
                    payload.put(decodeString(349, 3, '\0').intern(),
                            payload.optLong(JsonKeys.KEY_CREATED_TIME));
                } catch (JSONException ex) {
                    // the fallback value is optional
                }
            }

            // Entries the time tracker reports true for are saved again with no runnable.
            if (tracker.filter.processTimeResponse(payload)) {
                tracker.sender.saveEvent(curEntry2.getSource(), null);
            }

            batch.put(payload);
        }

        // BatchUploadCallback gets the batch, the entries and the round's callback, so the outcome
        // reaches RecordsHandler.
        tracker.uploader.sendBatch(
                batch,
                tracker.lifecycleTracker.getClient().isConnected(),
                new BatchUploadCallback(tracker, batch, entries, callback));
    }

    /**
     * Limited mode switches to the config's limited upload URL.
     */
    static String getUploadUrl(EventHub tracker) {
        if (!ConfigStore.getInstance().isLimited()) {
            return tracker.getConfig().getUploadUrl();
        }
        return tracker.getConfig().getLimitedUploadUrl();
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int offset, int length, char key) {
        char[] cs = new char[length];
        for (int i = 0; i < length; i++) {
            cs[i] = (char) (keyChars[offset + i] ^ i * keyLong ^ key);
        }
        return new String(cs);
    }

    interface ResultCallback {
        void onResult(JSONObject jsonObject);
    }

}
