package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * A value found by reflection, read and written through the field that holds it.
 */
public interface Accessor<T> {
    T getValue();

    void setValue(T value);

    Field getField();
}
