package com.dralatec.traceback.ads;

import android.view.View;

/** Told by ViewTreeWatcher when a view tree of the app's activities is shown or goes away. */
interface ViewTreeListener {

    void onViewAdded(View view);

    void onViewRemoved(View view);
}
