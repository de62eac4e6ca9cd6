package com.ixvonix.lib;

/**
 * The handle of a subscription that holds nothing: closing it has nothing to release.
 */
public final class DefaultHandle implements ResourceHandle {
    @Override
    public void close() {
    }
}
