package com.dralatec.traceback.ads;

/** Run when the server refuses an upload (HTTP 403). */
interface PendingEvent {

    void onRejected();
}
