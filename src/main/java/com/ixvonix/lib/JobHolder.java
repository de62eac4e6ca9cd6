/*
 * Holds one DelegateValue, fixed at construction.
 */
package com.ixvonix.lib;

public final class JobHolder extends DelegateHolderBase {

    public final DelegateValue delegate;

    public JobHolder(DelegateValue delegate) {
        this.delegate = delegate;
    }
}
