package com.dralatec.traceback.ads;

/**
 * A comparison of its operands' values. Two numbers, or two strings, are compared in order and
 * {@link #checkFlag} tests the result (negative, zero or positive); any other pair is tested by
 * {@link #compare}.
 */
public abstract class Comparison extends BinaryExpression {

    public Comparison(Node left, Node right, TaggedValue tag) {
        super(left, right, tag);
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext context) {
        Value left = getLeft().resolve(arguments, context);
        Value right = getRight().resolve(arguments, context);
        Number leftNumber = left.asNumber();
        Number rightNumber = right.asNumber();
        if (leftNumber != null && rightNumber != null) {
            int order = leftNumber instanceof Double || rightNumber instanceof Double
                    ? Double.compare(leftNumber.doubleValue(), rightNumber.doubleValue())
                    : Long.compare(leftNumber.longValue(), rightNumber.longValue());
            return new Value(checkFlag(order));
        }
        if (left.getValue() instanceof String && right.getValue() instanceof String) {
            return new Value(checkFlag(((String) left.getValue()).compareTo((String) right.getValue())));
        }
        return new Value(compare(left.getValue(), right.getValue()));
    }

    abstract boolean checkFlag(int order);

    abstract boolean compare(Object left, Object right);

    public abstract String getSymbol();
}
