package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * A frame of a script's variables. A name is looked up in this frame, then in its parents; it is
 * set where it is already defined, else in this frame.
 */
public class Arguments {
    private final Map<String, Object> values = new HashMap<>();
    private final Arguments parent;

    public Arguments(Arguments parent) {
        this(null, parent);
    }

    public Arguments(Map<String, Object> values, Arguments parent) {
        if (values != null) {
            this.values.putAll(values);
        }
        this.parent = parent;
    }

    public Arguments getParent() {
        return parent;
    }

    public Object get(String name) {
        for (Arguments frame = this; frame != null; frame = frame.parent) {
            if (frame.values.containsKey(name)) {
                return frame.values.get(name);
            }
        }
        return null;
    }

    public void put(String name, Object value) {
        for (Arguments frame = this; frame != null; frame = frame.parent) {
            if (frame.values.containsKey(name)) {
                frame.values.put(name, value);
                return;
            }
        }
        values.put(name, value);
    }
}
