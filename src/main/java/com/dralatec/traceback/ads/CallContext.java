package com.dralatec.traceback.ads;

/**
 * The context a script's call runs in: the scope of the script that made it. It is handed from the
 * script ({@link EvalContext#getEnvironment()}) to the bridges' functions and to script objects, and
 * kept by the listener proxies the bridges create, whose callbacks run back in that scope.
 */
public class CallContext {
    private final ScriptScope scope;

    public CallContext(ScriptScope scope) {
        this.scope = scope;
    }

    public ScriptScope getScope() {
        return scope;
    }
}
