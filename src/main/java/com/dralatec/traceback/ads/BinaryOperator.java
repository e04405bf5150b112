/*
 * Base of the arithmetic binary operators. Evaluation resolves both operands, converts each to a
 * number, passes the two numbers to the subclass's numeric evaluate and wraps the result.
 */
package com.dralatec.traceback.ads;

/**
 * An arithmetic operator on the numbers its operands evaluate to.
 */
public abstract class BinaryOperator extends BinaryExpression {

    public BinaryOperator(Node left, Node right, TaggedValue tag) {
        super(left, right, tag);
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext context) {
        // The left operand is resolved before the right one, so any effects of the operands happen
        // in that order.
        Number left = getLeft().resolve(arguments, context).asNumber();
        Number right = getRight().resolve(arguments, context).asNumber();
        return new Value(evaluate(left, right));
    }

    public abstract Number evaluate(Number left, Number right);

    public abstract String getSymbol();
}
