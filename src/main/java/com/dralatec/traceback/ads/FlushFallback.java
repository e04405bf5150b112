/*
 * Uploads the owning report task's pending events inside a SafeRunnable. If anything is thrown, it
 * logs a warning and marks the outer object inactive.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FlushFallback extends SafeRunnable {
    private static char[] keyChars = {};
    private static long keyLong = 7214955340350686447L;
    private ReportTask owner;

    FlushFallback(ReportTask o) {
        owner = o;
    }

    @Override
    public final void safeRun() {
        try {
            owner.outer.uploadPendingEvents();
        } catch (Throwable e) {
            Log2.warn(decodeString(9, '\0', 0).intern(), decodeString(31, '\0', 9).intern(), e);
            owner.outer.setActive(false);
        }
    }

    private static String decodeString(int i, char c, int i1) {
        char[] cs = new char[i];
        for (int i4 = 0; i4 < i; i4++) {
            // Char k is key char i1 + k XORed with k * keyLong and c, cut to 16 bits.
            cs[i4] = (char) (keyChars[i1 + i4] ^ i4 * keyLong ^ c);
        }
        return new String(cs);
    }
}
