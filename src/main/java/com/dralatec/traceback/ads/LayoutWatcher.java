package com.dralatec.traceback.ads;

import android.view.View;

/** Told by LayoutChangeListener when a watched view is laid out again. */
interface LayoutWatcher {

    void handleLayoutChange(View view);
}
