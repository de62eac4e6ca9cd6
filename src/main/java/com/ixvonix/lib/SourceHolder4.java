/*
 * Wraps one SourceRef as a SourceBase, kept in a final field.
 */
package com.ixvonix.lib;

public final class SourceHolder4 extends SourceBase {
    public final SourceRef source;

    public SourceHolder4(SourceRef source) {
        this.source = source;
    }
}
