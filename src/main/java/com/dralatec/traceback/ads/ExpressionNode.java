package com.dralatec.traceback.ads;

/**
 * A statement of a script. Its result carries the flags that end a block early: negated for a
 * return, locked for a break, sealed for a continue.
 */
public abstract class ExpressionNode extends Node {

    public ExpressionNode() {
        super(null);
    }
}
