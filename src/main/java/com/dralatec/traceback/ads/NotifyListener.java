/*
 * Delivers one key and value, captured when it was built, to a ConfigCallback when run.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Hands a value VerifyTask fetched to its callback on the main thread. */
final class NotifyListener extends SafeRunnable {
    private final VerifyTask task;
    private final ConfigCallback callback;
    private final String key;
    private final String value;

    NotifyListener(VerifyTask task, ConfigCallback callback, String key, String value) {
        this.task = task;
        this.callback = callback;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void safeRun() {
        // A null callback is allowed; the run then does nothing.
        if (callback != null) {
            callback.onValue(key, value);
        }
    }
}
