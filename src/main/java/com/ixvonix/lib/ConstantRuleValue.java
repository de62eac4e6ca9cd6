package com.ixvonix.lib;

/** A rule value fixed when it is built (a dictionary). */
public final class ConstantRuleValue extends RuleValue {
    public final ConstantExpression value;

    public ConstantRuleValue(ConstantExpression value) {
        this.value = value;
    }
}
