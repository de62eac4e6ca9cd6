/*
 * Carries a ResultJsonSource as a WrappedValue3 and adds no behaviour of its own.
 */
package com.ixvonix.lib;

public final class WrappedResult extends WrappedValue3 {
    public final ResultJsonSource delegate;

    public WrappedResult(ResultJsonSource delegate) {
        this.delegate = delegate;
    }
}
