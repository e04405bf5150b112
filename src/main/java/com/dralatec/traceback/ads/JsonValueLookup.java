/*
 * Evaluates container[index] over JSON objects, JSON arrays, maps, lists and object arrays. The
 * right child is resolved first and supplies the key or position. The left child is then resolved
 * into the local named index, which holds the container. A JSONObject is read by string key; the
 * other container kinds are tested in a fixed order. An unsupported container, or any exception,
 * is logged through TraceLog and yields a Value wrapping null instead of propagating.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 Indexing value expression, evaluating container[index]
 */
public final class JsonValueLookup extends BinaryExpression {

    private static int flowToggle = 1;
    private static int flowCounter = 0;
    /**
     * Key that the private decoder mixes into every char of the log-message text.
     */
    private static long decodeKey = -6723285441653655828L;

    public JsonValueLookup(Node container, Node index, TaggedValue ctx) {
        super(container, index, ctx);
    }

    /**
     * The two branches below do the same JSONObject lookup. Both resolve the right child outside
     * the try, so an exception from it is not caught here.
     */
    @Override
    public final Value evaluate(Arguments arguments, EvalContext meta) {
        int metaoffset2 = JsonValueLookup.flowCounter + 69;
        JsonValueLookup.flowToggle = metaoffset2 % 128;
        Value value = null;
        Object index = null;
        boolean check = (metaoffset2 % 2 == 0);
        if (check == true) {
            value = getRight().resolve(arguments, meta);
            try {
                index = getLeft().resolve(arguments, meta).getValue();
                boolean isObject = index instanceof JSONObject;
                int length = ((Object[]) null).length;
                if (isObject) {
                    return new Value(((JSONObject)index).opt((String)value.getValue()));
                }
            } catch (Exception e) {
                TraceLog.logError(meta.getTag(),
                        decodeString("").intern() + this + describe(), e);
                return new Value(null);
            }
        } else {
            value = getRight().resolve(arguments, meta);
            try {
                index = getLeft().resolve(arguments, meta).getValue();
                if (!(index instanceof JSONObject)) {
                } else {
                    // The key must be a String. Any other type makes the cast throw, and the catch
                    // turns that into a logged null result. A missing key gives whatever
                    // JSONObject.opt returns.
                    return new Value(((JSONObject)index).opt((String)value.getValue()));
                }
            }

            catch (Exception e) {
                TraceLog.logError(meta.getTag(),
                        decodeString("").intern() + this + describe(), e);
                return new Value(null);
            }
        }

        // Container kinds are checked in this order: JSONArray, Map, List, then any array.
        // JSONArray and List use the number's intValue, while Map uses the raw value.
        // JSONArray.opt tolerates an out-of-range position, but List.get and array indexing throw,
        // and the catch below handles that.
        try {
            if (index instanceof JSONArray) {
                return new Value(((JSONArray)index).opt(value.asNumber().intValue()));
            } else if (index instanceof Map<?, ?>) {
                return new Value(((Map<?,?>)index).get(value.getValue()));
            } else if (index instanceof List<?>) {
                return new Value(((List<?>)index).get(value.asNumber().intValue()));
            } else if (index.getClass().isArray()) {
                return new Value(((Object[])index)[value.asNumber().intValue()]);
            }
            // The container is unsupported. The logged message also carries the container itself,
            // and control falls through to the null result below.
            TraceLog.logError(meta.getTag(),
                    decodeString("").intern() + this + describe() + decodeString("").intern() + index, null);
        } catch (Exception e) {
            TraceLog.logError(meta.getTag(),
                    decodeString("").intern() + this + describe(), e);
            return new Value(null);
        }
        int metaoffset = flowToggle + 65;
        JsonValueLookup.flowCounter = metaoffset % 128;
        boolean check2 = (metaoffset % 2 != 0);
        return new Value(null);
    }

    /**
     * Uses the first char as a seed and decodes the rest. Input char i is xored with i*seed and
     * with decodeKey, then written to position i-1, so the result is one char shorter than the
     * input.
     */
    private static String decodeString(String encoded) {
        int i = 1;
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char seed = chars[0];
        char[] dst = new char[chars.length - 1];
        int metaoffset2 = flowToggle + 103;
        flowCounter = metaoffset2 % 128;
        boolean check = (metaoffset2 % 2 != 0);
        while (i < chars.length) {
            metaoffset2 = flowCounter + 79;
            flowToggle = metaoffset2 % 128;
            if (metaoffset2 % 2 == 0) {
                dst[i] = (char) ((chars[i] ^ i >> seed) * decodeKey);
                i += 79;
                continue;
            }
            dst[i - 1] = (char) (chars[i] ^ i * seed ^ decodeKey);
            i++;
        }
        String result = new String(dst);
        metaoffset2 = flowToggle + 125;
        flowCounter = metaoffset2 % 128;
        if (metaoffset2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

}
