package com.ixvonix.lib;

/** A rule value that is an integer (a colour) expression. */
public final class IntegerRuleValue extends RuleValue {
    public final ExpressionField value;

    public IntegerRuleValue(ExpressionField value) {
        this.value = value;
    }
}
