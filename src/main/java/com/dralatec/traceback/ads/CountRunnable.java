/*
 * Counts the store's saved records on the worker thread and hands the number back on the main
 * thread. EventStore.countRecords posts it to the worker handler. safeRun asks the store's
 * KeyValueCache how many non-encrypted entries sit under the store prefix joined with a decoded
 * suffix. It then passes this runnable and the count to a CountResultRunnable on the main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CountRunnable extends SafeRunnable {
    private EventStore store;
    final EventStore.CountCallback callback;

    CountRunnable(EventStore paramEventStore, EventStore.CountCallback paramCountCallback) {
        this.store = paramEventStore;
        this.callback = paramCountCallback;
    }

    @Override
    public final void safeRun() {
        // The prefix is read from the store each time this runs, so the count covers whatever
        // entries exist under that prefix at that moment.
        final int count = this.store.storage.countNonEncrypted(this.store.prefix + decodeArgs("", -1435814315, '\uac74', "", "").intern());
        ThreadDispatcher.runOnMainThread(new CountResultRunnable(this, count));
    }
    private static char xorChar;
    private static int xorSalt;
    private static long xorKey = -7833065806117642071L;

    // Decodes data by XORing it with a key stream produced by CharMixer.
    private static String decodeArgs(String text, int offset, char seed, String keyText, String data)
    {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] textChars = text != null ? text.toCharArray() : null;
        // Both arrays are clones, so CharMixer.mix can change them at every step without altering
        // the arrays built from the arguments.
        char[] mixKey = keyChars.clone();
        char[] mixState = textChars.clone();
        mixKey[0] = ((char) (seed ^ mixKey[0]));
        mixState[2] += ((char) offset);
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++)
        {
            CharMixer.mix(mixKey, mixState, i);
            // The key char is taken after mixing for index i, from slot (i + 3) % 4: i = 0 uses
            // slot 3, i = 1 uses slot 0, and i = 4 uses slot 3 again.
            result[i] = ((char) (dataChars[i] ^ mixKey[((i + 3) % 4)] ^ xorKey ^ xorSalt ^ xorChar));
        }
        return new String(result);
    }

}
