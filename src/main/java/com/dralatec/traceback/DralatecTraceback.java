package com.dralatec.traceback;

import android.app.Activity;

import com.dralatec.traceback.ads.ConfigHolder;

/**
 * Entry point of the ad-monitoring SDK, as the game calls it from its activity's onCreate. It starts
 * the SDK with the activity and the app key: the start-up (SdkStartup) runs on a thread of its
 * own, and whatever stops it is caught there (SafeRunnable).
 */
public final class DralatecTraceback {

    private static final DralatecTraceback INSTANCE = new DralatecTraceback();

    private DralatecTraceback() {
    }

    public static DralatecTraceback getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Activity activity, String appKey) {
        ConfigHolder.getInstance().start(activity, appKey);
    }
}
