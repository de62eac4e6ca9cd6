/*
 * A TypedValueWrapper that holds one ValueHolder, fixed at construction.
 */
package com.ixvonix.lib;

public final class ValueHolderWrapper extends TypedValueWrapper {
    public final ValueHolder wrapped;

    public ValueHolderWrapper(ValueHolder wrapped) {
        this.wrapped = wrapped;
    }
}
