/*
 * Handles the string a FetchTask reads from the holder's local store. When that string is empty, a
 * plain value is first written back asynchronously. An event is then sent with a report built from
 * the task's value, the holder's data and the emptiness flag. If the task asked for it, an end
 * event follows.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

final class FetchCallback implements KeyValueCache.StringCallback {
    private static char[] table = {};
    private final FetchTask parent;

    FetchCallback(FetchTask task) {
        this.parent = task;
    }

    @Override
    public final void onResult(String str) {
        boolean isEmpty = TextUtils.isEmpty(str);
        if (isEmpty) {
            ConfigHolder.localStore(this.parent.owner)
                    .putPlainValueAsync(fd(true, "", new int[]{}).intern(), fd(true, "", new int[]{}).intern());
        }
        EventHub eventHub = ConfigHolder.eventTracker(this.parent.owner);
        String intern = fd(false, "", new int[]{}).intern();
        // The report value is null while the task flag is off; with it on, a null task value is
        // replaced by a decoded string.
        String intern2 = !this.parent.flag ? null : this.parent.value == null ? fd(false, "", new int[]{}).intern() : this.parent.value;
        eventHub.sendEvent(intern, ReportBuilder.buildReport(intern2, ConfigHolder.androidInfo(this.parent.owner), ConfigHolder.session(this.parent.owner), new PackageQuery(ConfigHolder.self(this.parent.owner)), ConfigHolder.self(this.parent.owner), isEmpty, ConfigHolder.timing(this.parent.owner)));
        // Sent only after the main event, and only for tasks created with notify set.
        if (this.parent.notify) {
            ConfigHolder.eventTracker(this.parent.owner).sendEndEvent();
        }
    }

    // Decodes a slice of the character table: bit expansion, rotation, optional reversal and offset
    private static String fd(boolean z, String str, int[] iArr) {
        byte[] bArr = null;
        if (str != null) {
            try {
                bArr = str.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }
        // The four entries are, in order, the table start offset, the slice length, an amount to
        // subtract and a rotation count.
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        char[] cArr = new char[i2];
        System.arraycopy(table, i, cArr, 0, i2);
        char[] obj;
        if (bArr != null) {
            int i5;
            obj = new char[i2];
            char c = 0;
            // Each output char is the doubled input, plus one where the matching byte is 1, minus
            // the previous output; inputs 5 and 7 with bytes 0 and 1 give 10, then 15 - 10 = 5.
            for (i5 = 0; i5 < i2; i5++) {
                if (bArr[i5] != 1) {
                    obj[i5] = (char) ((cArr[i5] << 1) - c);
                } else {
                    obj[i5] = (char) (((cArr[i5] << 1) + 1) - c);
                }
                c = obj[i5];
            }
            cArr = obj;
        }
        // Rotates left by i4: with length 5 and i4 of 2, abcde becomes cdeab.
        if (i4 > 0) {
            obj = new char[i2];
            System.arraycopy(cArr, 0, obj, 0, i2);
            int i6 = i2 - i4;
            System.arraycopy(obj, 0, cArr, i6, i4);
            System.arraycopy(obj, i4, cArr, 0, i6);
        }
        if (z) {
            obj = new char[i2];
            for (int i7 = 0; i7 < i2; i7++) {
                obj[i7] = cArr[(i2 - i7) - 1];
            }
            cArr = obj;
        }
        if (i3 > 0) {
            for (int i8 = 0; i8 < i2; i8++) {
                cArr[i8] = (char) (int) (((long) cArr[i8]) - iArr[2]);
            }
        }
        return new String(cArr);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
