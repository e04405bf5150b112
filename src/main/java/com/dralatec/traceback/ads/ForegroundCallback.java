package com.dralatec.traceback.ads;

/** Told when the app as a whole comes to the foreground or goes to the background. */
interface ForegroundCallback {

    void onForeground();

    void onBackground();
}
