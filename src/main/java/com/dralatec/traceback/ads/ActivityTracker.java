/*
 * Keeps one shared tracker that knows whether the app has started activities and which activity is
 * current, and passes lifecycle events on to registered listeners. getInstance creates it lazily.
 * On API 14 and later the tracker registers itself for Application lifecycle callbacks and counts
 * started activities in a weak map. Below API 14 it asks ActivityManager whether the app's process
 * is in the foreground, so init must run before isInForeground reads the stored context.
 * Foreground and background changes reach listeners through snapshot copies of the observer set,
 * and reach the ForegroundCallback delegate through onForeground and onBackground.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The private constructor means only the nested CallbackTracker and LegacyTracker can extend this
 * class, so getInstance picks from exactly those two.
 */
public abstract class ActivityTracker implements ForegroundCallback {

    private static int CIPHER_SHIFT = 112;
    private static ActivityTracker instance;
    private static char[] CIPHER_TABLE = {};
    private static boolean DECODE_CHARS = true;
    private static boolean DECODE_BYTES = true;

    private ActivityTracker() {}

    public abstract void init(Application app, Activity activity);

    public abstract Activity getActivity();

    public abstract boolean isInForeground();

    /**
     * Built with this tracker as its ForegroundCallback, either in init or on the first pause;
     * pauses start it, while resumes and stops stop it.
     */
    protected ActivityWatcher monitor;
    /**
     * Copied from the most recently stopped activity and only updated in onActivityStopped; while
     * true, a start or stop that would otherwise change foreground state sends no notification, so
     * a rotation does not look like leaving and re-entering the app.
     */
    boolean changingConfigurations = false;

    private ForegroundCallback delegate;

    /**
     * Synchronized on the class, so concurrent first calls still produce a single instance.
     */
    public static synchronized ActivityTracker getInstance() {
        if (ActivityTracker.instance == null) {
            // Application.ActivityLifecycleCallbacks exists from API 14, so only those devices get
            // the callback-driven tracker.
            if (Build.VERSION.SDK_INT >= 14) {
                ActivityTracker.instance = new CallbackTracker();
            } else {
                ActivityTracker.instance = new LegacyTracker();
                Log2.debug(decodeString(null, 127, null, "").intern(),
                        decodeString(null, 127, null, "").intern());
            }
        }

        return ActivityTracker.instance;
    }

    public final void setDelegate(ForegroundCallback delegate) {
        this.delegate = delegate;
    }

    /**
     * Both callbacks forward to the delegate if one was set and otherwise do nothing; the delegate
     * can be replaced or cleared at any time with setDelegate.
     */
    @Override
    public final void onForeground() {
        if (delegate == null) {
            return;
        }

        delegate.onForeground();
    }

    @Override
    public final void onBackground() {
        if (delegate != null) {
            delegate.onBackground();
        }
    }

    /**
     * A HashSet, so registering the same listener twice keeps one entry and a single
     * removeObserver drops it.
     */
    private Set<ActivityLifecycleListener> observers = new HashSet<>();
    private TrackerState trackerState = new TrackerState();

    public final synchronized void addObserver(ActivityLifecycleListener listener) {
        observers.add(listener);
    }

    public final synchronized void removeObserver(ActivityLifecycleListener listener) {
        observers.remove(listener);
    }

    /**
     * Returns a copy taken under the lock, so dispatch loops run outside the lock and a listener
     * may add or remove observers during a callback without disturbing the iteration.
     */
    protected final synchronized List<ActivityLifecycleListener> getObservers() {
        return new ArrayList<>(observers);
    }

    // Decodes an obfuscated string through the lookup table, reading the source in reverse order.
    private static String decodeString(String chars, int offset, int[] indices, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = CIPHER_TABLE;
            int shift = CIPHER_SHIFT;

            // The byte branch wins whenever DECODE_BYTES is set; the char and index branches run
            // only when the earlier flags are cleared.
            if (DECODE_BYTES) {
                int length = byteData.length;
                char[] out = new char[length];
                for (int n = 0; n < length; n++) {
                    // Output is the input in reverse: with length 3, out[0] comes from byteData[2]
                    // and out[2] from byteData[0]. Each element is added to offset, looked up in
                    // the table, and reduced by shift.
                    out[n] = (char) (table[byteData[length - 1 - n] + offset] - shift);
                }
                return new String(out);
            }

            if (DECODE_CHARS) {
                int length = charData.length;
                char[] out = new char[length];
                for (int n = 0; n < length; n++) {
                    out[n] = (char) (table[charData[length - 1 - n] - offset] - shift);
                }
                return new String(out);
            }

            int length = indices.length;
            char[] out = new char[length];
            for (int n = 0; n < length; n++) {
                out[n] = (char) (table[indices[length - 1 - n] - offset] - shift);
            }
            return new String(out);
        } catch (Throwable thrown) {
            // Any exception from the charset lookup, a null source or out-of-range indexing ends
            // up here and is thrown again unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without being declared. The
        // RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // treats the catch block as ending there.
        throw (T) thrown;
    }

    static final class CallbackTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks{
        private static char[] STRING_DATA = {};
        private static long STRING_KEY = 5140277213432069517L;

        private CallbackTracker() {}

        @Override
        public final void init(Application app, Activity activity) {
            synchronized (this) {
                // The null check on application makes init take effect once; later calls, even
                // with another activity, are ignored.
                if (this.application == null) {
                    this.application = new WeakReference<Application>(app);
                    Context appContext = app.getApplicationContext();

                    this.monitor = (Build.VERSION.SDK_INT >= 23)
                                    ? new ForegroundMonitorApi23(appContext, this)
                                    : new ForegroundMonitorLegacy(appContext, this);

                    // Seeds an activity that was already showing when init ran late, and counts it
                    // as started so isInForeground is true before any onActivityStarted arrives.
                    if (activity != null) {
                        this.currentActivity = new WeakReference<>(activity);
                        DeviceInfoCollector.initFromActivity(activity);

                        synchronized (this) {
                            this.activeActivities.put(activity, true);
                        }
                    }

                    // Registered last, so callbacks only arrive once the monitor and any seeded
                    // activity are in place.
                    app.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final Activity getActivity() {
            // Returns null before any activity is known, and also once the referenced activity has
            // been garbage collected.
            if (this.currentActivity == null) {
                return null;
            }
            return this.currentActivity.get();
        }

        /**
         * Weak keys stop an activity that is destroyed without a matching stop from being held
         * forever; the size counts activities started and not yet stopped.
         */
        private Map<Activity, Boolean> activeActivities = new WeakHashMap<>();

        @Override
        public final synchronized boolean isInForeground() {
            return (activeActivities.size() > 0);
        }

        private WeakReference<Activity> currentActivity;
        private WeakReference<Application> application;

        @Override
        public final void onActivityResumed(Activity activity) {
            Log2.debug(decodeString(0, '\uece1', 30).intern(), decodeString(30, '\uf0e6', 18).intern() + activity);
            try {
                this.currentActivity = new WeakReference<>(activity);
                DeviceInfoCollector.initFromActivity(activity);

                for (ActivityLifecycleListener listener : getObservers()) {
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                Logger.error(decodeString(0, '\uece1', 30).intern(), decodeString(48, '\0', 26).intern(), e);
            }

            // A resumed activity is visible, so the monitor started by the previous pause is
            // halted.
            if (monitor != null) {
                monitor.stop();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            Log2.debug(decodeString(0, '\uece1', 30).intern(), decodeString(74, '\ubf7a', 17).intern() + activity);
            try {
                for (ActivityLifecycleListener listener : getObservers()) {
                    listener.onActivityPaused(activity);
                }
            } catch (Exception e) {
                Logger.error(decodeString(0, '\uece1', 30).intern(), decodeString(91, '\u828a', 25).intern(), e);
            }

            if (monitor == null) {
                // initialize activity monitor on first activity paused
                Context context = activity.getApplicationContext();
                monitor = (Build.VERSION.SDK_INT >= 23)
                                ? new ForegroundMonitorApi23(context, this)
                                : new ForegroundMonitorLegacy(context, this);
            }
            // On a normal exit, pause starts the monitor and the following stop halts it again.
            monitor.start();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            Log2.debug(decodeString(0, '\uece1', 30).intern(), decodeString(116, '\u8631', 18).intern() + activity);
            try {
                // Locks the ActivityTracker class object, and notifyAll wakes any thread waiting
                // on that object for the first activity to be recorded.
                synchronized (ActivityTracker.class) {
                    if (this.currentActivity == null) {
                        this.currentActivity = new WeakReference<>(activity);
                        DeviceInfoCollector.initFromActivity(activity);

                        ActivityTracker.class.notifyAll();
                    }
                }

                for (ActivityLifecycleListener listener : getObservers()) {
                    listener.onActivityCreated(activity, bundle);
                }
            } catch (Exception e) {
                Logger.error(decodeString(0, '\uece1', 30).intern(), decodeString(134, '\u63d3', 26).intern(), e);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            Log2.debug(decodeString(0, '\uece1', 30).intern(), decodeString(160, '\u8db1', 18).intern() + activity);
            try {
                // Only fills the current activity if none was recorded yet; later starts leave it
                // to onActivityResumed.
                if (this.currentActivity == null) {
                    this.currentActivity = new WeakReference<>(activity);
                    DeviceInfoCollector.initFromActivity(activity);
                }

                synchronized (this) {
                    activeActivities.put(activity, true);
                }

                for (ActivityLifecycleListener listener : getObservers()) {
                    listener.onActivityStarted(activity);
                }

                // Activities whose local class name matches this fixed name are counted in the map
                // but never trigger a foreground notification.
                if (activity.getLocalClassName().equals(decodeString(178, '\ua589', 43).intern())) {
                    return;
                }

                synchronized (this) {
                    // Example: after every activity has stopped, the next start makes the size 1
                    // and notifies foreground; a second activity started over the first makes it 2
                    // and does not. An activity recreated after rotation also reaches size 1, but
                    // changingConfigurations suppresses the notification.
                    if (activeActivities.size() == 1 && !changingConfigurations) {
                        notifyForeground(activity);
                        Log2.debug(decodeString(0, '\uece1', 30).intern(), decodeString(221, '\0', 17).intern());
                    } else {
                        Log2.debug(decodeString(0, '\uece1', 30).intern(), decodeString(238, '\0', 16).intern());
                    }
                }
            } catch (Exception e) {
                Logger.error(decodeString(0, '\uece1', 30).intern(), decodeString(254, '\u6035', 26).intern(), e);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            Log2.debug(decodeString(0, '\uece1', 30).intern(), decodeString(280, '\0', 18).intern() + activity);
            // Stays -1 when the activity was not in the map or has the excluded class name, and
            // that skips the notification logic below.
            int remaining = -1;
            try {
                for (ActivityLifecycleListener listener : getObservers()) {
                    listener.onActivityStopped(activity);
                }

                // Read before the removal so the decision below reflects whether this stop is part
                // of a configuration change.
                changingConfigurations = activity.isChangingConfigurations();

                synchronized (this) {
                    if (activeActivities.remove(activity) != null &&
                            !activity.getLocalClassName().equals(decodeString(178, '\ua589', 43).intern())) {

                        remaining = activeActivities.size();
                    }
                }

                if (remaining >= 0) {
                    // Example: stopping the only started activity leaves 0 and notifies
                    // background; the same stop during rotation leaves 0 but
                    // isChangingConfigurations is true, so nothing is sent.
                    if (remaining == 0 && !changingConfigurations) {
                        notifyBackground(activity);
                        Log2.debug(decodeString(0, '\uece1', 30).intern(), decodeString(298, '\u5fc7', 17).intern());
                    } else {
                        Log2.debug(decodeString(0, '\uece1', 30).intern(), decodeString(238, '\0', 16).intern());
                    }
                }
            } catch (Exception e) {
                Logger.error(decodeString(0, '\uece1', 30).intern(), decodeString(315, '\0', 26).intern(), e);
            }

            if (monitor != null) {
                monitor.stop();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Log2.debug(decodeString(0, '\uece1', 30).intern(), decodeString(341, '\udff0', 28).intern() + activity);

            try {
                for (ActivityLifecycleListener listener : getObservers()) {
                    listener.onActivitySaveInstanceState(activity, bundle);
                }
            } catch (Exception e) {
                Logger.error(decodeString(0, '\uece1', 30).intern(), decodeString(369, '\u3979', 36).intern(), e);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            Log2.debug(decodeString(0, '\uece1', 30).intern(), decodeString(405, '\0', 20).intern() + activity);

            try {
                for (ActivityLifecycleListener listener : getObservers()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                Logger.error(decodeString(0, '\uece1', 30).intern(), decodeString(425, '\u24f8', 28).intern(), e);
            }
        }

        /**
         * Exceptions thrown by listeners here propagate to the caller's catch in onActivityStarted
         * or onActivityStopped.
         */
        private void notifyForeground(Activity activity) {
            for (ActivityLifecycleListener listener : getObservers()) {
                listener.onAppReturnedToForeground(activity);
            }
        }

        private void notifyBackground(Activity activity) {
            for (ActivityLifecycleListener listener : getObservers()) {
                listener.onAppSentToBackground(activity);
            }
        }

        // Decodes an obfuscated string from the XOR-keyed character table.
        private static String decodeString(int start, char mask, int length) {
            char[] out = new char[length];
            for (int n = 0; n < length; n++) {
                // The output for a slice depends on start, mask and length, so the repeated (0,
                // mask, 30) call supplies the same tag for every log line in this class.
                out[n] = (char) (int) (STRING_DATA[start + n] ^ n * STRING_KEY ^ mask);
            }
            return new String(out);
        }
    }

    static final class LegacyTracker extends ActivityTracker {
        private static long STRING_KEY = -1070101438039319124L;
        /**
         * Set by init; null until then.
         */
        private Context context;

        private LegacyTracker() {}

        /**
         * Prefers the application's context and falls back to the activity's; when both are null,
         * any earlier context is kept.
         */
        @Override
        public final synchronized void init(Application app, Activity activity) {
            if (app != null) {
                this.context = app.getApplicationContext();
            } else if (activity != null) {
                this.context = activity.getApplicationContext();
            }
        }

        @Override
        public final Activity getActivity() {
            // This tracker never records activities, so callers always receive null here.
            return null;
        }

        @Override
        public final boolean isInForeground() {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeString("").intern());
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // getRunningAppProcesses may return null, which counts as not in the foreground.
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Requires an exact match with the package name, so only a process named after the
                // package counts; processes whose names add a suffix do not match.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        // Decodes an obfuscated string; the first four characters serve as the key prefix.
        private static String decodeString(String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] decoded = StringCipher.decode(STRING_KEY, source);
            // Positions 0 to 3 act as a repeating key and are dropped from the result, so input
            // that decodes to fewer than four characters makes the String constructor throw.
            for (int n = 4; n < decoded.length; n++) {
                decoded[n] = (char) (int) (decoded[n] ^ decoded[n % 4] ^ (n - 4) * STRING_KEY);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }
}
