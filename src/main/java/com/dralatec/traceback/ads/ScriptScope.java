/*
 * Scopes form a chain through parent: each lookup tries the local map first, then walks up until a
 * scope answers or the chain ends.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The named functions ({@link Operation}) and named values a script sees; what a scope lacks it
 * takes from its parent.
 */
public class ScriptScope {
    private final ScriptScope parent;
    private final Map<String, Operation> functions = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    /**
     * The given maps are copied entry by entry, so later changes to them do not reach this scope;
     * null counts as empty.
     */
    public ScriptScope(ScriptScope parent, Map<String, Operation> functions, Map<String, Object> values) {
        this.parent = parent;
        if (functions != null) {
            this.functions.putAll(functions);
        }
        if (values != null) {
            this.values.putAll(values);
        }
    }

    public ScriptScope getParent() {
        return parent;
    }

    public Operation getFunction(String name) {
        Operation function = functions.get(name);
        return function == null && parent != null ? parent.getFunction(name) : function;
    }

    /**
     * Unlike getFunction, a name bound to null here counts as present: the lookup returns null and
     * hides the parent's value.
     */
    public Object lookup(String name) {
        if (values.containsKey(name) || parent == null) {
            return values.get(name);
        }
        return parent.lookup(name);
    }
}
