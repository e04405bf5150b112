package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.PowerManager;

/** ActivityWatcher for Android before 6: asks the power manager whether the screen is on. */
final class ForegroundMonitorLegacy extends ActivityWatcher {

    ForegroundMonitorLegacy(Context context, ActivityTracker.CallbackTracker tracker) {
        super(context, tracker);
    }

    @Override
    @SuppressWarnings("deprecation")
    boolean isScreenOn() {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isScreenOn();
    }
}
