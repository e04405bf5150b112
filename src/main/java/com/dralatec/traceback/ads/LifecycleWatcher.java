/*
 * Registers itself with the ActivityTracker singleton in its constructor and forwards only
 * activity starts and stops to the listener. Foreground and background changes do nothing.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

/** Passes the starts and stops of the app's activities (from ActivityTracker) to an ActivityListener until disposed. */
final class LifecycleWatcher extends AppStateListener {
    private final ActivityListener listener;

    LifecycleWatcher(ActivityListener listener) {
        this.listener = listener;
        ActivityTracker.getInstance().addObserver(this);
    }

    /**
     * Undoes the constructor's registration with the same tracker instance.
     */
    void dispose() {
        ActivityTracker.getInstance().removeObserver(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listener.onStart(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        listener.onStop(activity);
    }

    /**
     * Left empty, so only the start and stop of each activity reach the listener.
     */
    @Override
    public void onAppReturnedToForeground(Activity activity) {
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
    }
}
