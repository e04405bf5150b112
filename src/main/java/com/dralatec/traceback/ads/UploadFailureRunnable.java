package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Hands a failed upload to the batch's callback on the main thread. */
final class UploadFailureRunnable extends SafeRunnable {
    private final UploadResponseHandler handler;
    private final HttpResponse response;
    private final String error;

    UploadFailureRunnable(UploadResponseHandler handler, HttpResponse response, String error) {
        this.handler = handler;
        this.response = response;
        this.error = error;
    }

    @Override
    public final void safeRun() {
        handler.outer.callback.onFailure(response, error);
    }
}
