/*
 * Holds one AltResultJsonSource, set once at construction, as a WrappedValue3.
 */
package com.ixvonix.lib;

public final class DelegatingHolder extends WrappedValue3 {
    public final AltResultJsonSource delegate;
    public DelegatingHolder(final AltResultJsonSource holderDelegate) {
        this.delegate = holderDelegate;
    }
}
