/*
 * Starts an attribution request by posting an AttributionRequest to the main looper.
 * fetchAttribution finds a boolean field on Singular through ClientProber and reads it. Only when
 * that flag is true does it call Singular.getAttributionData with an AttributionDataListener,
 * whose AttributionReporter later sets ready. Failures are logged with messages built by
 * decryptString. The static counters opSeed and altSeed are advanced by every method here.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;

import net.singular.sdk.Singular;

/**
 * Actual interface to requesting attribution data from Singular.
 */
public final class SingularAttributionLoader implements AttributionStarter {
    static int opSeed = 1;
    static int altSeed;
    private static short[] shortTable;
    /**
     * decryptString reads byteTable whenever it is non-null and falls back to shortTable only when
     * byteTable is null.
     */
    private static byte[] byteTable = {};
    /**
     * decryptString adds charOffset to the first character, shiftKey to lengths and table entries,
     * and indexBase to offsets to form table indexes.
     */
    private static int charOffset = -770195303;
    private static int shiftKey = 86;
    private static int indexBase = -1567161682;
    /**
     * Whether data has been received from Singular server.
     */
    boolean ready = false;
    /**
     * Set once the reflected flag has been read, even when the flag then stops the request.
     */
    boolean fetchRequested = false;
    int callCount = 0;

    ClientProber reflection;

    public SingularAttributionLoader() {
        reflection = new ClientProber();
    }

    @Override
    public void requestAttribution(final Context context, final AttributionCallback callback) {
        // Posting to the main looper makes AttributionRequest run on the main thread whatever
        // thread calls this.
        new Handler(Looper.getMainLooper()).post(new AttributionRequest(this, callback));
        altSeed = (opSeed + 33) % 128;
        if (altSeed % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Reads Singular's internal flag and, when it is set, asks Singular for attribution data.
     */
    void fetchAttribution(AttributionCallback callback) {
        opSeed = (altSeed + 49) % 128;
        try {
            Field field;
            // The parity of opSeed selects one of two argument sets for the field lookup.
            if (opSeed % 2 == 0) {
                field = reflection.getReflection().findFieldByCriteria(Singular.class, boolean.class, 1, true, 0, 1, true, 0);
            } else {
                field = reflection.getReflection().findFieldByCriteria(Singular.class, boolean.class, 0, true, 0, 0, false, 0);
            }
            field.setAccessible(true);
            // Any exception from the lookup, setAccessible, the read or the unboxing is caught
            // below.
            boolean singularFlag = (Boolean) field.get(field.getName());
            fetchRequested = true;
            // With the flag false nothing is requested, so ready stays false and the callback is
            // not called.
            if (!singularFlag) {
                return;
            }
            Singular.getAttributionData(new AttributionDataListener(this, callback));
        } catch (Throwable e) {
            // On failure the callback is not invoked and altSeed is not advanced.
            ErrorReporter.logWithLine(decryptString(770195386, (byte) 44, (short) 0, -87, 1567161682).intern(),
                    decryptString(770195372, (byte) -59, (short) 0, -87, 1567161699).intern(),
                    decryptString(770195386, (byte) -128, (short) 0, -87, 1567161726).intern(), e);
            return;
        }
        altSeed = (opSeed + 99) % 128;
    }

    /**
     * Decodes an obfuscated string from the lookup tables.
     */
    static String decryptString(int firstChar, byte xorKey, short delta, int length, int offset) {
        StringBuilder builder = new StringBuilder();
        // The callers pass length -87, so count becomes -87 + 86 = -1, which selects the length
        // stored in the table.
        int count = length + shiftKey;
        boolean lengthInTable;
        if (count == -1) {
            opSeed = (altSeed + 47) % 128;
            lengthInTable = true;
        } else {
            opSeed = (altSeed + 49) % 128;
            lengthInTable = false;
        }
        if (lengthInTable) {
            // the real length is stored in the table
            if (byteTable == null) {
                count = (short) (shortTable[indexBase + offset] + shiftKey);
            } else {
                // The cast is applied after adding shiftKey, so the stored length wraps to the
                // byte or short range.
                count = (byte) (byteTable[indexBase + offset] + shiftKey);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            // Characters are read backwards from the last slot. When the table holds the length at
            // offset + indexBase, the extra increment makes the reads run from that slot + count -
            // 1 down to that slot + 1.
            int position = offset + count - 2 + indexBase;
            if (lengthInTable) {
                opSeed = (altSeed + 111) % 128;
                position++;
            }
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            for (int index = 1; index < count; index++) {
                int step;
                if (byteTable == null) {
                    step = (short) (shortTable[position] + delta);
                } else {
                    step = (byte) (byteTable[position] + delta);
                }
                position--;
                // Each character is the previous one plus (step XOR xorKey), with char wraparound,
                // so the table holds running deltas.
                current += step ^ xorKey;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
