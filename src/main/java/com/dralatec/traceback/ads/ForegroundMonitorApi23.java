package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.PowerManager;

/** ActivityWatcher for Android 6 and later: asks the power manager whether the device is interactive. */
final class ForegroundMonitorApi23 extends ActivityWatcher {

    ForegroundMonitorApi23(Context context, ActivityTracker.CallbackTracker tracker) {
        super(context, tracker);
    }

    @Override
    boolean isScreenOn() {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }
}
