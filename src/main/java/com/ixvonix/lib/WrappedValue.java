package com.ixvonix.lib;

/**
 * Holds a ValueNode as a RuleValue; the value may be null.
 */
public final class WrappedValue extends RuleValue {
    public final ValueNode value;

    public WrappedValue(ValueNode value) {
        this.value = value;
    }
}
