/*
 * Source whose content is the SourceDelegate supplied at construction, returned as is on each
 * call.
 */
package com.ixvonix.lib;

public final class DelegatingWrapper extends BaseSource {
    public final SourceDelegate delegate;

    public DelegatingWrapper(SourceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public NodeContent content() {
        return delegate;
    }
}
