/*
 * Enriches and relays key-value cache events: each callback first fills in an id and a timestamp
 * on the event's JSON when they are missing, logs the event under the concrete subclass name, then
 * hands the same json, key and value on. The receiver is the delegate given to setDelegate, or a
 * do-nothing handler while none is set, so forwarding never needs its own null check. Subclasses
 * only supply idOf, and every label string comes from decode over the shared static table.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChainedObserver<K, T> implements KeyValueCache.JsonHandler<K, T> {
    private static char[] encodedChars = {};
    private static long encodingKey = -5495361787543993178L;
    /**
     * May stay null; it is read afresh on each event with no locking, so a new delegate only sees
     * events that arrive after setDelegate.
     */
    private KeyValueCache.JsonHandler<K, T> delegate;
    /**
     * Built once per instance in the constructor so that every callback always has a target, even
     * before any delegate exists.
     */
    private KeyValueCache.JsonHandler<K, T> nullObserver;

    /**
     * Called only when the event JSON has no ID key yet, so an id already set by the caller is
     * kept.
     */
    protected abstract String idOf(T value);

    public ChainedObserver() {
        this.nullObserver = new KeyValueCache.JsonHandler<K, T>() {
            @Override
            public final void onCreated(JSONObject json, K key, T value) {
            }

            @Override
            public final void onCreatedExtended(JSONObject json, K key, Object extra, T value) {
            }

            @Override
            public final void onUpdated(JSONObject json, K key, T value) {
            }

            @Override
            public final void onUpdatedExtended(JSONObject json, K key, Object extra, T value) {
            }

            @Override
            public final void onDeleted(JSONObject json, K key, T value) {
            }

            @Override
            public final void onDeletedExtended(JSONObject json, K key, Object extra, T value) {
            }

            @Override
            public final void onLoaded(JSONObject json, K key, T value) {
            }

            @Override
            public final void onSaved(JSONObject json, K key, T value) {
            }
        };
    }

    public final void setDelegate(KeyValueCache.JsonHandler<K, T> handler) {
        this.delegate = handler;
    }

    /**
     * Unlike the other callbacks, this one and onLoaded are not final; an override that skips
     * super also skips enriching, logging and forwarding.
     */
    @Override
    public void onCreated(JSONObject json, K key, T value) {
        // addFields changes and returns the very object passed in, so the caller's JSONObject also
        // gains the added fields.
        json = this.addFields(json, value);
        // Logging happens before forwarding, so the log holds the enriched JSON even if the
        // delegate later throws.
        this.logEvent(decode(0, 13, '\0').intern(), json);
        (this.delegate != null ? this.delegate : this.nullObserver).onCreated(json, key, value);
    }

    @Override
    public final void onCreatedExtended(JSONObject json, K key, Object extra, T value) {
        json = this.addFields(json, value);
        this.logEvent(decode(32, 11, '\0').intern(), json);
        (this.delegate == null ? this.nullObserver : this.delegate).onCreatedExtended(json, key, extra, value);
    }

    @Override
    public final void onUpdated(JSONObject json, K key, T value) {
        json = this.addFields(json, value);
        this.logEvent(decode(95, 13, '\0').intern(), json);
        KeyValueCache.JsonHandler<K, T> handler;
        if (this.delegate != null) {
            handler = this.delegate;
        } else {
            handler = this.nullObserver;
        }

        handler.onUpdated(json, key, value);
    }

    @Override
    public final void onUpdatedExtended(JSONObject json, K key, Object extra, T value) {
        json = this.addFields(json, value);
        this.logEvent(decode(43, 19, '\ub5d5').intern(), json);
        (this.delegate == null ? this.nullObserver : this.delegate).onUpdatedExtended(json, key, extra, value);
    }

    @Override
    public void onLoaded(JSONObject json, K key, T value) {
        json = this.addFields(json, value);
        this.logEvent(decode(13, 19, '\0').intern(), json);
        (this.delegate != null ? this.delegate : this.nullObserver).onLoaded(json, key, value);
    }

    @Override
    public final void onSaved(JSONObject json, K key, T value) {
        json = this.addFields(json, value);
        this.logEvent(decode(62, 9, '\0').intern(), json);
        (this.delegate != null ? this.delegate : this.nullObserver).onSaved(json, key, value);
    }

    @Override
    public final void onDeleted(JSONObject json, K key, T value) {
        json = this.addFields(json, value);
        this.logEvent(decode(71, 14, '\0').intern(), json);
        (this.delegate == null ? this.nullObserver : this.delegate).onDeleted(json, key, value);
    }

    @Override
    public final void onDeletedExtended(JSONObject json, K key, Object extra, T value) {
        json = this.addFields(json, value);
        this.logEvent(decode(85, 10, '\u9d1f').intern(), json);
        (this.delegate == null ? this.nullObserver : this.delegate).onDeletedExtended(json, key, extra, value);
    }

    private void logEvent(String eventName, JSONObject json) {
        StringBuilder builder = new StringBuilder();
        // getClass gives the runtime subclass, so each log line names the concrete observer rather
        // than this base class.
        builder.append(this.getClass().getName());
        builder.append(decode(122, 3, '\ufdac').intern());
        builder.append(eventName);
        String message = new String(builder.toString());
        Logger.logJson(decode(108, 14, '\uf301').intern(), message, json);
    }

    private JSONObject addFields(JSONObject jsonFields, T value) {
        // Both steps share one try, so if adding the ID throws, the TIME step is skipped and a
        // partly filled object is returned.
        try {
            if (!jsonFields.has(JsonKeys.ID)) {
                jsonFields.put(JsonKeys.ID, this.idOf(value));
            }

            if (!jsonFields.has(JsonKeys.TIME)) {
                // Only added when absent, so a timestamp the caller already set is kept.
                jsonFields.put(JsonKeys.TIME, Clock.getCurrentTimeMillis());
            }
        } catch (JSONException exception) {
            // The error is logged and not rethrown, so the event is still logged and forwarded.
            Logger.logError(decode(108, 14, '\uf301').intern(), decode(125, 25, '\0').intern(), exception);
        }

        return jsonFields;
    }

    // Decodes an obfuscated string stored in the shared character table.
    private static String decode(int offset, int length, char mask) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each char XORs the table entry at offset plus index with index times the key and
            // with the mask, keeping the low 16 bits.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * encodingKey ^ mask);
        }
        return new String(chars);
    }
}
