/*
 * Interprets the HTTP response to a batch upload. A 2xx status logs at debug level, removes every
 * event of the outer batch from the tracker's sender and posts a success runnable to the main
 * thread. A 403 status posts one runnable per pending event while holding the tracker's lock.
 * Other statuses are logged at info level with code and body. Every status outside 2xx, 403
 * included, also posts an error runnable carrying code and body. Transport failures arrive at
 * onFailure, which posts a failure runnable.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class UploadResponseHandler implements HttpCallback {
    /**
     * Holds the tracker, batch, log source and callback; the runnables posted here reach them
     * through this field.
     */
    final BatchUploadCallback outer;

    UploadResponseHandler(BatchUploadCallback o) {
        outer = o;
    }

    @Override
    public final void onResponse(HttpResponse r) {
        int code = r.getCode();
        final String body = r.getBody();
        boolean uploadSucceeded = false;

        // Both bounds are inclusive: 200 and 299 count as success and 300 does not.
        if ((code >= 200) && (code <= 299)) {
            uploadSucceeded = true;

            Log2.debug(decodeString(122794632, 233897634, -36, (byte) 0, (short) -83).intern(),
                    decodeString(122794640, 233897640, -8, (byte) 0, (short) 79).intern(),
                    outer.logSource);

        } else {
            if (code == 403) {
                // Locking the tracker keeps other code that synchronizes on it from changing the
                // pending list during iteration. The runnables are only queued here and run later
                // on the main thread.
                synchronized (outer.tracker) {
                    for (PendingEvent event : outer.tracker.pendingEvents) {
                        ThreadDispatcher.runOnMainThread(new PendingEventRunnable(this, event));

                    }
                }

            } else {
                Log2.info(decodeString(122794632, 233897634, -36, (byte) 0, (short) -83).intern(),
                        decodeString(122794676, 233897652, 6, (byte) 0, (short) -111).intern() +
                                code + decodeString(122794726, 233897601, -44, (byte) 0, (short) -12).intern() + body);
            }
        }

        if (uploadSucceeded) {

            // Removal finishes on this thread before the success runnable is posted, so those
            // events are already gone when it runs.
            for (JsonEntry e : (List<JsonEntry>) outer.batch) {
                outer.tracker.sender.removeEvent(e.getSource());
            }

            ThreadDispatcher.runOnMainThread(new UploadSuccessRunnable(this, r));
        } else {
            ThreadDispatcher.runOnMainThread(new UploadErrorRunnable(this, r, code, body));
        }
    }

    @Override
    public final void onFailure(HttpResponse resp, String msg) {
        ThreadDispatcher.runOnMainThread(new UploadFailureRunnable(this, resp, msg));
    }

    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int charBase = -233897569;
    private static int shiftBase = 45;
    private static int offsetBase = -122794632;

    private static String decodeString(int i, int i1, int i2, byte b, short s) {
        StringBuilder builder = new StringBuilder();
        int i3 = i2 + shiftBase;
        boolean z = i3 == -1;
        if (z) {
            if (byteTable == null) {
                i3 = (short) (shortTable[offsetBase + i] + shiftBase);
            } else {
                i3 = (byte) (byteTable[offsetBase + i] + shiftBase);
            }
        }
        if (i3 > 0) {
            int i5 = (((i + i3) - 2) + offsetBase) + (!z ? 0 : 1);
            char c = (char) (i1 + charBase);
            builder.append(c);
            for (int i8 = 1; i8 < i3; i8++) {
                short s1;
                if (byteTable == null) {
                    s1 = (short) (shortTable[i5] + s);
                } else {
                    s1 = (byte) (byteTable[i5] + s);
                }
                c += s1 ^ b;
                i5--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
