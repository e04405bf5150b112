/*
 * Bracketed expression that evaluates to its inner node's result by delegating to resolve; two
 * instances are equal when their inner nodes are equal, with null inners equal to each other.
 */
package com.dralatec.traceback.ads;

/**
 * An expression in brackets: evaluates to what the expression inside does.
 */
public final class GroupedExpr extends Node {
    private final Node inner;

    public GroupedExpr(Node inner, TaggedValue tag) {
        super(tag);
        this.inner = inner;
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext context) {
        return inner.resolve(arguments, context);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        GroupedExpr that = (GroupedExpr) other;
        // Equality and hashCode both follow the inner node alone, and the tag passed to the
        // constructor plays no part.
        return inner != null ? inner.equals(that.inner) : that.inner == null;
    }

    @Override
    public final int hashCode() {
        return inner != null ? inner.hashCode() : 0;
    }
}
