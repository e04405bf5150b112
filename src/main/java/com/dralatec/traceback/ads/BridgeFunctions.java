package com.dralatec.traceback.ads;

import java.util.List;

/**
 * The named functions a bridge offers to scripts: a script's call of a function that its scope
 * lacks, or of a member of such an object, goes here.
 */
public interface BridgeFunctions {
    Object call(EvalContext context, String name, List<Object> args, Arguments arguments);
}
