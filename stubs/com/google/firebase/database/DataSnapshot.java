// Stand-in for the Firebase Realtime Database (com.google.firebase.database.DataSnapshot): a
// read-only copy of a node of the in-memory tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The children in key order (none for a leaf or an absent node). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    /** The value converted to the given type; numbers convert between the number types. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (valueType == Integer.class) {
                return (T) Integer.valueOf(number.intValue());
            }
            if (valueType == Long.class) {
                return (T) Long.valueOf(number.longValue());
            }
            if (valueType == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
        }
        return valueType.cast(value);
    }
}
