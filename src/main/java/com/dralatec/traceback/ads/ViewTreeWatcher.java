/*
 * Lazily built singleton that, on the first listener added while AppContextHelper holds an
 * Application, registers itself once for activity lifecycle callbacks. After that, each resume or
 * destroy of an activity passes the android.R.id.content view to a snapshot of the listeners. The
 * other lifecycle callbacks do nothing. If the context is not yet an Application, registration is
 * tried again on each later addListener.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners of the content view of each activity of the app as the activity resumes, and
 * when the activity is destroyed. It watches the activities of the application AppContextHelper keeps.
 */
final class ViewTreeWatcher implements Application.ActivityLifecycleCallbacks {
    private static ViewTreeWatcher instance;
    private final List<ViewTreeListener> listeners = new ArrayList<>();
    private boolean registered;

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    static synchronized ViewTreeWatcher getInstance() {
        if (instance == null) {
            instance = new ViewTreeWatcher();
        }
        return instance;
    }

    synchronized void addListener(ViewTreeListener listener) {
        // No duplicate check: a listener added twice is told of each view twice.
        listeners.add(listener);
        Context context = AppContextHelper.getContext();
        // registered stays false until the context is an Application, so a listener added early
        // still causes registration on a later add.
        if (!registered && context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    /**
     * Callbacks loop over a copy taken under the lock, so a listener that adds another during a
     * callback does not disturb the loop.
     */
    private synchronized List<ViewTreeListener> copyListeners() {
        return new ArrayList<>(listeners);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Fires on every resume, so the same content view can reach onViewAdded several times
        // before onViewRemoved.
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            for (ViewTreeListener listener : copyListeners()) {
                listener.onViewAdded(content);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            for (ViewTreeListener listener : copyListeners()) {
                listener.onViewRemoved(content);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
