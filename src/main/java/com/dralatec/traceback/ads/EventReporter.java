/*
 * Sends ad events through an EventHub after letting registered AdEventListeners enrich the JSON
 * payload. dispatch notifies listeners and then moves three context keys into a separate object
 * before sending. report and reportSampled drop repeats of an intercepts-plus-moreKeys key unless
 * the caller forces a send or caching is enabled. They then keep a random percentage of events set
 * by ConfigStore and build the payload with EventHub.buildEventJson. Listeners receive the same
 * JSONObject that is later sent, so their merges change the outgoing data.
 */
package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    private EventHub sender;
    private Set<AdEventListener> listeners;
    private Set<String> sentKeys;

    public EventReporter(EventHub sender) {
        this.listeners = new HashSet<>();
        this.sentKeys = new HashSet<>();
        this.sender = sender;
    }

    final void dispatch(String name, JSONObject json) {

        // Listeners run before the context keys are split off, so they see those keys, and
        // anything they merge under them ends up in the context object.
        notifyListeners(name, json);

        JSONObject context = new JSONObject();
        try {
            // json.remove returns the removed value, and JSONObject.put with a null value removes
            // the name, so absent keys simply stay out of the context object.
            context.put(JsonKeys.CONTEXT_KEY, json.remove(JsonKeys.CONTEXT_KEY));
            context.put(JsonKeys.CONTEXT_EXTRA_KEY, json.remove(JsonKeys.CONTEXT_EXTRA_KEY));
            context.put(JsonKeys.CONTEXT_INFO_KEY, json.remove(JsonKeys.CONTEXT_INFO_KEY));
        } catch (JSONException ex) {
            // On a JSONException the event is still sent, with whatever context keys were moved
            // before the failure.
            sender.sendEventWithData(name, json, context);
            return;
        }


        sender.sendEventWithData(name, json, context);
    }

    private void notifyListeners(String name, JSONObject json) {

        // Iterating a copy lets a listener add or remove listeners during its callback without a
        // ConcurrentModificationException; merge order follows HashSet iteration, not registration
        // order.
        Set<AdEventListener> listenersCopy = new HashSet<>(listeners);
        for (AdEventListener adListener : listenersCopy) {
            JSONObject listenerData = adListener.onEvent(name, json);
            if (listenerData != null) {
                JsonUtils.mergeObjects(json, listenerData);
            }
        }
    }

    public final void report(String event, String moreKeys, String intercepts, String requests) {

        seed = (nextSeed + 77) % 128;
        // The forced-send flag is true when the counter is even and false when it is odd.
        if (seed % 2 != 0) {
            reportSampled(event, moreKeys, intercepts, requests, null, false);
        } else {
            reportSampled(event, moreKeys, intercepts, requests, null, true);
        }
    }

    public final void reportSampled(String event, String moreKeys, String intercepts, String requests, JSONObject outputs, boolean proof) {

        synchronized (sentKeys) {
            // Locking on sentKeys makes the check and the add atomic, so two threads cannot both
            // treat one key as new.
            final String key = intercepts + decodeString((byte) 120, 1, "").intern() + moreKeys;
            final boolean shouldSend = sentKeys.contains(key);
            // A repeat is dropped only when it was already seen, proof is false and caching is
            // off; the key is recorded either way.
            if (shouldSend && !proof && !ConfigStore.getInstance().isCacheEnabled())
                return;
            sentKeys.add(key);
        }

        // With a backoff factor of 25, about a quarter of calls are sent and the rest only log a
        // warning; debug mode uses 100, so every call is sent. The key was recorded before
        // sampling, so a repeat of a sampled-out event can still be dropped as already sent.
        if (!(Math.random() * 100 < (ConfigStore.getInstance().isDebugMode() ? 100 : ConfigStore.getInstance().getBackoffFactor())))
            Logger.warn(decodeString((byte) 5, 11, "").intern(), decodeString((byte) 36, 49, "").intern());
        else {
            final JSONObject json = EventHub.buildEventJson(event, moreKeys,
                    intercepts, requests, outputs);

            notifyListeners(decodeString((byte) 107, 8, "").intern(), json);
            sender.sendEvent(decodeString((byte) 107, 8, "").intern(), json);
        }
    }

    public final void addListener(AdEventListener listener) {


        // HashSet ignores a listener that is already present by equals, so it is notified once per
        // event.
        listeners.add(listener);
    }

    private static int seed = 1, nextSeed;
    private static char decodeKey = 5;
    private static char[] decodeTable = new char[0];

    // Decodes an obfuscated string literal pair by pair.
    private static String decodeString(byte i, int length, String str) {

        final char[] chars = (str != null) ? str.toCharArray() : null;
        final char[] table = EventReporter.decodeTable;
        final char secret = EventReporter.decodeKey;
        final char[] result = new char[length];
        // For an odd length, the last char is decoded alone by subtracting i, and the rest is
        // handled in pairs.
        if (length % 2 != 0) {
            nextSeed = (seed + 51) % 128;
            length--;
            result[length] = (char) (chars[length] - i);
        }
        if (length > 1) {
            for (int k = 0; k < length; k += 2) {
                nextSeed = (seed + 15) % 128;
                final char leftChar = chars[k];
                final char rightChar = chars[k + 1];
                // Equal chars are shifted by i; otherwise CharCipher positions both chars in a
                // grid and picks table chars by shared column, shared row, or swapped columns.
                if (leftChar == rightChar) {
                    result[k] = (char) (leftChar - i);
                    result[k + 1] = (char) (rightChar - i);
                } else {
                    final int leftRow = CharCipher.row(leftChar, secret);
                    final int leftCol = CharCipher.column(leftChar, secret);
                    final int rightRow = CharCipher.row(rightChar, secret);
                    final int rightCol = CharCipher.column(rightChar, secret);
                    if (leftCol == rightCol) {
                        final int leftOffset = CharCipher.offsetOf(leftRow, secret);
                        final int rightOffset = CharCipher.offsetOf(rightRow, secret);
                        final int leftIndex = CharCipher.combine(leftOffset, leftCol, secret);
                        final int rightIndex = CharCipher.combine(rightOffset, rightCol, secret);
                        result[k] = table[leftIndex];
                        result[k + 1] = table[rightIndex];
                        nextSeed = (seed + 47) % 128;
                    } else {
                        if (leftRow == rightRow) {
                            final int leftOffset = CharCipher.offsetOf(leftCol, secret);
                            final int rightOffset = CharCipher.offsetOf(rightCol, secret);
                            final int leftIndex = CharCipher.combine(leftRow, leftOffset, secret);
                            final int rightIndex = CharCipher.combine(rightRow, rightOffset, secret);
                            result[k] = table[leftIndex];
                            result[k + 1] = table[rightIndex];
                        } else {
                            final int leftIndex = CharCipher.combine(leftRow, rightCol, secret);
                            final int rightIndex = CharCipher.combine(rightRow, leftCol, secret);
                            result[k] = table[leftIndex];
                            result[k + 1] = table[rightIndex];
                            nextSeed = (seed + 51) % 128;
                        }
                    }
                }
                nextSeed = (seed + 87) % 128;
            }
        }
        return new String(result);
    }
}
