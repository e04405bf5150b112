/*
 * Reads up to a set number of stored envelopes on the worker thread and delivers them on the main
 * thread. It fetches non-encrypted values under the store prefix plus a decoded suffix and parses
 * each as JSON. From each it builds a JsonEnvelope out of a nested object and a string field.
 * Entries that fail are logged and skipped, and the list, which may be empty, goes to a
 * RecordsResultRunnable. If safeRun throws outside the per-entry catch, onThrowableCaught posts a
 * RecordsFailureRunnable instead.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class RecordsRunnable extends SafeRunnable {
    private EventStore store;

    private int limit;

    final EventStore.RecordsCallback callback;

    RecordsRunnable(EventStore paramEventStore, int paramInt, EventStore.RecordsCallback paramRecordsCallback) {
        this.store = paramEventStore;
        this.limit = paramInt;
        this.callback = paramRecordsCallback;
    }

    @Override
    public final void safeRun() {
        // Holds only entries that parse; a single bad entry does not stop the rest.
        List<JsonEnvelope> list = new ArrayList();
        // Only the map's values are used; the cache keys are dropped, and the list follows the
        // map's iteration order.
        for (String str : this.store.storage.getNonEncryptedMapLimited(this.store.prefix + decodeText(true, "", new int[] {}).intern(), this.limit).values()){
            try {
                JSONObject jSONObject = new JSONObject(str);
                // Either lookup throws JSONException if its field is missing, which the catch
                // below turns into a logged skip.
                list.add(new JsonEnvelope(jSONObject.getJSONObject(decodeText(true, "", new int[]{}).intern()), true, jSONObject.getString(decodeText(true, "", new int[]{}).intern())));
            } catch (Exception exception) {
                // The raw stored string is added to the message so the entry that failed can be
                // found.
                Log2.log(EventStore.unscramble("").intern() + this.store.key + EventStore.unscramble("").intern(), decodeText(true, "", new int[]{}).intern(), decodeText(false, "", new int[]{}).intern() + str);
            }
        }
        ThreadDispatcher.runOnMainThread(new RecordsResultRunnable(this, list));
    }

    @Override
    public final void onThrowableCaught(Throwable paramThrowable) {
        super.onThrowableCaught(paramThrowable);
        // super runs first so SafeRunnable's own handling still happens, and the main thread is
        // then notified through RecordsFailureRunnable instead of getting no result at all.
        ThreadDispatcher.runOnMainThread(new RecordsFailureRunnable(this));
    }

    private static char[] emptyChars = {};

    // params: start offset in the table, length, value to subtract, rotation.
    private static String decodeText(boolean reverse, String flags, int[] params)
    {
        try {
            byte[] flagBytes = flags != null ? flags.getBytes("") : null;
            int startIndex = params[0];
            int length = params[1];
            int adjust = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            // Copies length chars starting at startIndex; a range beyond the table throws from
            // arraycopy and is rethrown below.
            System.arraycopy(emptyChars, startIndex, chars, 0, length);
            if (flagBytes != null)
            {
                char[] decoded = new char[length];
                char lastChar = '\000';
                // Each output char is twice the input char, plus one when its flag byte is 1,
                // minus the previous output char. For chars 5 and 7 with flags 1 and 0: 10 + 1 - 0
                // = 11, then 14 - 11 = 3.
                for (int i = 0; i < length; i++) {
                    if (flagBytes[i] == 1)
                    {
                        decoded[i] = ((char) ((chars[i] << 1) + 1 - lastChar));
                    }
                    else
                    {
                        decoded[i] = ((char) ((chars[i] << 1) - lastChar));
                    }
                    lastChar = decoded[i];
                }
                chars = decoded;
            }
            // Rotates left by rotation places, moving the first chars to the end: with rotation 1,
            // "abcd" becomes "bcda". This runs before any reversal.
            if (rotation > 0)
            {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse)
            {
                char[] reversed = new char[length];
                for (int j = 0; j < length; j++)
                {
                    reversed[j] = chars[(length - j - 1)];
                }
                chars = reversed;
            }
            // Each char is lowered by params[2]; a zero or negative adjust skips this step.
            if (adjust > 0) {
                for (int j = 0; j < length; j++) {
                    chars[j] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // Failures such as an unknown charset name from getBytes or a bad index propagate as
            // their own type rather than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so checked exceptions pass
        // through. The declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
