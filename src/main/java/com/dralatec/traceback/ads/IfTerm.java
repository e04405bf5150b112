/*
 * Evaluates the block and returns its result; a RuntimeException from it is stored in the
 * arguments under the error variable's name and the handler block's result is returned instead.
 */
package com.dralatec.traceback.ads;

/**
 * Runs a block; when the block throws, binds what it threw to the variable and runs the handler
 * block instead.
 */
public final class IfTerm extends ExpressionNode {
    private final AlternativeNode block;
    private final AlternativeNode handler;
    private final VariableReference error;

    public IfTerm(AlternativeNode block, AlternativeNode handler, VariableReference error) {
        this.block = block;
        this.handler = handler;
        this.error = error;
    }

    @Override
    public final Value evaluate(Arguments arguments, EvalContext context) {
        try {
            return block.evaluate(arguments, context);
        } catch (RuntimeException thrown) {
            // The exception is bound before the handler runs, so the handler block can read it by
            // that name.
            arguments.put(error.getName(), thrown);
            return handler.evaluate(arguments, context);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        IfTerm that = (IfTerm) other;
        return block.equals(that.block) && handler.equals(that.handler) && error.equals(that.error);
    }

    @Override
    public final int hashCode() {
        return (block.hashCode() * 31 + handler.hashCode()) * 31 + error.hashCode();
    }
}
