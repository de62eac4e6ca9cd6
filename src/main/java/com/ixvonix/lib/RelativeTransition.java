package com.ixvonix.lib;

/** A size that matches the parent, with its weight. */
public final class RelativeTransition extends TransitionSpec {
    public final ExpressionField value;

    public RelativeTransition(ExpressionField value) {
        this.value = value;
    }
}
