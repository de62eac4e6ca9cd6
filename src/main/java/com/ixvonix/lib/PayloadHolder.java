/*
 * A BaseSource whose content() returns the Payload passed to the constructor, with no copy and no
 * check.
 */
package com.ixvonix.lib;

public final class PayloadHolder extends BaseSource {
    public final Payload payload;

    public PayloadHolder(Payload payload) {
        this.payload = payload;
    }

    @Override
    public NodeContent content() {
        return this.payload;
    }
}
