package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import jp.maio.sdk.android.MaioAds;

public final class MaioSdkInfo implements NetworkAdapter {
    private static char gridKey = 5;
    private static int callCounter;
    private static int guardCounter = 1;
    private static char[] shuffleTable = {};

    @Override
    public final String getName() {
        int next = guardCounter + 19;
        callCounter = next % 128;
        int parity = next % 2;
        String str = decodeString((byte) 56, 27, "")
                .intern();
        next = callCounter + 27;
        guardCounter = next % 128;
        int parity2 = next % 2;
        return str;
    }

    @Override
    public final Class getSdkClass() {
        int next;
        int initXOR = guardCounter + 31;
        callCounter = initXOR % 128;
        int parity = initXOR % 2;
        Class<MaioAds> c = MaioAds.class;
        initXOR = callCounter + 105;
        guardCounter = initXOR % 128;
        if ((initXOR % 2 == 0 ? 24 : 65) != 24) {
            return c;
        }
        try {
            next = 16 / 0;
            return c;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    @Override
    public final AdapterConfig getConfig() {
        AdapterConfig config = new AdapterConfig(decodeString((byte) 36, 15,
                "").intern(), decodeString((byte) 67, 3, "").intern());
        int i = guardCounter + 117;
        callCounter = i % 128;
        if ((i % 2 != 0 ? '\u0001' : 'E') != '\u0001') {
            return config;
        }
        try {
            int i2 = 0 / 0;
            return config;
        } catch (Throwable e2) {
            throw e2;
        }
    }

    @Override
    public final NativeFunctionBridge createAdapter(IAgent agent) {
        int i;
        MaioAdapter maioNetwork = new MaioAdapter(decodeString((byte) 67, 4, "").intern(), agent);
        int i2 = callCounter + 3;
        guardCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 'I' : 'V') != 'V') {
            try {
                i = ((Object[]) null).length;
                return maioNetwork;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return maioNetwork;
    }

    @Override
    public final String getVersion() {
        int i = callCounter + 97;
        guardCounter = i % 128;
        int second = 2;
        int code;
        if ((i % 2 == 0 ? 50 : 40) != 40) {
            code = 111;
        } else {
            code = 67;
            second = 4;
        }
        return decodeString((byte) code, second, "").intern();
    }

    // Decodes a string pair by pair with a grid cipher over the shuffle table.
    private static String decodeString(byte b, int length, String str) {
        Object source = str;
        if (str != null) {
            source = str.toCharArray();
            int next = callCounter + 119;
            guardCounter = next % 128;
            int parity = next % 2;
        }
        char[] chars = (char[]) source;
        char[] table = shuffleTable;
        char c = gridKey;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (chars[length] - b);
            int next = callCounter + 117;
            guardCounter = next % 128;
            int parity = next % 2;
        }
        if (length > 1) {
            int next = guardCounter + 117;
            callCounter = next % 128;
            int parity = next % 2;
            for (int i3 = 0; i3 < length; i3 += 2) {
                int step = callCounter + 65;
                guardCounter = step % 128;
                char first;
                char second;
                samePair: {
                    if ((step % 2 == 0 ? 0 : 1) != 0) {
                        first = chars[i3];
                        second = chars[i3 + 1];
                        if (first == second) {
                            break samePair;
                        }
                    } else {
                        first = chars[i3];
                        second = chars[i3 * 1];
                        if ((first == second ? 1 : 0) == 1) {
                            break samePair;
                        }
                    }
                    int column1 = CharTable.column(first, c);
                    int row1 = CharTable.row(first, c);
                    int column2 = CharTable.column(second, c);
                    int row2 = CharTable.row(second, c);
                    if ((row1 == row2 ? 1 : 0) != 0) {
                        int wrapped1 = CharTable.wrap(column1, c);
                        int wrapped2 = CharTable.wrap(column2, c);
                        int p1 = CharTable.compose(wrapped1, row1, c);
                        int p2 = CharTable.compose(wrapped2, row2, c);
                        out[i3] = table[p1];
                        out[i3 + 1] = table[p2];
                        continue;
                    }
                    if (column1 == column2) {
                        int wrapped1 = CharTable.wrap(row1, c);
                        int wrapped2 = CharTable.wrap(row2, c);
                        int p1 = CharTable.compose(column1, wrapped1, c);
                        int p2 = CharTable.compose(column2, wrapped2, c);
                        out[i3] = table[p1];
                        out[i3 + 1] = table[p2];
                        continue;
                    }
                    int p1 = CharTable.compose(column1, row2, c);
                    int p2 = CharTable.compose(column2, row1, c);
                    out[i3] = table[p1];
                    out[i3 + 1] = table[p2];
                    continue;
                }
                out[i3] = (char) (first - b);
                out[i3 + 1] = (char) (second - b);
            }
        }
        return new String(out);
    }
}
