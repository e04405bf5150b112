package com.dralatec.traceback.ads;

/** Touch events of TouchTracker. */
final class TouchEvents {

    private TouchEvents() {
    }

    /** A listener TouchTracker keeps for the touches it records. */
    interface TouchCallback {
    }
}
