/*
 * Runs in the background: it asks the holder's local store for a non-encrypted value by key and
 * passes the result to a FetchCallback. That callback reads this task's flag, notify and value
 * fields back through its reference to the task.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FetchTask extends SafeRunnable {
    final boolean flag;
    final boolean notify;
    final String value;
    final ConfigHolder owner;

    FetchTask(ConfigHolder holder, boolean z, String s, boolean z1) {
        this.owner = holder;
        this.flag = z;
        this.value = s;
        this.notify = z1;
    }

    @Override
    public final void safeRun() {
        ConfigHolder.localStore(this.owner).getNonEncryptedValueAsync(fd("").intern(), new FetchCallback(this));
    }

    // Decodes an obfuscated string: the first char is the key, the rest are XOR-encoded
    private static String fd(String str) {
        char[] cArr = str.toCharArray();
        char c = cArr[0];
        char[] cArr2 = new char[(cArr.length - 1)];
        for (int i = 1; i < cArr.length; i++) {
            // Each char is XORed with the key times its position and with a fixed constant, then
            // narrowed to a char.
            cArr2[i - 1] = (char) ((c * i) ^ cArr[i] ^ 3295183575901670558L);
        }
        return new String(cArr2);
    }
}
