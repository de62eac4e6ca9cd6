/*
 * Exposes a count by asking Interpolators.countOf for the wrapped source on every call, caching
 * nothing.
 */
package com.ixvonix.lib;

public final class IntStateAdapter implements CountProvider, Placeholder {
    public final Interpolators source;

    public IntStateAdapter(Interpolators interpolators) {
        this.source = interpolators;
    }

    @Override
    public int getCount() {
        return Interpolators.countOf(this.source);
    }
}
