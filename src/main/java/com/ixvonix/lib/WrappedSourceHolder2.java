/*
 * Wraps one SourceValue as a SourceHolderBase, holding it in a final field.
 */
package com.ixvonix.lib;

public final class WrappedSourceHolder2 extends SourceHolderBase {
    public final SourceValue wrapped;

    public WrappedSourceHolder2(SourceValue wrapped) {
        this.wrapped = wrapped;
    }
}
