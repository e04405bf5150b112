package com.dralatec.traceback.ads;

import android.app.Activity;

/** Told when an activity of the app starts or stops (through LifecycleWatcher). */
interface ActivityListener {

    void onStart(Activity activity);

    void onStop(Activity activity);
}
