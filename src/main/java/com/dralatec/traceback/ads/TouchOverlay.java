/*
 * Records the touches that pass through this layout. On each intercepted event it builds a
 * TouchPoint from the rounded raw screen coordinates and two clock readings, stores it as the
 * tracker's last touch and dispatches it. It then returns the default answer so the event still
 * reaches the children.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchOverlay extends RelativeLayout {
    private static long decodeKey = 1893059952572827977L;
    private TouchTracker owner;

    TouchOverlay(TouchTracker owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            TouchPoint point = new TouchPoint(
                    Math.round(event.getRawX()),
                    Math.round(event.getRawY()),
                    Clock.getCurrentTimeMillis(),
                    Clock.getElapsedRealtime());
            owner.setLastTouch(point);
            owner.dispatchTouch(point);
        } catch (Throwable e) {
            Logger.logError(decodeString("").intern(), decodeString("").intern(), e);
        }
        // Returning the superclass result keeps the overlay from claiming the gesture. Failures
        // above are only logged, so touch delivery goes on.
        return super.onInterceptTouchEvent(event);
    }

    private static String decodeString(String str) {
        char[] chars = (str != null ? str.toCharArray() : null);
        chars = ArrayMixer.mix(decodeKey, chars);
        int j = 4;
        while (j < chars.length) {
            chars[j] = (char) (chars[j] ^ chars[j % 4] ^ (j - 4) * decodeKey);
            j++;
        }
        return new String(chars, 4, chars.length - 4);
    }
}
