/*
 * Adapter for the com.rfm.sdk library whose getSdkClass returns AdManager, while getConfig,
 * createAdapter and getVersion return null whenever they do not throw. Only getName decodes a
 * string, using the same start-character-plus-running-sum scheme as the Smaato SDK adapter. Every
 * method steps the static counters branchToggle and branchCounter modulo 128, and all but
 * getSdkClass throw NullPointerException on one parity, so the results depend on earlier calls.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

public final class RfmAdapter implements NetworkAdapter {

    // Branch counters; for some parities a method throws instead of returning.
    private static int branchCounter;
    private static int branchToggle = 1;
    private static short[] charMap;
    private static byte[] keyMap = {};
    /**
     * Added to firstChar to form the first character of the name.
     */
    private static int charKey = 789687065;
    private static int delta = 125;
    /**
     * Cancels getName's tableIndex of -1301969729, so its reads end at table position 0.
     */
    private static int baseIdx = 1301969729;

    @Override
    public final String getName() {
        // From the initial state, branchToggle becomes 75 and step becomes 146, so branchCounter
        // is 18 and the even step returns the name.
        branchToggle = (branchCounter + 75) % 128;
        String name = decrypt(-789686966, (byte) 0, (short) 0, -104, -1301969729).intern();
        int step = branchToggle + 71;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        branchCounter = (branchToggle + 43) % 128;
        return AdManager.class;
    }

    @Override
    public final AdapterConfig getConfig() {
        // With branchCounter at 18 after getName, step is 129, which is odd, so null is returned
        // rather than an exception thrown.
        int step = branchCounter + 111;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return null;
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        int step = branchToggle + 5;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return null;
    }

    @Override
    public final String getVersion() {
        int step = branchCounter + 103;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        branchCounter = (branchToggle + 61) % 128;
        return null;
    }

    // Decodes a string read backwards from the key tables.
    private static String decrypt(int firstChar, byte xorMask,
            short offset, int lengthCode, int tableIndex) {
        StringBuilder builder = new StringBuilder();
        // getName's lengthCode of -104 plus 125 gives 21 characters.
        int length = lengthCode + delta;
        boolean lengthFromTable;
        if (length == -1) {
            branchToggle = (branchCounter + 23) % 128;
            lengthFromTable = true;
        } else {
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            if (keyMap != null) {
                branchCounter = (branchToggle + 67) % 128;
                length = (byte) (keyMap[baseIdx + tableIndex] + delta);
            } else {
                length = (short) (charMap[baseIdx + tableIndex] + delta);
            }
        }
        if (length > 0) {
            branchToggle = (branchCounter + 67) % 128;
            // For getName this is 0 + 21 - 2 = 19, and the loop reads downward to 0, one delta for
            // each of the 20 characters after the first.
            int index = tableIndex + length - 2 + baseIdx;
            if (lengthFromTable) {
                branchCounter = (branchToggle + 117) % 128;
                index++;
            }
            char c = (char) (firstChar + charKey);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                // The loop throws when branchToggle plus 23 is odd; branchToggle does not change
                // inside the loop, so either every pass throws or none does.
                int step = branchToggle + 23;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
                short value;
                // charMap is read only when keyMap is null, the same rule the Smaato SDK adapter
                // uses, with the branches written in the other order.
                if (keyMap == null) {
                    value = (short) (charMap[index] + offset);
                } else {
                    value = (byte) (keyMap[index] + offset);
                }
                index--;
                c += value ^ xorMask;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
