/*
 * Adapts a PurchaseValue to the PurchaseBase type by holding it in wrapped.
 */
package com.ixvonix.lib;

public final class PurchaseWrapper extends PurchaseBase {

    public final PurchaseValue wrapped;

    public PurchaseWrapper(PurchaseValue wrapped) {
        this.wrapped = wrapped;
    }
}
