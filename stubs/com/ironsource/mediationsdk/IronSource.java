// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk.IronSource): the
// lifecycle hooks do nothing, as the program never initialises IronSource.
package com.ironsource.mediationsdk;

import android.app.Activity;

public abstract class IronSource {

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
