package com.ixvonix.lib;

/**
 * Rule value that wraps one payload.
 */
public final class PayloadHolder2 extends RuleValue {

    public final Payload payload;

    public PayloadHolder2(Payload payload) {
        this.payload = payload;
    }
}
