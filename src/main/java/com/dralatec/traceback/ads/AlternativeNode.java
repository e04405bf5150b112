/*
 * Evaluates a list of child expressions as alternatives, trying each in order against one scope
 * object built from the caller's. The loop stops at the first child whose value is negated, locked
 * or sealed, and that value is returned; otherwise the last child's value is. toString wraps each
 * child's own text in decoded literal pieces. equals and hashCode both work on the child array,
 * element by element and in order.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

/**
 * Represents an alternative node.
 */
public final class AlternativeNode extends ExpressionNode
{
    /**
     * Fixed at construction; its order decides which alternative is tried first and also counts
     * for equals.
     */
    private ExpressionNode[] children;

    public AlternativeNode(List<ExpressionNode> children)
    {
        this.children = new ExpressionNode[children.size()];
        // toArray fills the exactly sized array in place, so later changes to the caller's list do
        // not reach this node.
        children.toArray(this.children);
    }

    @Override
    public final Value evaluate(Arguments scope, EvalContext context)
    {
        // Returned unchanged when there are no children.
        Value last = new Value(null);

        // Clone scope for alternatives.
        Arguments scopeClone = new Arguments(scope);

        // Every child receives the same scopeClone object, never the caller's scope itself.
        for (ExpressionNode node : children) {
            last = node.evaluate(scopeClone, context);
            if (last.isNegated()) {
                // stop enumerating alternatives on a negated match
                break;
            }
            // Locked or sealed values end the search just as negation does, and the stopping value
            // is the one returned.
            if (last.isLocked() || last.isSealed()) {
                break;
            }
        }

        return last;
    }

    @Override
    public final String toString()
    {
        StringBuilder b = new StringBuilder();
        b.append(decode("").intern());

        for (ExpressionNode node : children) {
            b.append(decode("").intern());
            b.append(node.toString());
            b.append(decode("").intern());
        }

        b.append(decode("").intern());

        return b.toString();
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AlternativeNode that = (AlternativeNode) o;

        // Two nodes are equal only with the same number of children, equal position by position.
        return Arrays.equals(children, that.children);
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(children);
    }

    private static char $firstKey = '\uefa1';
    private static char $thirdKey = '\u94a9';

    private static char $secondKey = '\u2083';
    private static char $fourthKey = '\u5e2e';

    private static String decode(final String $string)
    {
        // Each cipher step reads two chars, so the input length must be even; decoded char 0 holds
        // the result length, and the text starts at index 1.
        char[] $chars = $string.toCharArray();
        char[] $buffer = new char[$chars.length];

        char[] $pair = new char[2];
        for (int $i = 0; $i < $chars.length; $i += 2)
        {
            $pair[0] = $chars[$i];
            $pair[1] = $chars[$i + 1];

            PairCipher.decode($pair, $firstKey, $secondKey, $thirdKey, $fourthKey);

            $buffer[$i] = $pair[0];
            $buffer[$i + 1] = $pair[1];
        }

        return new String($buffer, 1, $buffer[0]);
    }
}
