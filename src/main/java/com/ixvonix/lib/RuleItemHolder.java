/*
 * Wraps one RuleItem as a RuleValue, holding it in a final field.
 */
package com.ixvonix.lib;

public final class RuleItemHolder extends RuleValue {
    public final RuleItem wrapped;

    public RuleItemHolder(RuleItem wrapped) {
        this.wrapped = wrapped;
    }

}
