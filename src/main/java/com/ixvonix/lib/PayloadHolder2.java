/*
 * RuleValue that carries a single ExpressionField payload, set at construction.
 */
package com.ixvonix.lib;

public final class PayloadHolder2 extends RuleValue {

    public final ExpressionField payload;

    public PayloadHolder2(ExpressionField payload) {
        this.payload = payload;
    }
}
