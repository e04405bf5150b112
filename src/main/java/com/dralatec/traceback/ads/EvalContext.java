package com.dralatec.traceback.ads;

/**
 * What a script is evaluated with: the tag its errors are logged under, the scope of its functions
 * and named values, the bridge that serves the calls the scope has no function for, and the call
 * context handed to the objects it calls.
 */
public class EvalContext {
    private final String tag;
    private final ScriptScope scope;
    private final BridgeFunctions bridge;
    private final CallContext environment;

    public EvalContext(String tag, ScriptScope scope, BridgeFunctions bridge, CallContext environment) {
        this.tag = tag;
        this.scope = scope;
        this.bridge = bridge;
        this.environment = environment;
    }

    public String getTag() {
        return tag;
    }

    public ScriptScope getScope() {
        return scope;
    }

    public BridgeFunctions getBridge() {
        return bridge;
    }

    public CallContext getEnvironment() {
        return environment;
    }
}
