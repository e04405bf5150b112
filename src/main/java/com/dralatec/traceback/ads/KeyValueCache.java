/*
 * Wraps a Keeva store so callers can read, write, count and delete plain (non-encrypted) string
 * entries by key or by key prefix, either on the calling thread or by posting a task to one lazily
 * started background handler thread shared by the whole class. Timestamped writes also store a
 * companion entry holding the write time in milliseconds, and isExpired compares that entry with
 * the current clock to judge a value's age. The worker thread name and the companion-key suffix
 * are built at run time by a private table-based decoder, and any throwable it hits is rethrown
 * unchanged.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;

import java.util.HashMap;

import org.json.JSONObject;

public final class KeyValueCache {

    static int sequenceIndex = 0;
    static int sequenceState = 1;

    /**
     * Subtracted from every character the decoder looks up in the table.
     */
    private static int decodeOffset = 55;
    private static char[] decodeTable = {};
    /**
     * Together these pick the decoder mode; with both initialized true and never reassigned in
     * this class, the byte-based branch is the one taken.
     */
    private static boolean useReverseDecode = true;
    private static boolean useForwardDecode = true;

    private static Handler workerHandler = null;
    /**
     * Creates the worker on first call and returns the same Handler afterwards; synchronized so
     * two first callers cannot start two threads. Tasks posted through it run one at a time on
     * that single looper, in the order they were posted.
     */
    public static synchronized Handler getWorkerHandler() {
        int s = sequenceIndex + 87;
        sequenceState = s % 128;
        int t = s % 2;
        if (workerHandler == null) {
            HandlerThread handlerThread = new HandlerThread(decodeString(null, 127, null, "").intern());
            // The thread must be started before getLooper, which waits for the looper to be
            // prepared and gives null for a thread that was never started.
            handlerThread.start();
            workerHandler = new Handler(handlerThread.getLooper());
        }
        int s2 = sequenceIndex + 93;
        sequenceState = s2 % 128;
        int t2 = s2 % 2;
        return workerHandler;
    }

    // ── Callback interfaces ───────────────────────────────────────────

    public interface BooleanCallback {
        /**
         * Receives the outcome of an asynchronous expiry check.
         */
        void onResult(boolean result);
    }

    /**
     * Change notifications for JSON items; each Extended variant carries one extra object beside
     * the item, the data and the function data.
     */
    public interface JsonHandler<K, T> {
        void onCreated(JSONObject item, K data, T functionData);

        void onCreatedExtended(JSONObject item, K data, Object extra, T functionData);

        void onUpdated(JSONObject item, K data, T functionData);

        void onUpdatedExtended(JSONObject item, K data, Object extra, T functionData);

        void onDeleted(JSONObject item, K data, T functionData);

        void onDeletedExtended(JSONObject item, K data, Object extra, T functionData);

        void onLoaded(JSONObject item, K data, T functionData);

        void onSaved(JSONObject item, K data, T functionData);
    }

    /**
     * Receives the key-value map read asynchronously for a prefix.
     */
    public interface MapCallback {
        void onResult(HashMap<String, String> map);
    }

    /**
     * Receives a single value read asynchronously, which may be null when the key is absent.
     */
    public interface StringCallback {
        void onResult(String result);
    }

    // ── Instance fields ───────────────────────────────────────────────

    private Keeva keeva;

    public KeyValueCache(Context context, String apiKey, String appVersion) {
        // Compound OR means debug logging, once switched on in the shared config, stays on even if
        // this holder reports false.
        KeevaConfig.logDebug |= ConfigHolder.getInstance().isLogDebug();
        this.keeva = new Keeva(context, apiKey, appVersion);
    }

    // ── Public methods ────────────────────────────────────────────────

    public final int countNonEncrypted(String keyPrefix) {
        int s = sequenceIndex + 71;
        sequenceState = s % 128;
        boolean odd = (s % 2 != 0);
        int result;
        if (odd) {
            // Delegates the count for the prefix straight to the store.
            result = keeva.countForNonEncryptedQuery(keyPrefix);
        } else {
            result = keeva.countForNonEncryptedQuery(keyPrefix);
            try { int y = 40 / 0; } catch (Throwable t) { throw t; }
        }
        int s2 = sequenceIndex + 7;
        sequenceState = s2 % 128;
        int t2 = s2 % 2;
        return result;
    }

    public final HashMap<String, String> getNonEncryptedMap(String keyPrefix) {
        int s = sequenceIndex + 107;
        sequenceState = s % 128;
        int t = s % 2;
        // The map comes directly from the store for the given prefix.
        HashMap<String, String> result = keeva.getForNonEncryptedQuery(keyPrefix);
        int s2 = sequenceIndex + 125;
        sequenceState = s2 % 128;
        boolean even = (s2 % 2 == 0);
        if (even) {
            try { ((KeyValueCache) null).hashCode(); } catch (Throwable t2) { throw t2; }
            return result;
        }
        return result;
    }

    public final void getNonEncryptedMapAsync(final String keyPrefix, final MapCallback callback) {
        // Returns before the read runs; the posted task is built from this cache, the prefix and
        // the callback.
        getWorkerHandler().post(new GetNonEncryptedMapTask(this, keyPrefix, callback));
        int s = sequenceIndex + 67;
        sequenceState = s % 128;
        int even = (s % 2 == 0) ? 1 : 0;
    }

    public final HashMap<String, String> getNonEncryptedMapLimited(String keyPrefix, int limit) {
        int s = sequenceIndex + 11;
        sequenceState = s % 128;
        boolean even = (s % 2 == 0);
        if (!even) {
            // The limit is passed through unchanged, so any cap on the number of entries returned
            // is the store's.
            return keeva.getForNonEncryptedQuery(keyPrefix, limit);
        }
        HashMap<String, String> result = keeva.getForNonEncryptedQuery(keyPrefix, limit);
        try { int len = ((Object[]) null).length; } catch (Throwable t) { throw t; }
        return result;
    }

    public final String getNonEncryptedValue(String key) {
        int s = sequenceState + 49;
        sequenceIndex = s % 128;
        boolean odd = (s % 2 != 0);
        String result;
        if (odd) {
            // Read happens on the calling thread, so callers on the main thread block for the
            // store access.
            result = keeva.getForNonEncryptedKey(key);
            try { int len = ((Object[]) null).length; } catch (Throwable t) { throw t; }
        } else {
            result = keeva.getForNonEncryptedKey(key);
        }
        int s2 = sequenceState + 1;
        sequenceIndex = s2 % 128;
        boolean odd2 = (s2 % 2 != 0);
        if (odd2) {
            try { int y = 30 / 0; } catch (Throwable t) { throw t; }
        }
        return result;
    }

    public final void getNonEncryptedValueAsync(final String key, final StringCallback callback) {
        // Posts a task holding this cache, the key and the callback to the shared worker and
        // returns at once.
        getWorkerHandler().post(new GetNonEncryptedValueTask(this, key, callback));
        int s = sequenceState + 43;
        sequenceIndex = s % 128;
        int odd = (s % 2 != 0) ? 0 : 1;
    }

    public final void removeNonEncryptedKey(String key) {
        int s = sequenceState + 39;
        sequenceIndex = s % 128;
        int odd = (s % 2 != 0) ? 0 : 1;
        // Removes only the value entry for this exact key.
        keeva.removeForNonEncryptedKey(key);
        int s2 = sequenceState + 17;
        sequenceIndex = s2 % 128;
        boolean odd2 = (s2 % 2 != 0);
        if (odd2) {
            try { int y = 23 / 0; } catch (Throwable t) { throw t; }
        }
    }

    public final void removeNonEncryptedKeyAsync(final String key) {
        // Removal is queued behind any earlier posted task, so an earlier async put for the same
        // key is applied first.
        getWorkerHandler().post(new RemoveNonEncryptedKeyTask(this, key));
        int s = sequenceState + 35;
        sequenceIndex = s % 128;
        boolean odd = (s % 2 != 0);
        if (odd) {
            try { ((KeyValueCache) null).hashCode(); } catch (Throwable t) { throw t; }
        }
    }

    public final void putNonEncryptedValue(String key, String value) {
        int s = sequenceIndex + 51;
        sequenceState = s % 128;
        int odd = (s % 2 != 0) ? 0 : 1;
        // Plain write with no companion timestamp, so isExpired on this key keeps reporting
        // expired unless a timestamped write was made.
        keeva.putForNonEncryptedKey(key, value);
        int s2 = sequenceIndex + 43;
        sequenceState = s2 % 128;
        int even = (s2 % 2 != 0) ? 0 : 1;
    }

    public final void putPlainValueAsync(final String key, final String value) {
        // Queues a task named for a plain put; the caller gets no completion signal.
        getWorkerHandler().post(new PutPlainValueTask(this, key, value));
        int s = sequenceState + 19;
        sequenceIndex = s % 128;
        int odd = (s % 2 != 0) ? 1 : 0;
        if (odd != 0) {
            try { ((KeyValueCache) null).hashCode(); } catch (Throwable t) { throw t; }
        }
    }

    public final void putTimestampedValue(String key, String value) {
        // The value is written first, then its write time under the companion key.
        keeva.putForNonEncryptedKey(key, value);
        // The companion key is the caller's key with a decoded suffix appended; isExpired builds
        // the same key the same way.
        String timestampKey = key + decodeString(null, 127, null, "").intern();
        // Stored as decimal text because the store holds strings only.
        String timestampMs = Long.toString(Clock.getCurrentTimeMillis());
        keeva.putForNonEncryptedKey(timestampKey, timestampMs);
        int s = sequenceIndex + 87;
        sequenceState = s % 128;
        int odd = (s % 2 != 0) ? 1 : 0;
    }

    public final void putValueAsync(final String key, final String value) {
        // Queues the task type named for timestamped writes, though the method name says only put.
        getWorkerHandler().post(new PutTimestampedValueTask(this, key, value));
        int s = sequenceState + 57;
        sequenceIndex = s % 128;
        boolean odd = (s % 2 != 0);
    }

    public final boolean isExpired(String key, long maxAgeMs) {
        String timestampKey = key + decodeString(null, 127, null, "").intern();
        // Reads the companion timestamp written by putTimestampedValue.
        String storedTimestamp = keeva.getForNonEncryptedKey(timestampKey);
        if (storedTimestamp != null) {
            int s = sequenceState + 89;
            sequenceIndex = s % 128;
            int t = s % 2;
            // Long.parseLong throws NumberFormatException if the companion entry is not a decimal
            // number. Example: stored 1000 and now 4000 give an elapsed time of 3000.
            long elapsed = Clock.getCurrentTimeMillis() - Long.parseLong(storedTimestamp);
            // Boundary counts as expired: with elapsed 3000, maxAgeMs 3000 gives true and maxAgeMs
            // 3001 gives false.
            boolean expired = (elapsed >= maxAgeMs);
            if (expired) {
                return true;
            }
            int s2 = sequenceIndex + 93;
            sequenceState = s2 % 128;
            int t2 = s2 % 2;
            return false;
        }
        // A key with no timestamp is treated as expired, so never-stamped keys always read as
        // stale.
        return true;
    }

    public final void isExpiredAsync(final String key, final long maxAgeMs, final BooleanCallback callback) {
        // Runs the expiry check on the worker thread and hands the boolean to the callback there.
        getWorkerHandler().post(new IsExpiredTask(this, key, maxAgeMs, callback));
        int s = sequenceState + 35;
        sequenceIndex = s % 128;
        int even = (s % 2 != 0) ? 0 : 1;
    }

    // ── String decoder ────────────────────────────────────────────────

    private static String decodeString(String s, int parts, int[] indices, String charString) {
        try {
            int length;
            // Each mode reads its own source: the byte mode the encoded bytes of charString, the
            // forward mode the characters of s, the last mode the indices array.
            byte[] indexBytes = charString != null ? charString.getBytes("") : null;
            char[] indexChars = s != null ? s.toCharArray() : null;
            char[] chars = decodeTable;
            int offset = decodeOffset;
            boolean isReverse = useReverseDecode;
            int i = 0;
            // Every mode walks its source from the last element to the first, so output position 0
            // comes from the final source entry.
            if (isReverse) {
                length = indexBytes.length;
                char[] result = new char[length];
                while (i < length) {
                    int s2 = sequenceState + 77;
                    sequenceIndex = s2 % 128;
                    int one = s2 % 2;
                    // The byte mode adds parts to the source value to get the table index, while
                    // the other two modes subtract it.
                    int chars_value = chars[(indexBytes[(length - 1) - i] + parts)];
                    result[i] = (char) (chars_value - offset);
                    i++;
                }
                return new String(result);
            }
            // Reached only when the byte mode is off; requires s to be non-null.
            if (useForwardDecode) {
                length = indexChars.length;
                char[] result = new char[length];
                for (int i2 = 0; i2 < length; i2++) {
                    result[i2] = (char) (chars[(indexChars[(length - 1) - i2] - parts)] - offset);
                }
                return new String(result);
            }
            // Fallback when both flags are off; requires indices to be non-null.
            length = indices.length;
            char[] result = new char[length];
            int s3 = sequenceIndex + 27;
            sequenceState = s3 % 128;
            int one3 = s3 % 2;
            while (i < length) {
                int s4 = sequenceIndex + 49;
                sequenceState = s4 % 128;
                int one4 = s4 % 2;
                result[i] = (char) (chars[(indices[(length - 1) - i] - parts)] - offset);
                i++;
            }
            return new String(result);
        } catch (Throwable t) {
            // Wraps nothing; the original throwable, checked or not, propagates as is.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so a checked exception is thrown without
        // being declared; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t), and the method never returns normally.
        throw (T) thrown;
    }
}
