/*
 * Callbacks an ActivityTracker observer receives: one for each Android activity lifecycle event,
 * plus two for the app as a whole.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Observer of the app's activities, registered with {@link ActivityTracker#addObserver}.
 */
public interface ActivityLifecycleListener {

    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);

    /**
     * AppStateListener implements every other method as empty, so its subclasses handle only these
     * two app-level transitions.
     */
    void onAppReturnedToForeground(Activity activity);

    void onAppSentToBackground(Activity activity);
}
