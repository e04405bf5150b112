/*
 * Runs a loop: while the condition Node resolves to true, body is evaluated against the same
 * scope. A locked body result ends the loop with Value(null), and a negated one is returned at
 * once. A normal exit also gives Value(null), so ordinary body values never leave the loop. decode
 * unpacks pairs of ints into chars and passes each four-char block through BlockCipher.
 */
package com.dralatec.traceback.ads;

/**
 * Represents a while node.
 */
public final class RepeatNode extends ExpressionNode
{
    private Node condition;
    private ExpressionNode body;

    public RepeatNode(Node condition, ExpressionNode body)
    {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public final Value evaluate(Arguments scope, EvalContext context)
    {
        // The condition is resolved before each pass, so a false condition at the start runs body
        // zero times.
        while (condition.resolve(scope, context).asBoolean()) {
            Value result = body.evaluate(scope, context);

            // Locked is checked before negated, so a value that is both yields Value(null).
            if (result.isLocked()) {
                return new Value(null);
            }

            if (result.isNegated()) {
                return result;
            }
        }
        return new Value(null);
    }

    @Override
    public final String toString()
    {
        return decode(new int[] {}, 7).intern() +
                condition + decode(new int[] {}, 2).intern() + body;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RepeatNode that = (RepeatNode) o;

        // Null fields compare equal only to null, and hashCode below gives them 0 to match.
        if (condition != null ? !condition.equals(that.condition) : that.condition != null) return false;
        if (body != null ? !body.equals(that.body) : that.body != null) return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        int result = condition != null ? condition.hashCode() : 0;
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }

    private static int[] $keys = {};

    private static String decode(int[] $string, int $length)
    {
        char[] $buffer = new char[4];

        char[] $result = new char[$string.length << 1];
        // Cloned so that any change BlockCipher makes to its key array stays local to this call.
        int[] $keyCopy = (int[]) $keys.clone();

        for (int $i = 0; $i < $string.length; $i += 2)
        {
            // Each int carries two chars. For example, 0x00120034 gives 0x0012 from the high half
            // and 0x0034 from the low half. Two ints make one block, so the input length must be
            // even.
            $buffer[0] = (char) ($string[$i] >> $highShift);
            $buffer[1] = (char) $string[$i];
            $buffer[2] = (char) ($string[$i + 1] >> $highShift);
            $buffer[3] = (char) $string[$i + 1];

            BlockCipher.decode($buffer, $keyCopy, false);

            $result[$i << 1] = $buffer[0];
            $result[($i << 1) + 1] = $buffer[1];
            $result[($i << 1) + 2] = $buffer[2];
            $result[($i << 1) + 3] = $buffer[3];
        }

        // Only the first $length chars are kept, so $length must not exceed twice the int count.
        return new String($result, 0, $length);
    }

    /**
     * A compile-time constant, so decode can use it even though it is declared later.
     */
    private static final char $highShift = '\u0010';
}
