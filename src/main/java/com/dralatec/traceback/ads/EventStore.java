/*
 * Keeps JSON-serialized envelopes as non-encrypted KeyValueCache entries, each stored under the
 * prefix plus the envelope id. Loading, counting, saving and removing each post a task to
 * KeyValueCache's worker handler, so the public methods return once the task is queued. Results
 * and completion callbacks come back through ThreadDispatcher.runOnMainThread. CountRunnable and
 * RecordsRunnable read the package-private storage, prefix and key fields directly. Saving checks
 * the stored count against a limit before it writes.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores JSON records in a {@link KeyValueCache} under a key prefix.
 */
public final class EventStore {

    /**
     * Package-private so the helper runnables in this package can reach the cache without
     * accessors.
     */
    KeyValueCache storage;
    /**
     * Only used to build the tag text passed to Log2.log.
     */
    String key = "";
    private boolean closed = false;
    String prefix = "";
    /**
     * Caps saves only; the limit argument of loadRecords is separate and caps how many records one
     * read returns.
     */
    private int limit = 0;

    public interface RecordsCallback {
        void onRecords(List<JsonEnvelope> envelopes);
    }

    public interface CountCallback {
        void onCount(int count);
    }

    public EventStore(String key, String prefix, KeyValueCache storage) {
        this.prefix = prefix;
        // With a limit of 10000, a save still goes ahead when the count is exactly 10000, so the
        // count can reach 10001.
        this.limit = 10 * 1000;
        this.key = key;
        this.storage = storage;
    }

    public final void loadRecords(int limit, final RecordsCallback callback) {
        // The limit is passed on to RecordsRunnable, which gives it to getNonEncryptedMapLimited.
        KeyValueCache.getWorkerHandler().post(new RecordsRunnable(this, limit, callback));
    }

    public final void countRecords(final CountCallback callback) {
        KeyValueCache.getWorkerHandler().post(new CountRunnable(this, callback));
    }

    public final void saveEvent(final JsonEnvelope envelope, final Runnable onComplete) {

        KeyValueCache.getWorkerHandler().post(new SafeRunnable() {
            private static char xorChar = '\u5d50';
            private static int xorSalt;
            private static long xorKey;

            @Override
            public final void safeRun() {
                // Records are only written while the stored count is within the limit.
                if (storage.countNonEncrypted(prefix + decode("", -1949706510, '\u18cf', "", "").intern()) <= limit) {
                    // Built the same way removeEvent builds its key, so removing an envelope
                    // deletes the entry that saving it wrote.
                    String key = prefix + envelope.getId();
                    // The concatenation is empty only when both the prefix and the id text are
                    // empty; in that case the event is logged and dropped, and onComplete is not
                    // run.
                    if (TextUtils.isEmpty(key)) {
                        Log2.log(unscramble("").intern() + EventStore.this.key + unscramble("").intern(), decode("", 0, '\0', "", "").intern(), decode("", -1168176291, '\u99b5', "", "").intern());
                        return;
                    }
                    String eventString;
                    try {
                        // If serialization fails, the method returns before the write and before
                        // onComplete, so the caller gets no completion callback.
                        eventString = envelope.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    Log2.log(unscramble("").intern() + EventStore.this.key + unscramble("").intern(), decode("", 0, '\0', "", "").intern(), decode("", 2081977780, '\u4c67', "", "").intern(), eventString, true);
                    storage.putNonEncryptedValue(key, eventString);
                }

                // This also runs when the limit check blocked the write, so completion does not
                // mean the event was stored.
                if (onComplete != null) {
                    ThreadDispatcher.runOnMainThread(onComplete);
                }
            }

            // Decodes data by XORing it with a key stream produced by CharMixer.
            private static String decode(String text, int offset, char seed, String keyText, String data) {
                char[] dataChars = data != null ? data.toCharArray() : null;
                char[] keyChars = keyText != null ? keyText.toCharArray() : null;
                char[] textChars = text != null ? text.toCharArray() : null;
                char[] mixKey = keyChars.clone();
                char[] mixState = textChars.clone();
                mixKey[0] = (char) (seed ^ mixKey[0]);
                mixState[2] += (char) offset;
                int length = dataChars.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    CharMixer.mix(mixKey, mixState, i);
                    result[i] = (char) (dataChars[i] ^ mixKey[(i + 3) % 4] ^ xorKey ^ xorSalt ^ xorChar);
                }
                return new String(result);
            }
        });
    }


    /**
     * Uses the one-argument JsonEnvelope constructor, unlike RecordsRunnable, which passes a
     * nested object, a flag and a string.
     */
    public static JsonEnvelope recordFrom(JSONObject jsonObject) {
        return new JsonEnvelope(jsonObject);
    }


    public final void removeEvent(final JsonEnvelope envelope) {

        KeyValueCache.getWorkerHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                // Posted with no completion callback; the caller cannot tell when, or whether, the
                // entry is gone.
                storage.removeNonEncryptedKey(prefix + envelope.getId());
            }
        });
    }


    private static long mask = -3634941808720416523L;

    // The first char is the key; every following char is XORed with its index times the key and the mask.
    static String unscramble(String text)
    {
        char[] underlying = text != null ? text.toCharArray() : null;
        // The input needs at least one char; the result is one char shorter, so a three-char input
        // gives two chars.
        char key = underlying[0];
        char[] retValue = new char[underlying.length - 1];
        for (int i = 1; i < underlying.length;) {
            // Multiplication binds tighter than XOR, so i * key is formed first and then XORed
            // with the char and the mask; the cast keeps the low 16 bits. For i = 1 the char is
            // XORed with the key itself.
            retValue[i - 1] = (char) (underlying[i] ^ i * key ^ mask);
            i++;
        }
        return new String(retValue);
    }

}
