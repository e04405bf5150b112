package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The reflection tools of the hooks that look for objects other code keeps in its fields: a field
 * finder and the search that follows an object's fields to the client it holds.
 */
final class ClientProber {

    private final ReflectionHelper reflection = new ReflectionHelper();
    private final Engine engine = new Engine();

    ReflectionHelper getReflection() {
        return reflection;
    }

    Engine engine() {
        return engine;
    }

    static final class Engine {

        /**
         * Returns the first non-null field of target, among the fields {@link
         * ReflectionHelper#getHierarchyFields} gives for its class, whose type name the filter
         * accepts; null when there is none. The provider only names the kind of client looked for.
         */
        <T> Accessor<T> find(Object target, ClientProvider<T> provider, StringFilter filter,
                             List<String> packages, int depth, boolean inherited) {
            if (target == null) {
                return null;
            }
            for (Field field : ReflectionHelper.getHierarchyFields(target.getClass(), inherited, depth, packages)) {
                if (!filter.accepts(field.getType().getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    if (field.get(target) != null) {
                        return new ReflectiveValue<T>(field, target, null);
                    }
                } catch (Exception e) {
                    // not readable; try the next field
                }
            }
            return null;
        }
    }
}
