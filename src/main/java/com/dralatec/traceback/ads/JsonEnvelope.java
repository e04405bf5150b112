/*
 * Wraps a JSON payload with an id and an encrypted flag, and serializes the payload and id into a
 * new JSONObject whose keys come from decodeString. decodeString turns input read back to front
 * into characters through the static charTable minus keyOffset; the static flags pick which input
 * it reads.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEnvelope {

    private static boolean useBytes = true;
    private static int keyOffset = 243;
    private static boolean useDirect = true;
    private static char[] charTable = {};

    private JSONObject payload;
    private boolean encrypted;
    private String id;

    /**
     * Marks the envelope as not encrypted and gives it a fresh random UUID string, so each
     * envelope built this way gets its own id.
     */
    JsonEnvelope(JSONObject content) {
        this(content, false, UUID.randomUUID().toString());
    }

    JsonEnvelope(JSONObject body, boolean source, String content) {
        this.payload = body;
        this.encrypted = source;
        this.id = content;
    }

    /**
     * Builds a new JSONObject on every call, so changes to the result do not reach this envelope's
     * fields.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(decodeString(null, 127, null, "").intern(), payload);
        json.put(decodeString(null, 127, null, "").intern(), id);
        return json;
    }

    public final JSONObject getPayload() {
        JSONObject response = payload;
        return response;
    }

    public final String getId() {
        String identifier = id;

        return identifier;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked ones included, is rethrown
     * unchanged without being declared; the RuntimeException return type only lets callers write
     * "throw sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // Maps each code, read back to front, through the character table
    private static String decodeString(String chars, int shift, int[] codes, String source) {
        try {
            int idx;
            byte[] bytes = source != null ? source.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] byte_table = (char[])charTable;
            int key = keyOffset;
            // With useBytes set, the byte path below runs; otherwise useDirect chooses the char
            // path over the int array path.
            if (!useBytes) {
                if (useDirect) {
                    char[] string = charCodes;
                    int length = string.length;
                    char[] array = new char[length];
                    for (idx = 0; idx < length; ++idx) {
                        char character = string[length - 1 - idx];
                        char char_value = (char)(byte_table[character - shift] - key);
                        array[idx] = char_value;
                    }
                    String string1 = String.valueOf(array);
                    return string1;
                }
                int[] int_string = codes;
                int length = int_string.length;
                char[] char_string = new char[length];
                for (idx = 0; idx < length; ++idx) {
                    int the_int = int_string[length - 1 - idx];
                    char_string[idx] = (char)(byte_table[the_int - shift] - key);
                }
                String value = String.valueOf(char_string);
                return value;
            }
            byte[] byte_string = bytes;
            int length = byte_string.length;
            char[] char_string = new char[length];
            for (idx = 0; idx < length; ++idx) {
                byte byte_value = byte_string[length - 1 - idx];
                // Unlike the other two paths, the byte path adds shift to the code rather than
                // subtracting it: a byte of 3 with shift 127 reads table index 130.
                char decoded = (char)(byte_table[byte_value + shift] - key);
                char_string[idx] = decoded;
            }
            String string = String.valueOf(char_string);
            return string;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

}
