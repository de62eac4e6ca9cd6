package com.ixvonix.lib;

/**
 * Holds an ExpressionField as a RuleValue; the value may be null.
 */
public final class WrappedValue extends RuleValue {
    public final ExpressionField value;

    public WrappedValue(ExpressionField value) {
        this.value = value;
    }
}
