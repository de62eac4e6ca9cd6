/*
 * Holds one SourceValue, fixed at construction.
 */
package com.ixvonix.lib;

public final class SourceHolder3 extends SourceHolderBase {

    public final SourceValue source;

    public SourceHolder3(SourceValue source) {
        this.source = source;
    }
}
