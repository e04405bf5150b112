/*
 * Moves a failed upload onto the main thread and reports it to the outer callback's onFailure. The
 * message is a decoded prefix, then the status code, a decoded separator and the body.
 * UploadResponseHandler creates it for every status outside 200 to 299.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class UploadErrorRunnable extends SafeRunnable {
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int charBase = 279784288;
    private static int shiftBase = 98;
    private static int offsetBase = 1888448520;
    private UploadResponseHandler handler;
    private HttpResponse response;
    private int code;
    private String body;

    UploadErrorRunnable(UploadResponseHandler handler, HttpResponse response, int code, String body) {
        this.handler = handler;
        this.response = response;
        this.code = code;
        this.body = body;
    }

    @Override
    public final void safeRun() {
        handler.outer.callback.onFailure(response,
                new StringBuilder().append(decodeString(-1888448520, -279784205, -99, (byte) -57, (short) 0).intern())
                .append(code).append(decodeString(-1888448469, -279784256, -99, (byte) 16, (short) 0).intern())
                .append(body).toString());
    }

    /**
     * The length is i2 + shiftBase, and a result of -1 means the length is read from the table at
     * offsetBase + i. For example, i2 = -99 with shiftBase 98 gives -1, so the table is used. The
     * first char is i1 + charBase. Each later char adds the table entry plus s, XORed with b,
     * while the index walks down from i + i3 - 2 + offsetBase, one higher when the length came
     * from the table. A length of zero or less returns an empty string.
     */
    private static String decodeString(int i, int i1, int i2, byte b, short s) {
        StringBuilder builder = new StringBuilder();
        int i3 = i2 + shiftBase;
        boolean z = i3 == -1;
        if (z) {
            if (byteTable != null) {
                i3 = (byte) (byteTable[offsetBase + i] + shiftBase);
            } else {
                i3 = (short) (shortTable[offsetBase + i] + shiftBase);
            }
        }
        if (i3 > 0) {
            int i7 = (((i + i3) - 2) + offsetBase) + (z ? 1 : 0);
            char c = (char) (i1 + charBase);
            builder.append(c);
            for (int i8 = 1; i8 < i3; i8++) {
                if (byteTable != null) {
                    c += (byte) (byteTable[i7] + s) ^ b;
                } else {
                    c += (short) (shortTable[i7] + s) ^ b;
                }
                i7--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
