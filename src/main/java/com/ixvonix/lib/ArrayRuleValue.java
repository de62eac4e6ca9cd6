package com.ixvonix.lib;

/** A rule value that is an array expression. */
public final class ArrayRuleValue extends RuleValue {
    public final ExpressionField value;

    public ArrayRuleValue(ExpressionField value) {
        this.value = value;
    }
}
