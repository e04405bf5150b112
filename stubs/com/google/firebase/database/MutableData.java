// Stand-in for the Firebase Realtime Database (com.google.firebase.database.MutableData): the copy
// of a node that a transaction works on, or of a child of it.
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

public class MutableData {

    private final MutableData parent;
    private final String key;
    private Object value;

    MutableData(Object value) {
        this(null, null);
        this.value = value;
    }

    private MutableData(MutableData parent, String key) {
        this.parent = parent;
        this.key = key;
    }

    /** The child node at the key, read and written through this copy. */
    public MutableData child(String childKey) {
        return new MutableData(this, childKey);
    }

    Object getValue() {
        if (parent == null) {
            return value;
        }
        Object node = parent.getValue();
        return node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
    }

    /** The value converted to the given type, as a DataSnapshot converts it. */
    public <T> T getValue(Class<T> valueType) {
        return new DataSnapshot(key, getValue()).getValue(valueType);
    }

    /** Writes the node in this copy. */
    @SuppressWarnings("unchecked")
    public void setValue(Object newValue) {
        if (parent == null) {
            value = FirebaseDatabase.copy(newValue);
            return;
        }
        Map<String, Object> siblings = new TreeMap<>();
        Object node = parent.getValue();
        if (node instanceof Map) {
            siblings.putAll((Map<String, Object>) node);
        }
        siblings.put(key, newValue);
        parent.setValue(siblings);
    }
}
