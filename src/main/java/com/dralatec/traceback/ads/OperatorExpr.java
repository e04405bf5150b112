package com.dralatec.traceback.ads;

/**
 * An operator that evaluates its operands itself (addition, and the logical operators).
 */
public abstract class OperatorExpr extends BinaryExpression {

    public OperatorExpr(Node left, Node right, TaggedValue tag) {
        super(left, right, tag);
    }

    public abstract String getSymbol();
}
