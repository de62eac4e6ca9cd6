package com.ixvonix.lib;

/** A rule value that is a boolean expression. */
public final class BooleanRuleValue extends RuleValue {
    public final ExpressionField value;

    public BooleanRuleValue(ExpressionField value) {
        this.value = value;
    }
}
