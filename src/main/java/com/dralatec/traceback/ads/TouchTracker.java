/*
 * Keeps one process-wide tracker that puts a TouchOverlay into view groups as ViewTreeWatcher
 * reports them added, and keeps the latest touch those overlays capture. Nothing happens until
 * startTracking registers the hierarchy listener. Each added group, or an ancestor picked from the
 * activity's content view, gets an overlay tagged with a fixed id, posted to the main thread
 * through TouchOverlayPoster together with a LayoutListener for that group. Overlays call
 * setLastTouch and dispatchTouch, which lock the tracker's monitor; the same monitor guards the
 * overlay map.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks touches within certain views.
 */
public final class TouchTracker {
    private static char[] keyChars = {};
    private static long keyMultiplier = 1201031320241586292L;
    private static TouchTracker instance;
    /**
     * This flag only gates the log line in dispatchTouch.
     */
    private boolean enabled;
    private Set<TouchEvents.TouchCallback> listeners = new HashSet<TouchEvents.TouchCallback>();
    /**
     * Weak keys let overlays dropped from the view tree be collected without removal here; the
     * values are placeholders. Writers lock the tracker first because WeakHashMap is not
     * thread-safe.
     */
    Map<RelativeLayout, Object> overlays = new WeakHashMap<RelativeLayout, Object>();
    /**
     * All four fields stay -1 until an overlay records the first touch.
     */
    private TouchPoint lastTouch = new TouchPoint(-1, -1, -1, -1);
    private ViewTreeListener hierarchyListener;

    private TouchTracker() {
    }

    /**
     * The class lock makes concurrent first calls share one lazily created instance.
     */
    public static synchronized TouchTracker getInstance() {
        if (instance == null) {
            instance = new TouchTracker();
        }
        return instance;
    }

    public final synchronized void startTracking() {
        // Only the first call registers a listener; later calls do nothing.
        if (hierarchyListener == null) {
            hierarchyListener = new ViewTreeListener() {
                @Override
                public final void onViewAdded(View view) {
                    if (view instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) view;
                        if (group.getContext() instanceof Activity) {
                            ViewGroup content = (ViewGroup) ((Activity) group.getContext()).findViewById(android.R.id.content);
                            if (content != null) {
                                // Walk up from the content view until the added group is reached
                                ViewGroup ancestor = content;
                                // other trails one step behind ancestor, so the walk can back off
                                // by one level.
                                ViewGroup other = ancestor;
                                while (true) {
                                    ViewParent next = ancestor.getParent();
                                    if (next == group) {
                                        // When group is above content, the target becomes the view
                                        // two levels below group. For group→A→B→content the walk
                                        // stops at A with other at B, so B is used. If content is
                                        // group's direct child, content itself is used.
                                        if (other != ancestor) {
                                            ancestor = other;
                                        }
                                        break;
                                    }
                                    // The chain ended without meeting group, so ancestor is the
                                    // topmost ViewGroup above content.
                                    if (!(next instanceof ViewGroup)) {
                                        break;
                                    }
                                    other = ancestor;
                                    ancestor = (ViewGroup) next;
                                }
                                // Without an Activity context or a content view, group stays the
                                // added view itself.
                                group = ancestor;
                            }
                        }
                        final TouchTracker tracker = TouchTracker.this;
                        final LayoutListener listener = new LayoutListener(tracker, group);
                        // The fixed id marks a group that already holds an overlay. Groups whose
                        // children are all TextViews are skipped.
                        if (group != null && group.findViewById(160766228) == null && !hasOnlyTextChildren(group)) {
                            TouchOverlay overlay = new TouchOverlay(tracker, group.getContext());
                            synchronized (tracker) {
                                tracker.overlays.put(overlay, new Object());
                            }
                            overlay.setId(160766228);
                            // Insertion into the view tree is posted to the main looper rather
                            // than done on this call.
                            new Handler(Looper.getMainLooper()).post(new TouchOverlayPoster(tracker, group, overlay, listener));
                        }
                    }
                }

                @Override
                public final void onViewRemoved(View view) {
                }
            };
            ViewTreeWatcher.getInstance().addListener(hierarchyListener);
        }
    }

    public final synchronized TouchPoint getLastTouch() {
        return lastTouch;
    }

    final synchronized void setLastTouch(TouchPoint touch) {
        lastTouch = touch;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    synchronized void dispatchTouch(TouchPoint touch) {
        if (enabled) {
            // Logs the touch's offset and length only while enabled is set.
            Logger.log(decodeString(0, (char)32913, 26).intern(), decodeString(26, (char)54225, 19).intern() + touch.getOffset() + decodeString(45, (char)0, 2).intern() + touch.getLength() + decodeString(47, (char)65049, 1).intern());
        }
        Iterator<TouchEvents.TouchCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
    }

    /**
     * Returns true only for a group with at least one child where every child is a TextView or a
     * subclass of it. An empty group, or any error while reading children, gives false, so callers
     * then add an overlay.
     */
    static boolean hasOnlyTextChildren(ViewGroup group) {
        try {
            if (group.getChildCount() == 0) {
                return false;
            }
        } catch (Throwable e) {
            Logger.logError(decodeString(0, (char)32913, 26).intern(), decodeString(48, (char)6023, 51).intern(), e);
            return false;
        }

        int i = 0;
        try {
            while (i < group.getChildCount()) {
                if (!(group.getChildAt(i) instanceof TextView)) {
                    return false;
                }
                i += 1;
            }
        } catch (Throwable e) {
            Logger.logError(decodeString(0, (char)32913, 26).intern(), decodeString(48, (char)6023, 51).intern(), e);
            return false;
        }

        return true;
    }

    /**
     * Reads length chars from keyChars starting at start, and XORs each with key and with its
     * offset times keyMultiplier. Calls with the same start, key and length always give the same
     * text, which is why the 0, 32913, 26 call recurs.
     */
    private static String decodeString(int start, char key, int length) {
        int offset = 0;
        char[] chars = new char[length];
        while (offset < length) {
            int hash = offset + start;
            chars[offset] = (char) (keyChars[hash] ^ (long)key ^ ((long)offset * keyMultiplier));
            offset++;
        }
        return new String(chars);
    }
}
