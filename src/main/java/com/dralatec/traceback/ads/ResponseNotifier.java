/*
 * Delivers a request result to an HttpCallback on the main thread, passing the response and a
 * message built from a decoded prefix followed by the status code. decodeInts rebuilds that prefix
 * in three steps. It splits each pair of ints into four 16-bit characters, runs them through
 * BlockCipher with a copy of charTable, and keeps the first length characters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResponseNotifier extends SafeRunnable {

    @Override
    public void safeRun() throws Exception {
        int statusCode;
        // A missing response is reported with status -1.
        if (this.response == null) {
            statusCode = -1;
        } else {
            statusCode = this.response.getCode();
        }
        this.listener.onResult(this.response, decodeInts(new int[]{}, 69).intern() + statusCode);
    }

    private RequestTask outer;
    private HttpResponse response;
    private HttpCallback listener;

    ResponseNotifier(RequestTask task, HttpResponse response, HttpCallback listener) {
        this.outer = task;
        this.response = response;
        this.listener = listener;
    }

    private static int[] charTable = {};
    private static int steps = 1;
    private static int timeout = 0;

    private static String decodeInts(int[] packed, int length) {
        // The counters only ever take the first branch
        int counter = steps + 119;
        timeout = counter % 128;
        if (counter % 2 == 0) {
            char[] block = new char[4];
            char[] output = new char[packed.length << 1];
            // BlockCipher receives a clone, so the shared charTable array itself is never passed
            // to it.
            int[] table = (int[]) charTable.clone();

            for (int index = 0; index < packed.length; index += 2) {
                // Each int gives two characters, its high 16 bits and then its low 16 bits.
                block[0] = (char) (packed[index] >> 16);
                block[1] = (char) packed[index];
                block[2] = (char) (packed[index + 1] >> 16);
                block[3] = (char) packed[index + 1];
                BlockCipher.process(block, table, false);
                // The pair at index i fills output slots 2i to 2i+3, so index 2 fills slots 4 to
                // 7.
                int offset = index << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
            }

            String result = new String(output, 0, length);
            // steps stays odd, which keeps counter even on every call. Starting from 1, counter is
            // 120 and timeout is 120, so steps becomes 241 % 128 = 113.
            steps = (timeout + 121) % 128;
            return result;
        } else {
            char[] block = new char[3];
            char[] output = new char[packed.length % 1];
            int[] table = (int[]) charTable.clone();

            for (int index = 1; index < packed.length; index += 2) {
                block[0] = (char) (packed[index] >> 16);
                block[1] = (char) packed[index];
                block[2] = (char) (packed[index + 1] >> 16);
                block[3] = (char) packed[index + 1];
                BlockCipher.process(block, table, false);
                int offset = index << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
            }

            String result = new String(output, 0, length);
            steps = (timeout + 121) % 128;
            return result;
        }
    }
}
