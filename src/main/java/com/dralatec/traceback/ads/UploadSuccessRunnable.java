package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/** Hands a successful upload's response to the batch's callback on the main thread. */
final class UploadSuccessRunnable extends SafeRunnable {
    private final UploadResponseHandler handler;
    private final HttpResponse response;

    UploadSuccessRunnable(UploadResponseHandler handler, HttpResponse response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public final void safeRun() {
        handler.outer.callback.onResponse(response);
    }
}
