package com.dralatec.traceback.ads;

import android.content.Context;

/** Keeps the application context for the SDK's parts that have none at hand. */
final class AppContextHelper {
    private static Context appContext;
    private final Context context;

    private AppContextHelper(Context context) {
        this.context = context;
    }

    static AppContextHelper with(Context context) {
        return new AppContextHelper(context);
    }

    void init() {
        synchronized (AppContextHelper.class) {
            appContext = context.getApplicationContext();
        }
    }

    static synchronized Context getContext() {
        return appContext;
    }
}
