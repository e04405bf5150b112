/*
 * Turns an ad provider, an ad type and a metadata object into one JSON event and hands it to an
 * AdEventTracker. Each public report method builds the event with the same static helper and then
 * passes it to one tracker callback. The helper fills identifying fields, takes a copy of the
 * metadata without one excluded key, and merges the fields into that copy. Some keys and values
 * come from a table-driven decoder that reads the static settings declared below.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter2 {
    /**
     * Static settings read by decodeString: the amount subtracted from each table entry, and two
     * flags that choose whether the byte, char or int input is decoded.
     */
    private static int charShift = 18;
    private static char[] charTable = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;

    /**
     * Receives every event built here; it is set once in the constructor.
     */
    private final AdEventTracker reporter;

    public AdEventReporter2(AdEventTracker reporter) {
        this.reporter = reporter;
    }

    /**
     * Each report method builds a fresh event and passes it to a single tracker callback, with no
     * exception handling of its own.
     */
    public final void reportShow(String adProvider, Advertising.AdType adType, JSONObject metadata) {
        reporter.handleAdShown(buildEvent(adProvider, adType, metadata));
    }

    public final void reportClick(String adProvider, Advertising.AdType androidAdType, JSONObject metadata) {
        reporter.handleAdImpression(buildEvent(adProvider, androidAdType, metadata));
    }

    public final void reportClose(String adProvider, Advertising.AdType adType, JSONObject metadata) {
        reporter.handleAdClick(buildEvent(adProvider, adType, metadata));
    }

    public final void reportFail(String adProvider, Advertising.AdType adType, JSONObject metadata) {
        reporter.handleAdClosed(buildEvent(adProvider, adType, metadata));
    }

    /**
     * Metadata must be non-null, since optString is called on it. If a put throws JSONException,
     * the event stays partly filled, but the copy and merge still run.
     */
    private static JSONObject buildEvent(String adProvider, Advertising.AdType adType, JSONObject metadata) {
        JSONObject event = new JSONObject();
        try {
            String sid = metadata.optString(JsonKeys.SID);
            // A missing or empty sid is replaced by the hex hash of the provider joined with the
            // ad type's string form, so the same pair always gets the same sid; a hash of -1 gives
            // "ffffffff".
            if (TextUtils.isEmpty(sid)) {
                sid = Integer.toHexString((adProvider + adType).hashCode());
            }

            event.put(JsonKeys.SID, sid);
            event.put(JsonKeys.PROVIDER, adProvider);
            event.put(JsonKeys.EVENT_ORDINAL, decodeString(null, 127, null, "").intern());
            event.put(JsonKeys.AD_TYPE, adType.getValue());
            event.put(decodeString(null, 127, null, "").intern(), true);
        } catch (JSONException e) {}

        // The removal and the merge act on the object returned by copyObject rather than on
        // metadata directly, and that object is what the tracker receives.
        JSONObject adMetrics = JsonUtils.copyObject(metadata);
        adMetrics.remove(JsonKeys.EXCLUDED_FIELD);

        JsonUtils.mergeObjects(adMetrics, event);
        return adMetrics;
    }

    // Maps each encoded unit, read back to front, through the char table.
    private static String decodeString(String chars, int offset, int[] codes, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int shift = charShift;
            // The byte path runs when useBytes is set; otherwise useChars picks the char input,
            // else the int codes. The byte path adds offset because bytes are signed: byte -1 with
            // offset 127 reads table[126].
            if (!useBytes) {
                if (useChars) {
                    int length = charData.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[charData[length - 1 - i] - offset] - shift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = byteData.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[byteData[length - 1 - i] + offset] - shift);
            }
            return new String(result);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows a checked exception without declaring it. T is inferred as RuntimeException at the
     * call site, and the return type lets callers write "throw sneakyThrow(e)" so the compiler
     * sees the method end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
