/*
 * Re-inserts the touch overlay into a view group on each layout change, once the overlay with the
 * fixed id is gone from it. It repeats the insertion from TouchTracker's hierarchy listener: build
 * a TouchOverlay, record it in the owner's weak map under the owner's lock, tag it with the id,
 * and post TouchOverlayPoster to the main thread with this listener passed along.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

final class LayoutListener implements View.OnLayoutChangeListener {
    private static long decodeKey = 4848967478164294592L;
    private TouchTracker owner;
    private ViewGroup group;

    LayoutListener(TouchTracker owner, ViewGroup group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // The id lookup stops repeated layouts from stacking duplicate overlays, and groups
            // whose children are all TextViews get none.
            if (group != null && group.findViewById(160766228) == null && !TouchTracker.hasOnlyTextChildren(group)) {
                TouchOverlay overlay = new TouchOverlay(owner, group.getContext());
                synchronized (owner) {
                    owner.overlays.put(overlay, new Object());
                }
                overlay.setId(160766228);
                new Handler(Looper.getMainLooper()).post(new TouchOverlayPoster(owner, group, overlay, this));
            }
        } catch (Throwable e) {
            Logger.logError(decodeString("").intern(), decodeString("").intern(), e);
        }
    }

    private static String decodeString(String str) {
        char[] key = null;
        if (str != null) {
            key = str.toCharArray();
        }
        char keyChar = key[0];
        char[] result = new char[key.length - 1];
        int j = 1;
        while (j < key.length) {
            result[j - 1] = (char) (key[j] ^ (long)j * (long)keyChar ^ decodeKey);
            j++;
        }
        return new String(result);
    }
}
