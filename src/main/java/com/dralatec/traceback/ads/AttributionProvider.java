/*
 * Polls the Adjust SDK for the install attribution and reports it once through an
 * AttributionCallback. requestAttribution builds a retry task that checks Adjust on the main
 * looper and re-posts itself every 5000 ms while retryEnabled holds. When an attribution appears,
 * the task hands it to an AttributionSendTask. That task calls collectFields and getAdid to build
 * the callback arguments. Polling ends on success, when retryEnabled is false, or when the check
 * throws.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class AttributionProvider implements AttributionStarter {

    /**
     * Read under the AttributionProvider class lock before each re-post; setting it false stops
     * further polling after the current attempt.
     */
    boolean retryEnabled;
    Runnable retryTask;

    /**
     * Main-looper handler that schedules retries; it is set to null once an attribution has been
     * delivered.
     */
    Handler handler;

    public AttributionProvider() {
        this.retryEnabled = true;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Flattens an attribution into a field-name-to-value map by reflection over every declared
     * field. A field is left out if it is null, if reading it throws (for example on an
     * inaccessible field), or if its value is not a String, because the cast then throws. For
     * example, an object with one String field set and one null field gives a one-entry map.
     */
    static Map<String, String> collectFields(Object attribution) {

        final Map<String, String> data = new HashMap<>();
        final Field[] fields = attribution.getClass().getDeclaredFields();
        for (int i = 0, N = fields.length; i < N; i++) {
            nextSeed = (seed + 85) % 128;
            final Field field = fields[i];
            try {
                if (field.get(attribution) == null) continue;
            } catch (Exception ignored) {
                continue;
            }

            nextSeed = (seed + 13) % 128;

            try {
                data.put(field.getName(), (String) field.get(attribution));
            } catch (Exception ignored) {

            }
        }
        return data;
    }

    /**
     * Returns the advertising id from Adjust, or null after logging if the call throws, so callers
     * must accept null.
     */
    static String getAdid() {

        seed = (nextSeed + 33) % 128;
        String adid;

        try {

            adid = Adjust.getAdid();
        } catch (Throwable ex) {

            Logger.error(decodeString(false, "", new int[]{}).intern(),
                    decodeString(false, "", new int[]{}).intern(),
                    ex);

            return null;
        }

        seed = (nextSeed + 113) % 128;
        return adid;
    }

    @Override
    public final void requestAttribution(Context context, AttributionCallback callback) {

        // Polls until Adjust has an attribution, then reports it once.
        retryTask = new SafeRunnable() {
            @Override
            public final void safeRun() {

                try {
                    // An exception here is swallowed and nothing is re-posted, so any failure ends
                    // the polling for good.
                    AdjustAttribution attr = Adjust.getDefaultInstance().getAttribution();
                    if (attr != null) {
                        ThreadDispatcher.runOnMainThread(new AttributionSendTask(AttributionProvider.this, callback, attr));
                        // Clearing both references ends the cycle; the send task is queued first,
                        // so delivery still happens.
                        handler = null;
                        retryTask = null;
                        return;
                    }

                    // The lock serialises this check with any other code that locks the class,
                    // such as a write to retryEnabled.
                    synchronized (AttributionProvider.class) {

                        if (!(!retryEnabled))
                            handler.postDelayed(retryTask, 5000);
                    }
                } catch (Throwable tr) {

                }
            }
        };

        // retryTask is assigned before the start task is posted, so it already exists when that
        // task runs on the main looper.
        new Handler(Looper.getMainLooper()).post(new AttributionStartTask(this, callback));
    }

    private static int seed = 1, nextSeed;
    private static char[] decodeTable = new char[0];

    // Decodes an obfuscated string literal from the shared character table.
    private static String decodeString(boolean j, String str, int[] passes) {

        final byte[] bytes;
        try {
            bytes = (byte[]) (str != null ? str.getBytes("") : str);
        } catch (UnsupportedEncodingException ex) {
            throw sneakyThrow(ex);
        }
        // Copies length chars from the table at tableOffset, then applies up to four passes in a
        // fixed order: undo a running difference driven by str's bytes, rotate, optionally
        // reverse, and subtract passes[2].
        final int tableOffset = passes[0];
        final int length = passes[1];
        final int seed = passes[2];
        final int shift = passes[3];

        final char[] table = AttributionProvider.decodeTable;
        char[] result = new char[length];
        System.arraycopy(table, tableOffset, result, 0, length);
        if (bytes != null) {
            final char[] result2 = new char[length];
            {
                char prevChar = 0;
                for (int l = 0; l < length; l++) {

                    if (bytes[l] == 1) {
                        {
                            result2[l] = (char) ((result[l] << 1) + 1 - prevChar);
                        }
                    } else {


                        result2[l] = (char) ((result[l] << 1) - prevChar);
                    }
                    prevChar = result2[l];
                }
            }
            result = result2;
        }
        // Rotates left by shift; with length 5 and shift 2, "abcde" becomes "cdeab".
        if (shift > 0) {
            final char[] result2 = new char[length];
            {
                System.arraycopy(result, 0, result2, 0, length);
                final int shiftOffset = length - shift;
                System.arraycopy(result2, 0, result, shiftOffset, shift);
                System.arraycopy(result2, shift, result, 0, shiftOffset);
            }
        }
        if ((j) == true) {
            AttributionProvider.seed = (nextSeed + 117) % 128;
            final char[] result2 = new char[length];
            for (int l = 0; l < length; l++) {
                AttributionProvider.seed = (nextSeed + 91) % 128;
                result2[l] = result[length - l - 1];
            }
            result = result2;
        }
        // The local seed shadows the static field, so this tests passes[2], not the class counter.
        if ((seed > 0) == true) {
            AttributionProvider.seed = (nextSeed + 53) % 128;
            for (int l = 0; l < length; l++) {
                result[l] -= passes[2];
            }
        }
        return new String(result);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the checked exception propagates undeclared; the
        // return type lets callers write throw sneakyThrow(ex) and satisfy definite assignment.
        throw (T) thrown;
    }
}
