package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.dralatec.traceback.SafeRunnable;

/**
 * Lays a TouchOverlay over a view group (on the main thread) and has the group's LayoutListener lay a
 * new one when the group is laid out without it.
 */
final class TouchOverlayPoster extends SafeRunnable {
    private final TouchTracker tracker;
    private final ViewGroup group;
    private final TouchOverlay overlay;
    private final LayoutListener listener;

    TouchOverlayPoster(TouchTracker tracker, ViewGroup group, TouchOverlay overlay, LayoutListener listener) {
        this.tracker = tracker;
        this.group = group;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        if (overlay.getParent() == null && group.findViewById(overlay.getId()) == null) {
            group.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        group.removeOnLayoutChangeListener(listener);
        group.addOnLayoutChangeListener(listener);
    }
}
