package com.ixvonix.lib;

/** A rule value that is a long expression. */
public final class LongRuleValue extends RuleValue {
    public final ExpressionField value;

    public LongRuleValue(ExpressionField value) {
        this.value = value;
    }
}
