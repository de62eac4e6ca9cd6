/*
 * Source that only holds a delegate, fixed at construction.
 */
package com.ixvonix.lib;

public final class DelegatingSource extends SourceBase {
    public final SourceDelegate delegate;

    public DelegatingSource(SourceDelegate delegate) {
        this.delegate = delegate;
    }
}
