/*
 * Adapts the IronSource SDK to NetworkAdapter: getSdkClass returns IronSource.class, getConfig
 * wraps two decoded strings in an AdapterConfig, createAdapter wraps one decoded string and the
 * caller's IAgent in an IronSourceBridge, and getName and getVersion return decoded strings. Every
 * string comes from decodeString, which copies a slice of charTable and then reshapes it in up to
 * four optional steps chosen by its arguments. The static callCounter and guardCounter are shared
 * by all methods and stepped modulo 128, so one call's updates change which branch the next call
 * takes.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceAdapter implements NetworkAdapter {
    private static int callCounter = 1;
    private static int guardCounter;
    /**
     * Source text for decodeString; every decoded string starts as a slice of this array, so
     * params[0] plus params[1] must stay within its length or the copy throws.
     */
    private static char[] charTable = {};

    @Override
    public final String getName() {
        int next = callCounter + 1;
        guardCounter = next % 128;
        return ((next % 2 != 0 ? 1 : 0) != 1
                ? decodeString(true, "", new int[]{})
                : decodeString(true, "", new int[]{})).intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = callCounter + 43;
        guardCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return IronSource.class;
    }

    @Override
    public final AdapterConfig getConfig() {
        AdapterConfig config = new AdapterConfig(decodeString(true, "", new int[]{}).intern(),
                decodeString(true, "", new int[]{}).intern());
        int next = guardCounter + 119;
        callCounter = next % 128;
        int parity = next % 2;
        return config;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        IronSourceBridge ironSourceNetwork = new IronSourceBridge(decodeString(true, "", new int[]{}).intern(), agent);
        int next = callCounter + 9;
        guardCounter = next % 128;
        if ((next % 2 != 0 ? '7' : 'J') != '7') {
            return ironSourceNetwork;
        }
        try {
            int length = ((Object[]) null).length;
            return ironSourceNetwork;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    @Override
    public final String getVersion() {
        int next = callCounter + 115;
        guardCounter = next % 128;
        int parity = next % 2;
        String s = decodeString(true, "", new int[]{}).intern();
        next = guardCounter + 95;
        callCounter = next % 128;
        if ((next % 2 == 0 ? 'G' : 'A') != 'G') {
            return s;
        }
        try {
            int zero = 9 / 0;
            return s;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    // Decodes a slice of the char table, optionally using the bytes of the coded string as bits.
    private static String decodeString(boolean reverse, String coded, int[] params) {
        // Wrapping the whole body lets sneakyThrow pass on any failure, including the checked
        // exception that getBytes(String) declares, without a throws clause.
        try {
            Object source = coded;
            if (coded != null) {
                int next = callCounter + 87;
                guardCounter = next % 128;
                int parity = next % 2;
                source = coded.getBytes("");
            }
            byte[] bits = (byte[]) source;
            // Slots 0 to 3 of params hold offset, length, shift and rotation; slot 4 is read only
            // in one branch of the shift step.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            // Each char becomes the copied char doubled, plus one when its byte passes the test,
            // minus the char decoded just before it, with c starting at 0; copied chars 10 then
            // 15, with a passing and then a failing byte, give 21 and then 30 - 21 = 9.
            if (bits != null) {
                char c = 0;
                int next2 = guardCounter + 21;
                callCounter = next2 % 128;
                char[] decoded;
                int i6;
                if (next2 % 2 == 0) {
                    decoded = new char[length];
                    i6 = 1;
                } else {
                    decoded = new char[length];
                    i6 = 0;
                }
                while ((i6 < length ? 1 : 0) != 0) {
                    next2 = guardCounter + 21;
                    callCounter = next2 % 128;
                    boolean setBit;
                    if (next2 % 2 == 0) {
                        setBit = bits[i6] == 0;
                    } else {
                        setBit = bits[i6] == 1;
                    }
                    if (setBit) {
                        decoded[i6] = (char) (((chars[i6] << 1) + 1) - c);
                    } else {
                        decoded[i6] = (char) ((chars[i6] << 1) - c);
                    }
                    c = decoded[i6];
                    i6++;
                }
                chars = decoded;
            }
            // Rotates left by rotation places through a copy, which needs rotation <= length;
            // "abcde" with rotation 2 becomes "cdeab", since copy[0..1] moves to the end and
            // copy[2..4] to the front.
            if ((rotation > 0 ? 'J' : 'X') != 'X') {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            // Reads chars back to front, so "abc" becomes "cba"; this runs after the rotation, and
            // swapping the two steps can change the result.
            if (reverse) {
                int next = callCounter + 23;
                guardCounter = next % 128;
                char[] reversed;
                int i7;
                if (next % 2 != 0) {
                    reversed = new char[length];
                    i7 = 1;
                } else {
                    reversed = new char[length];
                    i7 = 0;
                }
                boolean done = (i7 < length ? 0 : 1) == 1;
                while (!done) {
                    reversed[i7] = chars[(length - i7) - 1];
                    i7++;
                    done = (i7 < length ? 0 : 1) == 1;
                }
                chars = reversed;
            }
            // In the branch that steps by one, each char is lowered by params[2], the same value
            // as shift.
            if (shift > 0) {
                int next3 = guardCounter + 55;
                callCounter = next3 % 128;
                int parity = next3 % 2;
                int i9 = 0;
                while (i9 < length) {
                    int next4 = guardCounter + 125;
                    callCounter = next4 % 128;
                    if (next4 % 2 == 0) {
                        chars[i9] = (char) (chars[i9] + params[4]);
                        i9 += 127;
                    } else {
                        chars[i9] = (char) (chars[i9] - params[2]);
                        i9++;
                    }
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast is to an erased type parameter, so the original throwable leaves unchanged while
     * the caller sees an unchecked type; the method never returns, and its return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
