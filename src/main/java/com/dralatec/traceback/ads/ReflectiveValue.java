/*
 * Wraps a reflected field, a collection or a map, together with a target object and a delegate
 * accessor. The constructor that runs decides which one of field, collection and map is set; the
 * other two stay null. getValue reads the field reflectively, or returns target itself for a
 * collection or map, while setValue writes only in the field case. Reflection failures are
 * swallowed and give null or no change. dispatch maps a command name to one of nine commands that
 * read this state.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveValue<T> extends AbstractCommand implements Invocable, Accessor<T> {
    /**
     * XOR key for decode; the XOR is done in long and the cast to char keeps only the low 16 bits.
     */
    private static long decodeKey = 2256675920289857661L;

    private Field field;
    private Object target;
    private Accessor delegate;
    private Collection collection;
    private Map map;

    ReflectiveValue(final Field field, final Object target, final Accessor delegate) {
        this.field = field;
        this.target = target;
        this.delegate = delegate;
    }

    ReflectiveValue(final Collection collection, final Object target, final Accessor delegate) {
        this.collection = collection;
        this.target = target;
        this.delegate = delegate;
    }

    ReflectiveValue(final Map map, final Object target, final Accessor delegate) {
        this.map = map;
        this.target = target;
        this.delegate = delegate;
    }

    @SuppressWarnings({"SuspiciousMethodCalls", "unchecked"})
    @Override
    public final T getValue() {
        // An access or type failure is caught and returns null, so a null result can mean either a
        // stored null or a failure.
        if (field != null) {
            try {
                return (T) field.get(target);
            } catch (Exception exc) {
                return null;
            }
        }

        // For collection and map wrappers the result is target, not the collection or map; the
        // unchecked cast means a wrong T only fails where the caller uses the result.
        if (collection != null || map != null) {
            return (T)target;
        }

        return null;
    }

    @Override
    public final void setValue(final T value) {
        // Does nothing for collection or map wrappers, and it ignores reflection failures.
        if (field != null) {
            try {
                field.set(target, value);
            } catch (Exception exc) {
            }
        }
    }

    @Override
    public final Field getField() {
        return field;
    }

    @Override
    public final Object dispatch(final String name, final List<Object> params, final CallContext context, final Arguments scope) {
        // Command names are stored encoded; match by hash first, then by the decoded name.
        int command = -1;
        // The hash only narrows the choice, and equals then rules out collisions. An unknown name
        // leaves command at -1, which reaches the final return null.
        switch (name.hashCode()) {
            case -2039060844:
                if (name.equals(decode("").intern())) {
                    command = 5;
                }
                break;
            case -1249356250:
                if (name.equals(decode("").intern())) {
                    command = 7;
                }
                break;
            case 100472786:
                if (name.equals(decode("").intern())) {
                    command = 6;
                }
                break;
            case 429960040:
                if (name.equals(decode("").intern())) {
                    command = 4;
                }
                break;
            case 700591008:
                if (name.equals(decode("").intern())) {
                    command = 8;
                }
                break;
            case 1406685743:
                if (name.equals(decode("").intern())) {
                    command = 1;
                }
                break;
            case 1953253188:
                if (name.equals(decode("").intern())) {
                    command = 3;
                }
                break;
            case 1967798203:
                if (name.equals(decode("").intern())) {
                    command = 0;
                }
                break;
            case 2058833392:
                if (name.equals(decode("").intern())) {
                    command = 2;
                }
                break;
            default:
                break;
        }

        // Command 0 reads the value, 1 writes the first parameter, 2 to 7 report whether the
        // field, collection or map is present and return it, and 8 returns the delegate.
        switch (command) {
            case 0:
                return getValue();

            case 1:
                // Mirrors setValue but takes the value from the first parameter and always returns
                // null.
                Object value = getArgument(params, 0, Object.class);

                if (field != null) {
                    try {
                        field.set(target, value);
                    } catch (Exception exc) {
                    }
                }

                return null;

            case 2:
                return field != null;

            case 3:
                return field;

            case 4:
                return collection != null;

            case 5:
                return collection;

            case 6:
                return map != null;

            case 7:
                return map;

            case 8:
                return delegate;
        }

        return null;
    }

    // First char is the seed; each following char is XORed with its index times the seed and the key.
    private static String decode(String encoded) {
        // Encoded must be non-empty, because chars[0] is read unconditionally; a one-char string
        // decodes to an empty result.
        char[] chars = encoded.toCharArray();
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // Multiplication binds tighter than XOR, so index 2 with seed 3 XORs 6 and then the
            // key into the char.
            result[i - 1] = (char) (chars[i] ^ i * seed ^ decodeKey);
        }
        return new String(result);
    }
}
