package com.dralatec.traceback.ads;

import java.util.List;

/**
 * An object whose members a script calls by name ({@link MethodCall}).
 */
public interface Invocable {
    Object dispatch(String name, List<Object> args, CallContext context, Arguments arguments);
}
