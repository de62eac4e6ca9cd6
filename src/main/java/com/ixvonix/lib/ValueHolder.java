/*
 * BaseSource variant carrying one OptionalNode set at construction.
 */
package com.ixvonix.lib;

public final class ValueHolder extends BaseSource {
    public final OptionalNode value;

    public ValueHolder(OptionalNode optionalNode) {
        this.value = optionalNode;
    }
}
