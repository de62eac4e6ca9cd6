/*
 * Holds one SourceProvider2, set at construction and never reassigned.
 */
package com.ixvonix.lib;

public final class SourceHolder extends SourceHolderBase {
    public final SourceProvider2 source;

    public SourceHolder(SourceProvider2 source) {
        this.source = source;
    }
}
