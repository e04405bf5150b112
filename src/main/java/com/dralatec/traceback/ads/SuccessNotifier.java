/*
 * Carries the response a finished request produced; when run, it calls the callback's onResult
 * with that response and null as the second argument.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Hands a request's response to its callback on the main thread. */
final class SuccessNotifier extends SafeRunnable {
    private final RequestTask outer;
    private final HttpCallback callback;
    private final HttpResponse response;

    SuccessNotifier(RequestTask outer, HttpCallback callback, HttpResponse response) {
        this.outer = outer;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void safeRun() {
        callback.onResult(response, null);
    }
}
