package com.dralatec.traceback.ads;

/** Receives the outcome of a request made through AsyncRequestHandler. */
interface HttpCallback {

    void onResponse(HttpResponse response);

    void onFailure(HttpResponse response, String error);

    /** A result with no error is a response; anything else is a failure. */
    default void onResult(HttpResponse response, String error) {
        if (error == null && response != null) {
            onResponse(response);
        } else {
            onFailure(response, error);
        }
    }
}
