package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Base of the objects scripts build and call: reads the arguments of a call.
 */
public abstract class AbstractCommand {

    /** The argument at index when it is of the given type, else null. */
    protected final <T> T getArgument(List<Object> args, int index, Class<T> type) {
        if (args == null || index < 0 || index >= args.size()) {
            return null;
        }
        Object value = args.get(index);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
