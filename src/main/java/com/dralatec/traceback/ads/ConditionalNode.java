/*
 * Implements if/else over expression nodes. The condition Node is resolved and read as a boolean
 * to pick whenTrue or whenFalse, and a false condition with no else branch yields
 * Value(Boolean.FALSE). toString renders the condition and branches between decoded literals,
 * choosing one of two separator forms by whether a branch is an AlternativeNode. decode rebuilds
 * each literal by XORing every input char with a keystream word that KeyStream.next advances for
 * each index.
 */
package com.dralatec.traceback.ads;

/**
 * Represents a conditional node.
 */
public final class ConditionalNode extends ExpressionNode
{
    private Node condition;
    private ExpressionNode whenTrue;
    private ExpressionNode whenFalse;

    /**
     * whenFalse may be null. condition is used on every evaluate, and whenTrue is used whenever
     * the condition holds, so both must be set for those paths.
     */
    public ConditionalNode(Node condition, ExpressionNode whenTrue, ExpressionNode whenFalse)
    {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Value evaluate(Arguments scope, EvalContext context)
    {
        // The condition is resolved exactly once per call, before either branch runs.
        if (condition.resolve(scope, context).asBoolean()) {
            return whenTrue.evaluate(scope, context);
        }
        else if (whenFalse != null) {
            return whenFalse.evaluate(scope, context);
        }
        else {
            return new Value(Boolean.FALSE);
        }
    }

    @Override
    public final String toString()
    {
        StringBuilder b = new StringBuilder();

        b.append(decode("\0\0\0\0", 0, '\u304d', "", "").intern());
        b.append(condition);
        b.append(decode("\0\0\0\0", -704638354, '\u9a46', "", "").intern());
        // The separator depends on the branch type; the same choice is repeated for whenFalse
        // below.
        if (whenTrue instanceof AlternativeNode) {
            b.append(decode("\0\0\0\0", 431725479, '\ub772', "", "").intern());
        }
        else {
            b.append(decode("\0\0\0\0", -616022580, '\u3fcd', "", "").intern());
        }
        b.append(whenTrue);

        // When whenFalse is null, nothing of the else branch is printed, separators included.
        if (whenFalse != null) {
            if (whenFalse instanceof AlternativeNode) {
                b.append(decode("\0\0\0\0", 431725479, '\ub772', "", "").intern());
            } else {
                b.append(decode("\0\0\0\0", -616022580, '\u3fcd', "", "").intern());
            }

            // The else marker sits between two separator pieces, both chosen by the type of
            // whenFalse.
            b.append(decode("\0\0\0\0", 0, '\u9c3c', "", "").intern());

            if (whenFalse instanceof AlternativeNode) {
                b.append(decode("\0\0\0\0", 431725479, '\ub772', "", "").intern());
            } else {
                b.append(decode("\0\0\0\0", -616022580, '\u3fcd', "", "").intern());
            }

            b.append(whenFalse);
        }

        return b.toString();
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConditionalNode that = (ConditionalNode) o;

        if (condition != null ? !condition.equals(that.condition) : that.condition != null) return false;
        if (whenTrue != null ? !whenTrue.equals(that.whenTrue) : that.whenTrue != null) return false;
        if (whenFalse != null ? !whenFalse.equals(that.whenFalse) : that.whenFalse != null) return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Combines the fields with multiplier 31; null fields contribute 0, matching the null-safe
        // equals.
        int result = (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (whenTrue != null ? whenTrue.hashCode() : 0);
        result = 31 * result + (whenFalse != null ? whenFalse.hashCode() : 0);
        return result;
    }

    private static char $charKey;
    private static long $longKey;
    private static int $intKey = 551615829;

    private static String decode(String $seed, int $offset, char $mask, String $key, String $string)
    {
        char[] $input = $string != null ? $string.toCharArray() : null;
        char[] $keyChars = $key != null ? $key.toCharArray() : null;
        char[] $seedChars = $seed != null ? $seed.toCharArray() : null;

        // Both arrays are cloned, so the keystream state of each call never alters $key or $seed.
        // $key needs at least one char and $seed at least three.
        char[] $state = $keyChars.clone();
        char[] $counter = $seedChars.clone();
        $state[0] = (char) ($mask ^ $state[0]);
        // The offset is narrowed to char, so only its low 16 bits are added to counter[2].
        $counter[2] += (char) $offset;

        char[] $buffer = new char[$input.length];

        for (int $i = 0; $i < $input.length; $i++)
        {
            KeyStream.next($state, $counter, $i);
            // The index (i+3)%4 rotates through the state: i=0 uses state[3], i=1 state[0], i=2
            // state[1], i=5 state[0] again. The output has the input's length.
            $buffer[$i] = (char) (int) ($input[$i] ^ $state[($i + 3) % 4] ^ $longKey ^ $intKey ^ $charKey);
        }

        return new String($buffer);
    }
}
