/*
 * Represents an object expression that maps normalized keys to child nodes. Evaluation resolves
 * each child and puts its payload into a new JSONObject under its key; entries that JSONObject
 * rejects are logged through TraceLog and skipped. Rendering lists the entries between decoded
 * delimiters. Equality and hashing come from the map, so the owner plays no part.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectNode extends Node {
    /**
     * Static counters shared by every instance, kept between 0 and 127.
     */
    private static int flipState = 1;
    private static int toggleState = 0;
    /**
     * byteKeys is non-null though empty, so decodeString takes the byte path and leaves shortKeys
     * unread.
     */
    private static byte[] byteKeys = new byte[0];
    private static int intKey = 428873441;
    private static short[] shortKeys;
    private static int shiftKey = 105;
    private static int offsetKey = -33861378;
    /**
     * A HashMap's iteration order is unspecified, so evaluation and rendering follow hash order,
     * not source order.
     */
    private Map<String, Node> entries;

    public ObjectNode(Map<String, Node> source, TaggedValue owner) {
        super(owner);
        this.entries = new HashMap<>();
        Iterator<String> keys = source.keySet().iterator();

        while (keys.hasNext()) {
            String key = keys.next();
            // If two source keys normalize to the same string, put replaces the earlier entry, so
            // the key iterated last wins.
            this.entries.put(StringUtil.normalize(key), source.get(key));
        }
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext context) {
        JSONObject result = new JSONObject();
        Iterator<String> keys = this.entries.keySet().iterator();

        while (keys.hasNext()) {
            String key = keys.next();
            // Each child is fully resolved before storing. A null Value makes getValue throw
            // NullPointerException, which the JSONException handler does not catch.
            Value value = this.entries.get(key).resolve(arguments, context);

            try {
                result.put(key, value.getValue());
            } catch (JSONException e) {
                // org.json's put rejects some payloads, such as NaN or infinite numbers. The
                // rejected key is logged under the context's tag with this node's description and
                // dropped alone.
                TraceLog.logError(context.getTag(), decodeString(-428873372, (byte) 0, (short) 59, -80, 33861378).intern() + this.describe(), e);
                continue;
            }

            int counter = flipState + 5;
            toggleState = counter % 128;
            int parity = counter % 2;
        }

        // The object is returned even when every entry failed, giving an empty JSONObject.
        Value wrapped = new Value(result);
        int counter = flipState + 9;
        toggleState = counter % 128;
        int parity = counter % 2;
        return wrapped;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Layout is an opening delimiter, then for each entry a separator (not before the first),
        // a prefix, the key, a middle piece and the child's toString, then a closing delimiter.
        builder.append(decodeString(-428873318, (byte) 0, (short) 92, -104, 33861402).intern());
        Iterator<String> keys = this.entries.keySet().iterator();
        int counter = toggleState + 47;
        flipState = counter % 128;
        int parity = counter % 2;
        boolean first = true;

        while (keys.hasNext()) {
            String key = keys.next();
            if (!first) {
                int step = flipState + 87;
                toggleState = step % 128;
                builder.append((step % 2 == 0
                        ? decodeString(-428873397, (byte) 0, (short) 47, -103, 33861402)
                        : decodeString(-428873397, (byte) 0, (short) 17, 65, 33861402)).intern());
            }

            builder.append(decodeString(-428873407, (byte) 0, (short) 47, -104, 33861403).intern()).append(key).append(decodeString(-428873407, (byte) 0, (short) -67, -101, 33861403).intern()).append(this.entries.get(key));
            first = false;
        }

        builder.append(decodeString(-428873316, (byte) 0, (short) -7, -104, 33861406).intern());
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            int counter = flipState + 41;
            toggleState = counter % 128;
            int parity = counter % 2;
            return true;
        }

        if (other != null && getClass() == other.getClass()) {
            ObjectNode that = (ObjectNode) other;
            // Map.equals compares keys and child nodes regardless of order.
            if (this.entries != null) {
                int counter = toggleState + 87;
                flipState = counter % 128;
                if (counter % 2 != 0) {
                    return this.entries.equals(that.entries);
                }
                boolean same = this.entries.equals(that.entries);
                ((ObjectNode) null).superHashCode();
                return same;
            }

            // With a null map, equality holds only when the other map is also null.
            if (that.entries == null) {
                int counter = flipState + 103;
                toggleState = counter % 128;
                if (counter % 2 != 0) {
                    int trap = 52 / 0;
                    return true;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int counter = toggleState + 111;
        flipState = counter % 128;
        if (counter % 2 == 0) {
            Map<String, Node> map = this.entries;
            ((ObjectNode) null).superHashCode();
            if (map == null) {
                int step = toggleState + 5;
                flipState = step % 128;
                int parity = step % 2;
                return 0;
            }
        } else if (this.entries == null) {
            int step = toggleState + 5;
            flipState = step % 128;
            int parity = step % 2;
            return 0;
        }

        // A map's hash sums its entry hashes, matching the map comparison in equals; a null map
        // hashes to 0.
        return this.entries.hashCode();
    }

    // Decodes an obfuscated string literal from the key tables.
    private static String decodeString(int code, byte mask, short shift, int lengthSeed, int start) {
        StringBuilder builder = new StringBuilder();
        // A sum of -1 means the length is stored in byteKeys at offsetKey plus start.
        int length = lengthSeed + shiftKey;
        int extra = 0;
        int index = 1;
        boolean fromTable = length == -1;

        if (fromTable) {
            if (byteKeys != null) {
                int counter = flipState + 79;
                toggleState = counter % 128;
                int parity = counter % 2;
                length = (byte) (byteKeys[offsetKey + start] + shiftKey);
            } else {
                length = (short) (shortKeys[offsetKey + start] + shiftKey);
            }
        }

        if (length > 0) {
            int counter = flipState + 81;
            toggleState = counter % 128;
            int parity = counter % 2;
            // The cursor walks down from the entry for the last character; with a stored length,
            // the extra step keeps the length entry out of the text.
            int position = start + length - 2 + offsetKey;
            if (fromTable) {
                int step = flipState + 67;
                toggleState = step % 128;
                int stepParity = step % 2;
                extra = 1;
            }

            int cursor = position + extra;
            char current = (char) (code + intKey);
            builder.append(current);

            while (index < length) {
                byte[] keys = byteKeys;
                int next;
                short delta;
                if (keys != null) {
                    next = cursor - 1;
                    delta = (byte) (keys[cursor] + shift);
                } else {
                    short[] table = shortKeys;
                    next = cursor - 1;
                    delta = (short) (table[cursor] + shift);
                }
                // Compound char assignment wraps modulo 65536; for example, previous 200, entry
                // plus shift 5 and mask 0 give 205.
                current += delta ^ mask;
                cursor = next;
                builder.append(current);
                index++;
                int step = toggleState + 115;
                flipState = step % 128;
                int stepParity = step % 2;
            }
        }

        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
