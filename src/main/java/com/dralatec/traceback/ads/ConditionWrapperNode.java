/*
 * Adapts a Node to the expression interface. Evaluation delegates to the wrapped node's resolve,
 * and a null node evaluates to Value(null) instead. Equality and hashing follow the wrapped node,
 * with null handled so that two empty wrappers are equal.
 */
package com.dralatec.traceback.ads;

/**
 * Acts as a simple wrapper around a condition node.
 */
public class ConditionWrapperNode extends ExpressionNode {

    private Node condition;
    public ConditionWrapperNode(Node node) {
        this.condition = node;
    }

    /**
     * Package-private, so only code in this package can reach the wrapped node.
     */
    final Node getCondition() {
        return this.condition;
    }

    @Override
    public Value evaluate(Arguments scope, EvalContext context) {
        return (condition == null) ? new Value(null) : condition.resolve(scope, context);
    }

    @Override
    public String toString() {
        // A null condition prints only a decoded literal; otherwise the condition's text is
        // followed by a decoded suffix.
        return (condition == null) ? decode("").intern() :
                condition + decode("").intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConditionWrapperNode that = (ConditionWrapperNode) o;

        // True when both conditions are null, or when this condition equals the other's.
        return !(condition != null ? !condition.equals(that.condition) : that.condition != null);

    }

    @Override
    public int hashCode() {
        // Null gives 0, matching the null-safe equals above.
        return (condition != null) ? condition.hashCode() : 0;
    }

    private static char $thirdKey = '\ueee8';
    private static char $firstKey = '\ud3fc';

    private static char $fourthKey = '\ue630';
    private static char $secondKey = '\ua181';

    /**
     * Uses the same pairwise scheme as the sibling node but with this class's own four keys. The
     * input length must be even, and decoded char 0 gives the result length.
     */
    private static String decode(final String $string)
    {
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
