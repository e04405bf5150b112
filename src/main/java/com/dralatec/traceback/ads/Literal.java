/*
 * Script constant node: evaluating it ignores the arguments and context and wraps the stored value
 * in a fresh Value each time.
 */
package com.dralatec.traceback.ads;

/**
 * A constant of a script: a number, a boolean or a string.
 */
public class Literal<T> extends Node {
    private final T value;

    public Literal(T value, TaggedValue tag) {
        super(tag);
        this.value = value;
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext context) {
        return new Value(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * The tag is not compared, so literals of the same class with equal values are equal whatever
     * their tags. hashCode likewise uses only the value, giving 0 for null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        Literal<?> that = (Literal<?>) other;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public final int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
