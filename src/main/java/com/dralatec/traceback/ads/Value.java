package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.nio.charset.Charset;

/**
 * Wraps one arbitrary object as the result of evaluating an expression. It offers a truthiness
 * view, a numeric view, and three independent flags that callers set in a fluent chain. toString
 * puts decoded delimiters around strings and prints other values as they are.
 */
public final class Value {
    private Object value;

    public Value(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * null is false and a Boolean gives its own value. Integer, Long and Double are true when not
     * zero, and any other object is true. For example, Integer 0 is false, and a Double NaN is
     * unequal to 0.0, so it counts as true.
     */
    public final boolean asBoolean() {
        Object obj = this.value;
        if (obj == null) {
            return false;
        }

        if (obj instanceof Boolean) {
            return ((Boolean) this.value).booleanValue();
        }

        if (obj instanceof Integer) {
            return ((Integer) this.value).intValue() != 0;
        }

        if (obj instanceof Long) {
            return ((Long) this.value).longValue() != 0;
        }

        if (obj instanceof Double) {
            return ((Double) this.value).doubleValue() != 0.0d;
        }

        // Every non-string is true through the first operand; for a string, isEmpty ^ true inverts
        // the empty check, so "" is false while "0" is true.
        return !(obj instanceof String) || TextUtils.isEmpty((String) obj) ^ true;
    }

    /**
     * Only Integer, Long and Double are returned. Any other Number type such as Float or Short, a
     * numeric string, or null yields null, so callers must handle a null result.
     */
    public final Number asNumber() {
        if (this.value instanceof Integer) {
            return (Integer) this.value;
        }
        if (this.value instanceof Long) {
            return (Long) this.value;
        }
        if (this.value instanceof Double) {
            return (Double) this.value;
        }
        return null;
    }

    /**
     * Each setter returns this for chaining. lock and seal only ever set their flag to true, and
     * nothing in this class clears them, while negated can be set either way.
     */
    private boolean negated;
    private boolean locked;
    private boolean sealed;

    public final boolean isNegated() {
        return this.negated;
    }

    public final Value setNegated(boolean z) {
        this.negated = z;
        return this;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final Value lock() {
        this.locked = true;
        return this;
    }

    public final boolean isSealed() {
        return this.sealed;
    }

    public final Value seal() {
        this.sealed = true;
        return this;
    }

    @Override
    public final String toString() {
        // Only String values get the delimiters. Anything else, including null, goes through
        // StringBuilder.append, so a null value prints as null.
        if (this.value instanceof String) {
            StringBuilder sb = new StringBuilder();
            sb.append(decode(null, 127, null, "").intern());
            sb.append(this.value);
            sb.append(decode(null, 127, null, "").intern());
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.value);
        return sb2.toString();
    }

    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    private static char[] keyChars = {'$'};
    private static int keyOffset = 2;

    // Reads the input back to front, looks each shifted code up in keyChars and subtracts keyOffset.
    private static String decode(String charInput, int shift, int[] codeInput, String byteInput) {
        byte[] bytes = byteInput != null ? byteInput.getBytes(Charset.forName("ISO-8859-1")) : null;
        char[] chars = charInput != null ? charInput.toCharArray() : null;
        char[] table = keyChars;
        int offset = keyOffset;

        if (decodeFromBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
            }
            return new String(result);
        }

        if (decodeFromChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
            }
            return new String(result);
        }

        int length = codeInput.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[codeInput[length - 1 - i] - shift] - offset);
        }
        return new String(result);
    }
}
