package com.ixvonix.lib;

/** A rule value that is a URL expression. */
public final class UrlRuleValue extends RuleValue {
    public final ExpressionField value;

    public UrlRuleValue(ExpressionField value) {
        this.value = value;
    }
}
