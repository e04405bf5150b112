/*
 * Resolves container, index and value in that order, then writes the value into whatever the
 * container turns out to be: a JSONObject by string key, a JSONArray or List by integer position,
 * a Map by any key, and otherwise an Object array. Any exception in the write is logged with the
 * target's text, and the expression then yields a null Value instead of the assigned one.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Assignment to an element, container[index] = value: the counterpart of {@link JsonValueLookup}.
 * Evaluates to the value assigned.
 */
public final class SetExpr extends Node {
    private final Node container;
    private final Node index;
    private final Node value;

    public SetExpr(Node container, Node index, Node value, TaggedValue tag) {
        super(tag);
        this.container = container;
        this.index = index;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Value evaluate(Arguments arguments, EvalContext context) {
        // All three operands are resolved before the write, so their side effects happen even when
        // the write then fails.
        Object target = container.resolve(arguments, context).getValue();
        Value key = index.resolve(arguments, context);
        Value result = value.resolve(arguments, context);
        try {
            // The index goes through intValue, so a Double 2.7 writes position 2; JSONArray.put
            // past the end pads with nulls, but List.set past the end throws into the catch, as do
            // a non-string key for a JSONObject and a target of any other type.
            if (target instanceof JSONObject) {
                ((JSONObject) target).put((String) key.getValue(), result.getValue());
            } else if (target instanceof JSONArray) {
                ((JSONArray) target).put(key.asNumber().intValue(), result.getValue());
            } else if (target instanceof Map<?, ?>) {
                ((Map<Object, Object>) target).put(key.getValue(), result.getValue());
            } else if (target instanceof List<?>) {
                ((List<Object>) target).set(key.asNumber().intValue(), result.getValue());
            } else {
                ((Object[]) target)[key.asNumber().intValue()] = result.getValue();
            }
        } catch (Exception e) {
            TraceLog.logError(context.getTag(), String.valueOf(target), e);
            return new Value(null);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SetExpr that = (SetExpr) other;
        return container.equals(that.container) && index.equals(that.index) && value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return (container.hashCode() * 31 + index.hashCode()) * 31 + value.hashCode();
    }
}
